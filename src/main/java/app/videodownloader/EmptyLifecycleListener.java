/*
 * Glide lifecycle listener whose start, stop and destroy callbacks all do nothing, for callers
 * that need some listener instance.
 */
package app.videodownloader;

import com.bumptech.glide.manager.LifecycleListener;

public final class EmptyLifecycleListener implements LifecycleListener {
    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }
}
