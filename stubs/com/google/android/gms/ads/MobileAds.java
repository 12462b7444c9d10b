// Stand-in for the Mobile Ads SDK: keeps the app id; nothing reaches a network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    static String appId;

    public static void initialize(Context context, String applicationCode) {
        appId = applicationCode;
    }
}
