package app.ads2;

public final class AdConfig {
    /**
     * Zero, the default, stops showInterstitial from ever showing.
     */
    public static int interCount;

    /**
     * Pause before a failed ad load is tried again.
     */
    public static final long RETRY_DELAY_MS = 30000;
}
