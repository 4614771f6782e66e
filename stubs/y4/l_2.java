// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads), under the short name the app calls.
package y4;

public class l_2 {
}
