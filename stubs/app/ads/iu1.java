// Stand-in for the Google Mobile Ads internal built ad request (zzdx), under the short name the app calls.
package app.ads;

import java.util.HashSet;
import java.util.Set;

public class iu1 {
    public final Set<String> testDeviceIds;

    public iu1(lu1 builder) {
        this.testDeviceIds = new HashSet<>(builder.testDeviceIds);
    }
}
