package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public final class NativeAdFailListener extends y4.c_2 {

    public final ViewGroup container;
    public final Activity activity;
    public final int adIndex;
    public NativeAdFailListener(ViewGroup container, Activity activity, int adIndex) {
        this.container = container;
        this.activity = activity;
        this.adIndex = adIndex;
    }


    @Override
    public final void r(y4.l_2 loadAdError) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> NativeAdHelper.loadNativeAd(container, activity, adIndex), AdConfig.RETRY_DELAY_MS);
    }
}
