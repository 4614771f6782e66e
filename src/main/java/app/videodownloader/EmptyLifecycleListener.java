package app.videodownloader;

/**
 * Every callback does nothing, for places that need a listener but no reaction.
 */
public final class EmptyLifecycleListener implements va.i_2 {
    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void onStart() {
    }
}
