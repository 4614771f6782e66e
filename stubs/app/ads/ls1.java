// Stand-in for the Google Mobile Ads internal IAdLoaderBuilder, under the short names the app calls. The loader it
// builds loads no ad.
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

public class ls1 {
    /** forNativeAd */
    public void u5(dd listener) throws RemoteException {
    }

    /** withAdListener */
    public void I3(tq1 listener) throws RemoteException {
    }

    /** build */
    public AdLoader.Loader J1() throws RemoteException {
        return new AdLoader.Loader();
    }
}
