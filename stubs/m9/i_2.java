// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings and its Builder (Firebase Remote
// Config), under the short names the app calls.
package m9;

public class i_2 {
    /** minimumFetchIntervalInSeconds */
    public final long a;

    public i_2(a_2 builder) {
        this.a = builder.a;
    }

    /** FirebaseRemoteConfigSettings.Builder */
    public static class a_2 {
        /** minimumFetchIntervalInSeconds */
        public long a = com.google.firebase.remoteconfig.internal.a_2.i;
    }
}
