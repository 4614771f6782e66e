/*
 * Full-screen first splash screen. It starts mobile ads initialization, prepares remote config
 * (settings, a default for the force-update version and a fetch that reports to
 * RemoteConfigListener), toasts the network state, and opens the second splash screen after five
 * seconds. The static instance is shared with AdLoadListener and is set before ads initialization
 * starts. A pending open is cancelled in onStop and posted again in onRestart until it has run.
 */
package com.calnonex.friendsearchtoolsimulator.radiant_splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.sdk.adssdk.AppOpenManager;
import com.calnonex.friendsearchtoolsimulator.R;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import app.ads2.RemoteConfigListener;

import java.util.HashMap;

import n9.f_2;

import u4.p_2;

public class radiant_SplashScreen extends AppCompatActivity {
    public  static   radiant_SplashScreen instance;
    /**
     * Opens the second screen; removed when this screen stops and posted again when it comes back,
     * until it has run.
     */
    private final Handler handler = new Handler();
    /**
     * Null once the delayed open has run, which is how onRestart knows not to post it again.
     */
    private Runnable openSecondScreen;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, which fixes the window
        // features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is passed as both value and mask.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.radiant_splash_activity);
        // Set before MobileAds.initialize because AdLoadListener reads
        // radiant_SplashScreen.instance when initialization completes. ctx below is this same
        // object.
        instance = this;
        com.google.android.gms.ads.MobileAds.initialize(this, new AdLoadListener());
        radiant_SplashScreen ctx = radiant_SplashScreen.instance;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // A zero minimum interval lets every launch fetch fresh values. These settings are handed
        // to a task on remote config's executor rather than applied here.
        builder.minimumFetchIntervalInSeconds = 0L;
        Tasks.call(remoteConfig.executor, new m9.a_2(remoteConfig, new FirebaseRemoteConfigSettings(builder)));
        HashMap<String, Object> remoteConfigDefaults = new HashMap<>();
        try {
            // The installed versionName becomes the default for force_update_current_version,
            // which the second splash screen compares against. If the package lookup fails, the
            // map stays empty and no default is set.
            String versionName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
            remoteConfigDefaults.put("force_update_current_version", versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // This returns a task that is not waited on, so the fetch below starts without waiting for
        // the defaults to be stored.
        remoteConfig.setDefaultsAsync(remoteConfigDefaults);
        // Fetch the remote config and report completion to RemoteConfigListener
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        // The stored interval is read from the fetch handler's metadata, falling back to the
        // handler's default when none is saved, and is passed into the fetch continuation.
        long minimumFetchInterval = fetchHandler.frcMetadata.settings.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // Each continuation runs on the executor given with it. The listener is registered with
        // the activity, so the Tasks API drops it when the activity stops.
        fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new f_2(fetchHandler, minimumFetchInterval)).onSuccessTask(p_2.n).onSuccessTask(remoteConfig.executor, new e0.c_2(remoteConfig)).addOnCompleteListener(ctx, new RemoteConfigListener(ctx));

        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A null NetworkInfo means
        // there is no active network. Either branch only shows a toast, and the flow continues
        // regardless.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) ctx.getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
          Toast.makeText(instance, "Please check your internet connection !!", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(instance, "Internet On !!", Toast.LENGTH_SHORT).show();
        }
        // Open the second splash screen after five seconds
        openSecondScreen = new Runnable() {
            @Override
            public final void run() {
                // Cleared before starting the next screen so that onRestart does not post it a
                // second time.
                openSecondScreen = null;
                startActivity(new Intent(radiant_SplashScreen.this, radiant_secondsplashactivity.class));
                AppOpenManager.e();
            }
        };
        // The handler was created in a field initializer on the activity's thread, so the Runnable
        // runs on the main thread 5000 ms from now.
        handler.postDelayed(openSecondScreen, 5000L);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Drops a pending open while the screen is hidden. After it has run, the field is null and
        // there is nothing to remove.
        handler.removeCallbacks(openSecondScreen);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        if (openSecondScreen != null) {
            // The delay starts over: stopped 3 s in and then restarted, the second screen opens 5
            // s after the return, not 2 s.
            handler.postDelayed(openSecondScreen, 5000L);
        }
    }
    @Override
    public final void onBackPressed() { super.onBackPressed(); }

}
