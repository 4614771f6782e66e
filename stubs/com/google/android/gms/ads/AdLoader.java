// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads).
// Its loader loads no ad and calls back nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import app.ads.iu1;

public class AdLoader {
    public final Context context;
    public final Loader loader;

    public AdLoader(Context context, Loader loader) {
        this.context = context;
        this.loader = loader;
    }

    /** the SDK's IAdLoader */
    public static class Loader {
        public void loadAd(iu1 request) throws RemoteException {
        }
    }
}
