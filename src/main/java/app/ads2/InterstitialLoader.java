package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialLoader extends h5.b_2 {
    public final Activity activity;
    @Override
    public final void e(y4.l_2 loadAdError) {
        // Retries after a pause, repeating until an ad loads or the network check fails.
        InterstitialHelper.interstitialAd = null;
        new Handler(Looper.getMainLooper()).postDelayed(() -> InterstitialHelper.loadInterstitial(activity), AdConfig.RETRY_DELAY_MS);
    }

    @Override
    public final void f(Object ad) {
        InterstitialHelper.interstitialAd = (h5.a_2) ad;
        // Attaches the listener that clears the stored ad after use.
        InterstitialHelper.interstitialAd.a(new InterstitialDismissListener(this));
    }

    public InterstitialLoader(final Activity activity) {
        this.activity = activity;
    }
}
