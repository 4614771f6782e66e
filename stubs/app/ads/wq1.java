// Stand-in for the Google Mobile Ads internal wrapper of an InterstitialAdLoadCallback, under the short name the app
// calls.
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class wq1<T> {
    public wq1(InterstitialAdLoadCallback callback, b8_2<T> ad) {
    }
}
