/*
 * Builds and starts a native ad load for a container and slot index. checkNetworkAndLoad is the
 * entry point: it shows a toast and stops when offline. loadNativeAd reads the unit id from
 * PrefStore and registers a NativeAdCallback for loaded ads and a NativeAdFailListener for
 * failures. It then builds the loader and sends the request.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;

import e0.x_2;

import app.ads.ba_2;
import app.ads.dd;
import app.ads.iu1;
import app.ads.ls1;
import app.ads.lu1;
import app.ads.mr1;
import app.ads.tq1;
import app.ads.ur1;
import app.ads.yr1;

import java.util.Objects;

public final class NativeAdHelper {
    public static void loadNativeAd(final ViewGroup container, final Activity activity, int adIndex)
    {
        // Sets PrefStore's static preferences before getPref reads them.
        new PrefStore(activity);
        String AD_UNIT_ID = PrefStore.getPref("AdmobNativeKey");
        mr1 adClient = yr1.j.b;
        ba_2 adapterCreator = new ba_2();
        Objects.requireNonNull(adClient);
        ls1 builder = (ls1) new ur1(adClient, activity, AD_UNIT_ID, adapterCreator).b(activity, false);
        NativeAdCallback adListener = new NativeAdCallback(container, activity, adIndex);
        // A RemoteException during registration is ignored, so the load can still start without
        // this handler attached.
        try {
            builder.u5(new dd(adListener));
        } catch (RemoteException e) {
        }
        AdListener adFailListener = new NativeAdFailListener(container, activity, adIndex);
        try {
            builder.I3(new tq1(adFailListener));
        } catch (RemoteException e) {
        }
        // If the loader cannot be built, the method returns without scheduling a retry.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(activity, builder.J1());
        } catch (RemoteException e) {
            // No loader was built, so there is nothing to load.
            return;
        }
        lu1 requestBuilder = new lu1();
        requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        iu1 adRequest = new iu1(requestBuilder);
        Objects.requireNonNull(adLoader);
        // A RemoteException here is also ignored, and no retry is scheduled for it.
        try {
            adLoader.loader.loadAd(x_2.f(adLoader.context, adRequest));
        } catch (RemoteException e) {
        }
    }

    public static void checkNetworkAndLoad(final ViewGroup container, final Activity activity, int adIndex)
    {
        boolean isConnected;
        ConnectivityManager connectivityManager = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        isConnected = (activeNetwork != null) && (activeNetwork.isConnectedOrConnecting());
        // Offline calls show a toast and start no load or retry.
        if(!isConnected)
        {
            Toast.makeText(activity, "Please check your internet connection !!", Toast.LENGTH_SHORT).show();
        }
        else
        loadNativeAd(container, activity, adIndex);
    }
}
