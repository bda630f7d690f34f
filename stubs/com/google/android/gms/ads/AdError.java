/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. Ads are an
 * outside service: every load answers "no fill" on the main thread, so the app routes on.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
