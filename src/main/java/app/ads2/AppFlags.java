/*
 * Holds a single static flag, isActive, which starts as true.
 */
package app.ads2;

import android.app.Application;

public final class AppFlags extends Application {
    public static boolean isActive = true;
}
