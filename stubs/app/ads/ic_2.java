// Stand-in for the ad SDK: a module type of its app-open and interstitial graphs (app/ads).
package app.ads;

public class ic_2 {
    public static Object Q;
}
