// Stand-in for the Google Mobile Ads internal logger (zzm), under the short name the app calls.
package b;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    public static void u(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
