/*
 * Lets the user turn a background ShakeService on or off with a switch and keeps that choice in
 * default shared preferences under the key "checked". onCreate restores the switch from the stored
 * value. Its listener saves each new value and starts or stops the service. onResume starts the
 * service again whenever the stored value is true. A static flag mirrors the last choice for every
 * instance in the process.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WhatsShake;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;
import shake.ShakeService;

public class GBWhats_WhatsShakeActivity extends AppCompatActivity {

    public GBWhats_WhatsShakeActivity activity;
    public SwitchCompat shakeSwitch;
    public SharedPreferences prefs;
    public ImageView backButton;
    /**
     * Static, so it is shared by all instances of this activity; the switch listener and onResume
     * write it, and the listener branches on it.
     */
    public static boolean shakeEnabled;
    public ImageView headerImage;


    /**
     * Scans the running services and matches them by fully qualified class name; Integer.MAX_VALUE
     * asks for the list without a size cap.
     */
    public final boolean isServiceRunning(Class<?> serviceClass){
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The interstitial is requested after the default back handling, using the stored activity
        // reference.
        InterstitialHelper.showInterstitial(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gbwhats_activity_whats_shake);
        activity = this;

        ViewGroup bannerContainer = findViewById(R.id.banner_container);
        // Passes the banner container to the ad helper, which checks the network before loading a
        // native ad.
        NativeAdHelper.checkNetworkAndLoad(bannerContainer,activity,2);

        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        headerImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                        intent.setData(Uri.parse("https://quiz.example/"));
                        startActivity(intent);
                    }
                });
        TextView toolbartitle=findViewById(R.id.toolbartitle);
        toolbartitle.setText("Whatsapp Shake");
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        ImageView btnShake = findViewById(R.id.btnShake);
        backButton = findViewById(R.id.iv_back);

        shakeSwitch = findViewById(R.id.idSwitch);
        // The switch is restored before the listener is attached, so this initial setChecked
        // neither starts nor stops the service.
        shakeSwitch.setChecked(prefs.getBoolean("checked",false));
        shakeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Intent i = new Intent(GBWhats_WhatsShakeActivity.this, ShakeService.class);
                // Either way the result follows isChecked alone: true saves true and starts the
                // service if it is absent, and false saves false and stops it if it is found.
                if(shakeEnabled){
                    //Swich on
                    if(isChecked){
                        shakeEnabled = true;
                        prefs.edit().putBoolean("checked",true).apply();
                        // The running check skips a second start request when the service is
                        // already up.
                        if(!isServiceRunning(ShakeService.class)){
                            // Starting through the application context keeps the request from
                            // depending on this activity instance.
                            getApplicationContext().startService(i);
                        }

                    }
                    //Swich off
                    else{
                        shakeEnabled = false;
                        prefs.edit().putBoolean("checked",false).apply();
                        if(isServiceRunning(ShakeService.class)){
                            // stopService is called only when the scan found the service running.
                            stopService(i);
                        }

                    }
                }else{
                    //Swich on
                    if(isChecked){
                        shakeEnabled = true;
                        prefs.edit().putBoolean("checked",true).apply();
                        if(!isServiceRunning(ShakeService.class)){
                            getApplicationContext().startService(i);
                        }

                    }
                    //Swich off
                    else{
                        shakeEnabled = false;
                        prefs.edit().putBoolean("checked",false).apply();
                        if(isServiceRunning(ShakeService.class)){
                            stopService(i);
                        }
                    }
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public final void onResume(){
        super.onResume();
        // While the stored choice is on, every resume sends a start request without the running
        // check; for a service that is already started, Android delivers another start command
        // instead of creating a second instance.
        if(prefs.getBoolean("checked",false)){
            Intent i = new Intent(GBWhats_WhatsShakeActivity.this, ShakeService.class);
            //Swich on

                shakeEnabled = true;
                prefs.edit().putBoolean("checked",true).apply();
                getApplicationContext().startService(i);

        }

    }

    @Override
    public final void onPause() {
        // Pausing leaves the service running; only turning the switch off stops it.
        super.onPause();
    }
}
