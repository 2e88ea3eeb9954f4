// Stand-in for Google's native ad templates (not served here): the AdMob stand-in never fills them.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    /**
     * This ignores the ad, unlike the real template, which fills its views from it.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
