// Stand-in for the MoPub SDK (not served here): no network, no ad ever fills.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void load() {
    }

    /**
     * Always false here, unlike MoPub, which reports true once an ad loads.
     */
    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
