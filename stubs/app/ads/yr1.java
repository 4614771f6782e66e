// Stand-in for the Google Mobile Ads internal client singleton (zzay), under the short names the app calls.
package app.ads;

public class yr1 {
    public static final yr1 j = new yr1();

    public final mr1 b = new mr1();
}
