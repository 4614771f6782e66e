/*
 * Receives the result of an interstitial load started by InterstitialHelper and keeps the activity
 * for retries and reloads. On success it stores the ad in the shared slot and attaches a dismiss
 * listener that holds this loader. On failure it clears the slot and schedules another load after
 * RETRY_DELAY_MS.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoader extends InterstitialAdLoadCallback {
    public final Activity activity;
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Retries after a pause, repeating until an ad loads or the network check fails.
        InterstitialHelper.interstitialAd = null;
        new Handler(Looper.getMainLooper()).postDelayed(() -> InterstitialHelper.loadInterstitial(activity), AdConfig.RETRY_DELAY_MS);
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        InterstitialHelper.interstitialAd = ad;
        InterstitialHelper.interstitialAd.setFullScreenContentCallback(new InterstitialDismissListener(this));
    }

    public InterstitialLoader(final Activity activity) {
        this.activity = activity;
    }
}
