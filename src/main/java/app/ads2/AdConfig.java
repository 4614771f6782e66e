package app.ads2;

public final class AdConfig {
    /**
     * Zero, the default, stops showInterstitial from ever showing.
     */
    public static int interCount;
}
