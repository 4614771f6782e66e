/*
 * Stores a context and a callback of an empty interface, both passed to its constructor, plus a
 * DEFAULT_MODE constant of 0.
 */
package app.ads2;

import android.content.Context;

public final class UpdateChecker {

    public interface Callback {
    }

    public static final int DEFAULT_MODE = 0;

    public Context context;
    public Callback callback;

    public UpdateChecker(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }
}
