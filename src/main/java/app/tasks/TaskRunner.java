/*
 * Two ways to hand off a Task: execute with no executor given, or executeOn with a caller-chosen
 * Executor.
 */
package app.tasks;

import java.util.concurrent.Executor;

public interface TaskRunner {
    void execute(Task task);

    void executeOn(Executor executor, Task task);

}
