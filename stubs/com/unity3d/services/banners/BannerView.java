// Stand-in for the Unity Ads SDK (not served here): no network, no ad is ever ready.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

public class BannerView extends View {
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    /**
     * Loads nothing here, unlike Unity Ads, which fetches a banner.
     */
    public void load() {
    }
}
