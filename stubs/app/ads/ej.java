// Stand-in for the Google Mobile Ads internal holder of the client utility gv0, under the short name the app calls.
package app.ads;

public class ej {
    public static gv0 b = new gv0();
}
