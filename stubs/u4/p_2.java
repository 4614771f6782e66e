// Stand-in for the Firebase Remote Config success continuation of FirebaseRemoteConfig.fetch()
// (x -> Tasks.forResult(null)), under the short name the app calls.
package u4;

import java.util.function.Function;

import t6.i_2;
import t6.l_2;

public final class p_2 {
    private p_2() {
    }

    public static final Function<Object, i_2<Void>> n = fetched -> l_2.forResult(null);
}
