// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads), under the short name the
// app calls.
package app.ads;

public abstract class ic_2 {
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
