/*
 * Runs as a started service that registers itself for accelerometer readings in onCreate and
 * unregisters in onDestroy. onSensorChanged turns each reading into a total force in g and, above
 * the threshold and at most once per second, opens WhatsApp's launch intent. START_STICKY asks the
 * system to restart the service after it is killed.
 */
package shake;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * Watches the accelerometer while the shake switch is on, and opens WhatsApp when the phone is
 * shaken. From API 26 it runs in the foreground with a notification, so that it keeps running
 * when the app is in the background.
 */
public class ShakeService extends Service implements SensorEventListener {
    public static final String CHANNEL_ID = "whatsapp_shake";
    public static final int NOTIFICATION_ID = 1;
    // Acceleration, in multiples of gravity, above which a movement counts as a shake.
    public static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
    // Shakes closer together than this are taken as one.
    public static final int SHAKE_SLOP_TIME_MS = 1000;

    public SensorManager sensorManager;
    public long lastShakeTime;

    @Override
    public void onCreate() {
        super.onCreate();
        // NotificationChannel exists only from API 26; below it the service runs without a
        // notification or foreground state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Whatsapp Shake", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setContentTitle("Whatsapp Shake")
                    .setContentText("Shake your phone to open Whatsapp")
                    .setOngoing(true)
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // On a device without an accelerometer nothing is registered, so the service keeps running
        // but never reacts.
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // At rest the readings total about 9.81 m/s², which gives about 1 g; passing 2.7 g needs
        // roughly 26.5 m/s² in total.
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            long now = System.currentTimeMillis();
            // With a shake accepted at 5000 ms, one at 5600 is dropped because 6000 is greater
            // than 5600, while one at 6000 passes. lastShakeTime starts at 0, so the first shake
            // always passes.
            if (lastShakeTime + SHAKE_SLOP_TIME_MS > now) {
                return;
            }
            lastShakeTime = now;
            // Null when WhatsApp is not installed; the shake is then still recorded, and nothing
            // opens.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
            if (launchIntent != null) {
                // Needed because an activity is started from a service context, which has no task
                // of its own.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchIntent);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Clients cannot bind; the service only runs as a started service.
        return null;
    }
}
