// Stand-in for the StartApp SDK (not served here): no network, no ad ever shows.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    /**
     * Shows nothing here, unlike StartApp, which displays an ad.
     */
    public static void showAd(Context context) {
    }
}
