// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads), under the short names the app calls.
package y4;

public class f_2 {
    /** BANNER */
    public static final f_2 i = new f_2(320, 50);
    /** INVALID */
    public static final f_2 q = new f_2(0, 0);

    public final int width;
    public final int height;
    /** anchored adaptive */
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
