package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the native-ad template view: a plain frame that holds the layout's children and
 * keeps the ad it is given.
 */
public class TemplateViewMain extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateViewMain(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
