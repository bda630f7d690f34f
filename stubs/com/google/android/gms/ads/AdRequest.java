/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. Ads are an
 * outside service: every load answers "no fill" on the main thread, so the app routes on.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
