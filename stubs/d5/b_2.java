// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (Google Mobile Ads),
// under the short name the app calls; the status argument is not passed.
package d5;

public interface b_2 {
    /** onInitializationComplete */
    void a();
}
