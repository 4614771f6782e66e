// Stand-in for the Google Mobile Ads internal wrapper of an InterstitialAdLoadCallback, under the short name the app
// calls.
package app.ads;

import h5.b_2;

public class wq1<T> {
    public wq1(b_2 callback, b8_2<T> ad) {
    }
}
