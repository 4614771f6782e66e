// Stand-in for com.google.android.gms.ads.AdRequest and AdRequest.Builder (Google Mobile Ads).
package com.google.android.gms.ads;

import app.ads.lu1;

public class AdRequest {
    public final lu1 request;

    /** Builder.build */
    public AdRequest(Builder builder) {
        this.request = builder.request;
    }

    public static class Builder {
        public final lu1 request = new lu1();
    }
}
