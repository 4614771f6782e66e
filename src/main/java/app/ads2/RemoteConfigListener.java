/*
 * Runs when a Firebase Remote Config fetch completes and shows a toast with the outcome. It then
 * reads the ADID JSON parameter whether or not the fetch succeeded. The fields set the
 * interstitial frequency and are saved to PrefStore under the keys the ad helpers read. After
 * that, banners, an interstitial and, when allowed, the app-open ad are loaded. A missing field or
 * bad JSON jumps to the catch, so none of these loads start.
 */
package app.ads2;

import android.app.Activity;
import android.widget.Toast;

import com.ads.sdk.adssdk.AppOpenManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigListener implements OnCompleteListener<Boolean> {
    public final Activity activity;
    @Override
    public final void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            task.getResult().booleanValue();
            Toast.makeText(activity, "Fetch succeeded",
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Fetch failed",
                    Toast.LENGTH_SHORT).show();
        }
        // After a failed fetch, this reads whichever values Remote Config already has active.
        String jsonStr = FirebaseRemoteConfig.getInstance().getString("ADID");

        try {
            JSONObject jObject = new JSONObject(jsonStr);
            AdConfig.interCount = Integer.parseInt(jObject.getString("InterCount"));
            // These writes must happen before the loads below, because each loader reads its unit
            // id from these keys. putPref relies on PrefStore's static editor having been set by
            // an earlier constructor call.
            PrefStore.putPref("AdmobBannerKey", jObject.getString("BannerAdmob"));
            PrefStore.putPref("AdmobIntertitialKey", jObject.getString("InterstitialAdmob"));
            PrefStore.putPref("AdmobNativeKey", jObject.getString("NativeAdmob"));
            PrefStore.putPref("AdmobAppopenKey", jObject.getString("AppOpenAdmob"));
            PrefStore.putPref("FacebookBannerKey", jObject.getString("BannerFacebook"));
            PrefStore.putPref("FacebookNativeKey", jObject.getString("NativeFacebook"));
            PrefStore.putPref("FacebookIntertitialKey", jObject.getString("InterstitialFacebook"));

            PrefStore.putPref("Adpriority", jObject.getString("Adpriority"));

            int[] priorities = x.g_2.c(3);
            new PrefStore(activity);
            int currentPriority = priorities[Integer.parseInt(PrefStore.getPref("Adpriority"))];

            // Preloads showCount banners, which is one by default.
            for (int index = 0; index < BannerHelper.showCount; index++)
                BannerHelper.loadBanner(activity);
            InterstitialHelper.loadInterstitial(activity);
            // The app-open ad loads only when AppOpenManager.d() is false and a stored key is
            // present.
            if (!AppOpenManager.d() && new PrefStore(activity).getAppOpenKey() != null) {
                AppOpenManager.b();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Condition false", Toast.LENGTH_SHORT).show();
        }
    }

    public RemoteConfigListener(final Activity activity) {this.activity = activity;}
}
