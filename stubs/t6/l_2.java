// Stand-in for com.google.android.gms.tasks.Tasks (play-services-tasks), under the short name the app calls.
package t6;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    private l_2() {
    }

    /** Tasks.call: runs the callable on the executor; the task finishes with its result or its exception. */
    public static <T> i_2<T> c(Executor executor, Callable<T> callable) {
        i_2<T> task = new i_2<>();
        executor.execute(() -> {
            T result;
            try {
                result = callable.call();
            } catch (Exception e) {
                task.finish(null, e);
                return;
            }
            task.finish(result, null);
        });
        return task;
    }

    public static <T> i_2<T> forResult(T result) {
        i_2<T> task = new i_2<>();
        task.finish(result, null);
        return task;
    }

    public static <T> i_2<T> forException(Exception exception) {
        i_2<T> task = new i_2<>();
        task.finish(null, exception);
        return task;
    }
}
