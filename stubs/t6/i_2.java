// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks), under the short names the app calls.
// A task finishes once, with a result or an exception; continuations and listeners run when it finishes
// (at once if it already has), on the executor given to them.
package t6;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class i_2<T> {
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

    /** isSuccessful */
    public synchronized boolean n() {
        return complete && exception == null;
    }

    /** getResult */
    public synchronized T j() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** continueWithTask */
    public <R> i_2<R> h(Executor executor, Function<i_2<T>, i_2<R>> continuation) {
        i_2<R> next = new i_2<>();
        whenComplete(() -> executor.execute(() -> {
            i_2<R> produced;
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

    /** onSuccessTask */
    public <R> i_2<R> o(Executor executor, Function<? super T, i_2<R>> successContinuation) {
        return h(executor, task -> task.exception != null ? l_2.forException(task.exception) : successContinuation.apply(task.result));
    }

    /** onSuccessTask, run where the task finishes */
    public <R> i_2<R> p(Function<? super T, i_2<R>> successContinuation) {
        return o(Runnable::run, successContinuation);
    }

    /** addOnCompleteListener */
    public i_2<T> b(Activity activity, d_2<T> listener) {
        whenComplete(() -> listener.d(this));
        return this;
    }
}
