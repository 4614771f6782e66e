// Stand-in for the Google Mobile Ads internal wrapper of NativeAd.OnNativeAdLoadedListener, under the short name the
// app calls.
package app.ads;

import l5.b_2;

public class dd {
    public dd(b_2.b_3 listener) {
    }
}
