// Stand-in for the ad SDK.
package b1;
public class a_2{
public static app.ads.tc0 u;
}
