// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads). Its other callbacks keep the short names
// the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void A() {
    }

    public void c() {
    }

    public void p() {
    }

    public void s() {
    }

    public void z() {
    }
}
