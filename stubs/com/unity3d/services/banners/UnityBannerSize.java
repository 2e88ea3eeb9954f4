// Stand-in for the Unity Ads SDK (not served here): no network, no ad is ever ready.
package com.unity3d.services.banners;

public class UnityBannerSize {
    /**
     * Width and height are dropped here, while Unity Ads keeps them.
     */
    public UnityBannerSize(int width, int height) {
    }
}
