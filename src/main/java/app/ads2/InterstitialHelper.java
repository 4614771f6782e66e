/*
 * Keeps one interstitial at a time in a static slot and shows it on every interCount-th call.
 * loadInterstitial checks connectivity, skips if an ad is already held, and starts a load. The
 * result of that load reaches InterstitialLoader, which either fills the slot or schedules a
 * retry. showInterstitial counts every call, whether or not an ad was shown.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;

import e0.x_2;

import app.ads.b8_2;
import app.ads.iu1;
import app.ads.lu1;
import app.ads.wq1;

public final class InterstitialHelper {
    public static InterstitialAd interstitialAd;

    /**
     * Starts at 0, so the first showInterstitial call shows an ad if one is loaded.
     */
    public static int showCounter;

    public static void loadInterstitial(final Activity activity)
    {
        boolean isConnected;
        ConnectivityManager connectivityManager = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        isConnected = (activeNetwork != null) && (activeNetwork.isConnectedOrConnecting());
        // When offline, the method returns without scheduling a retry, so loading stops until
        // something calls it again.
        if(!isConnected)
        {
            Toast.makeText(activity, "Please check your internet connection !!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Keeps a loaded ad that has not been shown yet from being replaced.
        if(interstitialAd != null) {
            return;
        }
        if(interstitialAd == null) {
            lu1 requestBuilder = new lu1();
            requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
            iu1 adRequest = new iu1(requestBuilder);
            new PrefStore(activity);
            String AD_UNIT_ID = PrefStore.getPref("AdmobIntertitialKey");
            InterstitialLoader loadCallback = new InterstitialLoader(activity);
            Preconditions.checkNotNull(AD_UNIT_ID, "AdUnitId cannot be null.");
            b8_2 interstitialImpl = new b8_2<>(activity, AD_UNIT_ID);
            try {
                interstitialImpl.a.a4(x_2.f(activity, adRequest), new wq1<>(loadCallback, interstitialImpl));
            } catch (RemoteException e) {
                b.j_2.u("#007 Could not call remote method.", e);
                interstitialAd = null;
                // A remote call failure retries after a pause with the same activity.
                new Handler(Looper.getMainLooper()).postDelayed(() -> loadInterstitial(loadCallback.activity), AdConfig.RETRY_DELAY_MS);
            }
        }
    }

    public static void showInterstitial(Activity activity){
        // Example: with interCount 3, calls 0, 3, 6 and so on show an ad. An interCount of 0 turns
        // showing off and is checked first, which avoids a modulo by zero. Because the counter
        // advances even when the slot is empty, a missed turn waits a full cycle.
        if(AdConfig.interCount != 0 && showCounter % AdConfig.interCount == 0){
            if(interstitialAd != null)
                interstitialAd.show(activity);
        }
        showCounter++;
    }
}
