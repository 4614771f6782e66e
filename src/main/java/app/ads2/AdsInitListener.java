/*
 * Ignores the Mobile Ads initialization-complete callback, because its body is empty.
 */
package app.ads2;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
