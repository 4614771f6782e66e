// Stand-in for the Google Mobile Ads internal builder state of an ad request (zzdw), under the short name the app
// calls.
package app.ads;

import java.util.HashSet;

public class lu1 {
    public final HashSet<String> testDeviceIds = new HashSet<>();
    public String testDeviceId;
}
