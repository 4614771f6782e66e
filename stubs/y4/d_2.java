// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads), under the short names the app calls.
// Its loader loads no ad and calls back nothing.
package y4;

import android.content.Context;
import android.os.RemoteException;

import app.ads.iu1;

public class d_2 {
    public final Context a;
    public final Loader b;

    public d_2(Context context, Loader loader) {
        this.a = context;
        this.b = loader;
    }

    /** the SDK's IAdLoader */
    public static class Loader {
        /** loadAd */
        public void r5(iu1 request) throws RemoteException {
        }
    }
}
