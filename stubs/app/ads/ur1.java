// Stand-in for the Google Mobile Ads internal call that makes an AdLoader.Builder's remote builder (zzao), under the
// short names the app calls.
package app.ads;

import android.content.Context;

public class ur1 {
    public ur1(mr1 client, Context context, String adUnitId, ba_2 adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new ls1();
    }
}
