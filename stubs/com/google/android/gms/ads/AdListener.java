// Stand-in for the Google Mobile Ads SDK's AdListener (the SDK is not served by Maven Central).
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here; the SDK's listener has more callbacks.
 */
public class AdListener {

    public void onAdClosed() {
    }
}
