// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads), under the short names the
// app calls. The stand-in SDK never loads one.
package h5;

import android.app.Activity;

import app.ads.ic_2;

public abstract class a_2 {
    /** setFullScreenContentCallback */
    public abstract void a(ic_2 callback);

    /** show */
    public abstract void b(Activity activity);
}
