// Stand-in for the Google Mobile Ads internal IAdLoaderBuilder, under the short names the app calls. The loader it
// builds loads no ad.
package app.ads;

import android.os.RemoteException;

import y4.d_2;

public class ls1 {
    /** forNativeAd */
    public void u5(dd listener) throws RemoteException {
    }

    /** withAdListener */
    public void I3(tq1 listener) throws RemoteException {
    }

    /** build */
    public d_2.Loader J1() throws RemoteException {
        return new d_2.Loader();
    }
}
