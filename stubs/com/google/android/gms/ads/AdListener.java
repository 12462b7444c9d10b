// Stand-in for the Mobile Ads SDK: told when an ad's load completes.
package com.google.android.gms.ads;

/**
 * Only the load callback exists here; the SDK's listener also has failure, open and close
 * callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
