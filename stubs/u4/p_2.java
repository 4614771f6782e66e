// Stand-in for the Firebase Remote Config success continuation of FirebaseRemoteConfig.fetch()
// (x -> Tasks.forResult(null)), under the short name the app calls.
package u4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.function.Function;

public final class p_2 {
    private p_2() {
    }

    public static final Function<Object, Task<Void>> n = fetched -> Tasks.forResult(null);
}
