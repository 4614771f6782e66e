// Stand-in for a Google Mobile Ads internal client utility, under the short name the app calls.
package app.ads;

public class gv0 {
}
