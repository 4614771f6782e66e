/*
 * On a failed native ad load, schedules loadNativeAd again after RETRY_DELAY_MS with the same
 * container, activity and index. The retry calls loadNativeAd directly, so it skips the
 * connectivity check in checkNetworkAndLoad.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailListener extends AdListener {

    public final ViewGroup container;
    public final Activity activity;
    public final int adIndex;
    public NativeAdFailListener(ViewGroup container, Activity activity, int adIndex) {
        this.container = container;
        this.activity = activity;
        this.adIndex = adIndex;
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> NativeAdHelper.loadNativeAd(container, activity, adIndex), AdConfig.RETRY_DELAY_MS);
    }
}
