// Stand-in for the MoPub SDK (not served here): no network, no ad ever fills.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    public enum MoPubAdSize {HEIGHT_50}

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loads nothing here, unlike MoPub, which requests a banner.
     */
    public void loadAd(MoPubAdSize adSize) {
    }
}
