// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads), for its nested listener type.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /** the app implements it without the callback */
    public interface OnNativeAdLoadedListener {
    }
}
