// Stand-in for the Google Mobile Ads internal builder state of an ad request (zzdw), under the short name the app
// calls.
package app.ads;

import java.util.HashSet;

public class lu1 {
    /** test device ids */
    public final HashSet<String> d = new HashSet<>();
    /** test device id */
    public String k;
}
