package app.tasks;

/**
 * A unit of work for a TaskRunner: it runs on the runner's own executor or on one the caller picks.
 */
public interface Task extends Runnable {
}
