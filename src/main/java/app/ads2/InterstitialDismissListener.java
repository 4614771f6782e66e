/*
 * Full-screen callback for a loaded interstitial. e, f and g each clear the shared
 * InterstitialHelper ad. f also starts the next load with the owner's activity, so another ad can
 * be ready for the next show.
 */
package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissListener extends FullScreenContentCallback {
    @Override
    public final void e() {
        InterstitialHelper.interstitialAd = null;
    }

    @Override
    public final void f() {
        InterstitialHelper.interstitialAd = null;
        InterstitialHelper.loadInterstitial(owner.activity);
    }

    @Override
    public final void g() {
        InterstitialHelper.interstitialAd = null;
    }

    @Override
    public final void d() {
    }

    public InterstitialDismissListener(final InterstitialLoader owner) {
        this.owner = owner;
    }

    public final InterstitialLoader owner;
}
