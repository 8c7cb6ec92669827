// Stand-in for the Google Mobile Ads SDK's MobileAds (the SDK is not served by Maven Central).
// There is no ad service to set up, so initialize does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
