// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads). Its callbacks keep the
// short names the app overrides.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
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
