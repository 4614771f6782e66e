// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (Google Mobile Ads), under the
// short names the app calls.
package h5;

import y4.l_2;

public class b_2 {
    /** onAdFailedToLoad */
    public void e(l_2 loadAdError) {
    }

    /** onAdLoaded */
    public void f(Object ad) {
    }
}
