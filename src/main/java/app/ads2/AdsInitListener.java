package app.ads2;

/**
 * Empty completion callback; nothing reacts to initialisation finishing.
 */
public final class AdsInitListener implements d5.b_2 {
    @Override
    public final void a() {
    }
}
