// Stand-in for com.google.android.gms.ads.AdRequest and AdRequest.Builder (Google Mobile Ads), under the short
// names the app calls.
package y4;

import app.ads.lu1;

public class e_2 {
    public final lu1 request;

    /** Builder.build */
    public e_2(a_2 builder) {
        this.request = builder.a;
    }

    /** AdRequest.Builder */
    public static class a_2 {
        public final lu1 a = new lu1();
    }
}
