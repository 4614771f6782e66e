// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads), under the short names the app calls.
// An empty view of no size: loading shows no ad and calls back nothing.
package y4;

import android.content.Context;
import android.view.View;

public class g_2 extends View {
    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
    }

    public void setAdListener(c_2 adListener) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /** loadAd */
    public void a(e_2 adRequest) {
    }
}
