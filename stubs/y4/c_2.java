// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads), under the short names the app calls.
package y4;

public abstract class c_2 {
    /** onAdFailedToLoad */
    public void r(l_2 loadAdError) {
    }

    public void A() {
    }

    public void c() {
    }

    public void p() {
    }

    public void s() {
    }

    public void z() {
    }
}
