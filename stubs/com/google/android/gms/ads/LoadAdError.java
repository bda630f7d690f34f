/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. Ads are an
 * outside service: every load answers "no fill" on the main thread, so the app routes on.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }
}
