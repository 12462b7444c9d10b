// Stand-in for the Mobile Ads SDK: nothing reaches a network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here, unlike the SDK, which starts its services.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
