// Stand-in for the Google Mobile Ads internal client (zzaw), under the short name the app calls.
package app.ads;

public class mr1 {
}
