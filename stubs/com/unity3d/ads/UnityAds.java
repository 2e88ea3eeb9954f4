// Stand-in for the Unity Ads SDK (not served here): no network, no ad is ever ready.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public enum FinishState {}

    public enum UnityAdsError {}

    /**
     * Always false here, unlike Unity Ads, which reports true once the placement is ready.
     */
    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
    }
}
