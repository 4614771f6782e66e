// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks).
// A task finishes once, with a result or an exception; continuations and listeners run when it finishes
// (at once if it already has), on the executor given to them.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    void finish(T result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            this.complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : toRun) r.run();
    }

    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // A failed task throws a plain RuntimeException here, while the library throws
        // RuntimeExecutionException wrapping the cause.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public <R> Task<R> continueWithTask(Executor executor, Function<Task<T>, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            Task<R> produced;
            try {
                produced = continuation.apply(this);
            } catch (RuntimeException e) {
                next.finish(null, e);
                return;
            }
            produced.whenComplete(() -> next.finish(produced.result, produced.exception));
        }));
        return next;
    }

    public <R> Task<R> onSuccessTask(Executor executor, Function<? super T, Task<R>> successContinuation) {
        return continueWithTask(executor, task -> task.exception != null ? Tasks.forException(task.exception) : successContinuation.apply(task.result));
    }

    /** Runs the continuation where the task finishes. */
    public <R> Task<R> onSuccessTask(Function<? super T, Task<R>> successContinuation) {
        return onSuccessTask(Runnable::run, successContinuation);
    }

    /**
     * The activity is ignored and the listener runs on the finishing thread, whereas the library
     * calls it on the main thread.
     */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        whenComplete(() -> listener.onComplete(this));
        return this;
    }
}
