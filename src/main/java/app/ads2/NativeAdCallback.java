/*
 * Holds the container, activity and slot index passed to a native ad load, so the loaded-ad
 * listener has them.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final ViewGroup container;
    public final Activity activity;
    public final int adIndex;
    public NativeAdCallback(ViewGroup container, Activity activity, int adIndex) {
        this.container = container;
        this.activity = activity;
        this.adIndex = adIndex;
    }

}
