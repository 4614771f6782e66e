/*
 * Keeps a queue of preloaded adaptive banner views and hands the oldest one to a container on
 * request. loadBanner builds a view sized to the screen width and queues it before it loads. If
 * that load fails, the view leaves the queue and a new load is scheduled after a pause. showBanner
 * moves the head of the queue into a container. Once the queue is empty it starts one new load, so
 * a call on an empty queue shows nothing and only starts loading.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

public final class BannerHelper {
    /**
     * Banners join this queue before their load has finished, so a view that showBanner takes may
     * still be loading.
     */
    public static ArrayList<AdView> banners = new ArrayList<>();

    /**
     * Number of banners that RemoteConfigListener preloads after a config fetch.
     */
    public static int showCount = 1;

    public static void loadBanner(final Activity activity)
    {
        final AdView adView = new AdView(activity);
        // The constructor sets PrefStore's static prefs, which getPref reads, so this must run
        // before the next line.
        new PrefStore(activity);
        String AD_UNIT_ID = PrefStore.getPref("AdmobBannerKey");
        adView.setAdUnitId(AD_UNIT_ID);
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp, for example 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize;
        adSize = AdSize.BANNER;

        // Anchored adaptive banner size for the current orientation
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity).getResources();
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        // The height is computed only when display metrics and configuration are both available;
        // otherwise the -1 marker leads to AdSize.INVALID.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeightDp = -1;
        }
        if (screenHeightDp == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Example: on a screen 800 dp tall, maxHeight is min(90, 120) = 90. A width of 392
            // falls to the last branch, giving round(392 / 320 * 50) = 61. The final height is
            // max(min(61, 90), 50) = 61.
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int adHeight;
            if (adWidth > 655) {
                adHeight = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round(adWidth / 320.0F * 50.0F);
            }
            // The height is capped at 15% of screen height and at 90, but is never below 50, even
            // if that cap is lower.
            adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        adSize.anchoredAdaptive = true;

        adView.setAdSize(adSize);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.request.testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
        AdRequest adRequest = new AdRequest(requestBuilder);
        // The view is queued before loadAd, so showBanner can take it at once.
        banners.add(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                // The failed banner leaves the queue, and a new one is loaded after a pause.
                banners.remove(adView);
                new Handler(Looper.getMainLooper()).postDelayed(() -> loadBanner(activity), AdConfig.RETRY_DELAY_MS);
            }

            @Override
            public final void A(){
            }

            @Override
            public final void c(){
            }

            @Override
            public final void p() {
            }

            @Override
            public final void s(){
            }

            @Override
            public final void z() {
            }
        });
        adView.loadAd(adRequest);
    }

    public static void showBanner(final ViewGroup bannerContainer, final Activity activity){
        if(banners.size() > 0){
            AdView adView = banners.get(0);
            bannerContainer.addView(adView);
            banners.remove(0);
        }
        // A new load starts only when the queue is empty. With showCount above one, no new loads
        // start until every preloaded banner has been used.
        if(banners.size() == 0)
        loadBanner(activity);
    }
}
