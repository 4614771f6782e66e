// Stand-in for the Google Mobile Ads internal InterstitialAd implementation (zzbmq), under the short names the app
// calls. Its load call loads no ad and calls back nothing.
package app.ads;

import android.content.Context;
import android.os.RemoteException;

public class b8_2<T> {
    /** the SDK's IAdManager */
    public final Manager a = new Manager();

    public b8_2(Context context, String adUnitId) {
    }

    public static class Manager {
        /** load */
        public void a4(iu1 request, wq1<?> callback) throws RemoteException {
        }
    }
}
