// Stand-in for the Google Mobile Ads internal wrapper of NativeAd.OnNativeAdLoadedListener, under the short name the
// app calls.
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class dd {
    public dd(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
