// Stand-in for the ad SDK.
package c2;

public final class c_2 {
    /** Read by the ad SDK's app-open and interstitial graphs (app/ads). */
    public static Object o, p;

    private c_2() {
    }
}
