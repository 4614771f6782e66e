// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads), under the short name the app calls.
// There is no ad SDK to start, so initialisation completes at once.
package c2;

import android.content.Context;

import d5.b_2;

public final class c_2 {
    /** Read by the ad SDK's app-open and interstitial graphs (app/ads). */
    public static Object o, p;

    private c_2() {
    }

    /** initialize */
    public static void c(Context context, b_2 listener) {
        if (listener != null) listener.a();
    }
}
