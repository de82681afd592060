package com.google.android.gms.ads.nativead;

/** Stand-in for the Google Mobile Ads SDK's native ad; no ad network serves one here. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
