/*
 * Robolectric tests of ShakeService driven by a fake accelerometer. setUp adds the sensor to the
 * shadow SensorManager and installs com.whatsapp, and move then pushes readings straight to the
 * registered listeners. A strong reading must open com.whatsapp in a new task, while a resting
 * reading and an immediate opposite shake must open nothing. Destroying the service must remove it
 * as a listener.
 */
package shake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.calnonex.friendsearchtoolsimulator.latestversion.InstalledApps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShakeServiceTest {
    private Application app;
    private Sensor accelerometer;
    private ShadowSensorManager sensors;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The sensor is added before any service is built, so it exists when the service looks for
        // an accelerometer.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        InstalledApps.install("com.whatsapp", "2.24.1");
    }

    /**
     * Delivers one reading at once to every registered listener; every reading carries the same
     * timestamp, 1.
     */
    private void move(float x, float y, float z) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{x, y, z}).setTimestamp(1L).build());
    }

    @Test
    public void aShakeOpensWhatsapp() {
        ShakeService service = Robolectric.buildService(ShakeService.class).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Magnitude sqrt(30² + 25² + 9.8²) = sqrt(1621.04) ≈ 40.3 m/s², about four times the 9.8
        // of a phone lying still.
        move(30f, 25f, 9.8f);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", started.getComponent().getPackageName());
        // NEW_TASK is required because the start comes from a Service, not an Activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void stillPhoneAndAQuickSecondShakeOpenNothingAndStopUnregisters() {
        // Only create() runs, so the listener must be registered in onCreate for the shake below
        // to take effect.
        ServiceController<ShakeService> controller = Robolectric.buildService(ShakeService.class).create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        move(0f, 0f, 9.8f);
        assertNull(shadowOf(app).getNextStartedActivity());

        move(30f, 25f, 9.8f);
        assertNotNull(shadowOf(app).getNextStartedActivity());
        // Sent straight after a launch with no time passing, this equally strong opposite shake
        // opens nothing.
        move(-30f, -25f, 9.8f);
        assertNull(shadowOf(app).getNextStartedActivity());

        controller.destroy();
        // The service itself is the registered listener, so destroy has to unregister it.
        assertFalse(sensors.hasListener(controller.get()));
    }
}
