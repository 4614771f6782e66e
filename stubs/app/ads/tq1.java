// Stand-in for the Google Mobile Ads internal wrapper of AdListener, under the short name the app calls.
package app.ads;

import com.google.android.gms.ads.AdListener;

public class tq1 {
    public tq1(AdListener listener) {
    }
}
