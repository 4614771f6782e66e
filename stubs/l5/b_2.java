// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads), for its nested listener type
// OnNativeAdLoadedListener, under the short names the app calls.
package l5;

public abstract class b_2 {
    /** OnNativeAdLoadedListener (the app implements it without the callback) */
    public interface b_3 {
    }
}
