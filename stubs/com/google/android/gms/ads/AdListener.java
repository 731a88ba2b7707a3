/* Stand-in for Google Mobile Ads (not available here): load events of a banner or native ad; no-ops. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
