// Stand-in for the Google Mobile Ads internal that turns an ad request into the request parcel (zzp), under the
// short name the app calls. The stand-in passes the request on as it is.
package e0;

import android.content.Context;

import app.ads.iu1;

public final class x_2 {
    private x_2() {
    }

    public static iu1 f(Context context, iu1 request) {
        return request;
    }
}
