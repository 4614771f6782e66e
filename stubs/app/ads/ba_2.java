// Stand-in for the Google Mobile Ads internal adapter creator (zzbpa), under the short name the app calls.
package app.ads;

public class ba_2 {
}
