// Stand-in for the Google Mobile Ads internal wrapper of AdListener, under the short name the app calls.
package app.ads;

import y4.c_2;

public class tq1 {
    public tq1(c_2 listener) {
    }
}
