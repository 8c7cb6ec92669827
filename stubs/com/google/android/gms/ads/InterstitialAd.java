// Stand-in for the Google Mobile Ads SDK's InterstitialAd (the SDK is not served by Maven Central).
// No network: loadAd holds the request as the loaded ad; show shows nothing real and closes at
// once, so the listener's onAdClosed runs.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * show closes even with nothing loaded; the SDK's shows only a loaded ad.
 */
public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener = new AdListener();
    private AdRequest loadedRequest;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loadedRequest = request;
    }

    public boolean isLoaded() {
        return loadedRequest != null;
    }

    public void show() {
        loadedRequest = null;
        adListener.onAdClosed();
    }
}
