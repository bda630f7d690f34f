/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. Ads are an
 * outside service: every load answers "no fill" on the main thread, so the app routes on.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
