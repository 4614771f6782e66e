// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads), under the short name the
// app calls.
package app.ads;

public abstract class ic_2 {
    /** Read by the ad SDK's app-open and interstitial graphs (app/ads), where ic_2 is also a module type. */
    public static Object Q;

    /** onAdImpression / onAdClicked */
    public void d() {
    }

    /** onAdShowedFullScreenContent */
    public void e() {
    }

    /** onAdDismissedFullScreenContent */
    public void f() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void g() {
    }
}
