// Stand-in for the ad SDK.
package f;
public class c_2{
public static app.ads.g6_2 m;
}
