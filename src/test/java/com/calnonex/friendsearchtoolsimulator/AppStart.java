package com.calnonex.friendsearchtoolsimulator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host, Robolectric, as Android would: the launcher activity of the manifest, then each
 * activity that the app starts, with the main looper and its timers run, up to the main menu. A person's taps
 * are made where a screen waits for one. Each screen is written as a PNG under target/start/.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** What a person taps on a screen that waits for a tap. */
    private static final int[] TAPS = {R.id.getstarted, R.id.takebutton};

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher: " + intent.getComponent().getClassName());
        File dir = new File("target/start");
        dir.mkdirs();
        Activity activity = launch(intent);
        for (int screen = 1; ; screen++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            settle();
            shot(activity, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            if (activity instanceof radiant_MainActivity || screen > 8) {
                break;
            }
            Intent next = nextScreen(app);
            if (next == null) {
                next = tap(app, activity);
            }
            if (next == null) {
                System.out.println("stopped: " + activity.getClass().getSimpleName() + " starts nothing");
                break;
            }
            System.out.println("started: " + next.getComponent().getClassName());
            activity = launch(next);
        }
    }

    /** The next activity of this app that was started; the system's permission screen is passed over. */
    private static Intent nextScreen(Application app) {
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the screen's button; a permission request it makes is allowed, as a person would, and the tap repeated. */
    private static Intent tap(Application app, Activity activity) {
        for (int id : TAPS) {
            View button = activity.findViewById(id);
            if (button == null) {
                continue;
            }
            System.out.println("tap: " + activity.getResources().getResourceEntryName(id));
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = nextScreen(app);
            String[] asked = shadowOf(activity).getLastRequestedPermission() == null ? null
                    : shadowOf(activity).getLastRequestedPermission().requestedPermissions;
            if (next == null && asked != null) {
                System.out.println("allow: " + String.join(", ", asked));
                shadowOf(app).grantPermissions(asked);
                System.out.println("tap: " + activity.getResources().getResourceEntryName(id));
                button.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                next = nextScreen(app);
            }
            return next;
        }
        return null;
    }

    /** Runs the main looper until Glide's threads have decoded what the screen loads and handed it back. */
    private static void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int quiet = 0, tries = 0; quiet < 3 && tries < 250; tries++) {
            main.idle();
            boolean decoding = Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t.getName().startsWith("glide-") && t.getState() == Thread.State.RUNNABLE);
            quiet = decoding || !main.isIdle() ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }

    private static void shot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName() + " -> " + file);
    }
}
