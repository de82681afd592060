/*
 * Shows banner, interstitial and native ads using ad unit IDs read from shared preferences, where
 * an empty ID means none is stored yet. When a banner or interstitial ID is missing and the device
 * is online, AppOpenManager is asked to pull the IDs from the Firebase Realtime Database, so a
 * later call can find them. The interstitial flow keeps one pending MyCallback in a static field.
 * interstitialCallBack runs that callback at most once and then clears it, so the caller continues
 * whether the ad is handled, fails or is skipped.
 */
package com.qualetia.errorlessphysics.Class;

import MA.PlaceholderUtil;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateViewMain;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.qualetia.errorlessphysics.Application.Global;
import com.qualetia.errorlessphysics.Application.MyCallback;
import com.qualetia.errorlessphysics.R;

public class AdsUtils {
    /**
     * Set by the constructor to the context it is given.
     */
    static Context activity = null;
    public static Global global;
    static AdView mAdView;
    private static AdsUtils mInstance;
    /**
     * Static, so only one callback can be pending: a new loadAdmobInterstitial call replaces any
     * callback that has not yet run.
     */
    static MyCallback myCallback;
    /**
     * Holds a loaded interstitial until the full-screen callbacks clear it.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Adds an adaptive banner to the given layout only when a banner ID is stored; the layout is
     * made visible only in that case.
     */
    public static void showGoogleBannerAd(Context context, LinearLayout linearLayout, WindowManager windowManager) {
        if (!PreferenceHelper.getString("gBannerId", "").equalsIgnoreCase("")) {
            linearLayout.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView = new AdView(context);
            // The Mobile Ads SDK needs the size and the unit ID to be set before loadAd is called.
            mAdView.setAdSize(getAdSize(windowManager,context));
            mAdView.setAdUnitId(PreferenceHelper.getString("gBannerId", ""));
            PlaceholderUtil.doNothing();
            mAdView.loadAd(adRequest);
            linearLayout.addView(mAdView);
            // The listener only logs, so nothing in the app depends on whether the banner loads.
            mAdView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    Log.d("onAdLoaded", "onAdLoaded");
                }

                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.d("LoadAdError", "" + adError);
                }

                public void onAdOpened() {
                    Log.d("onAdOpened", "onAdOpened");
                }

                public void onAdClicked() {
                    Log.d("onAdClicked", "onAdClicked");
                }

                public void onAdClosed() {
                    Log.d("onAdClosed", "onAdClosed");
                }
            });
        } else if (isInternetAvailable(context)) {
            AppOpenManager.getFirebaseCall();
        }
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive size. Example: 1080 px at
     * density 2.75 gives 392.7, which truncates to 392 dp.
     */
    private static AdSize getAdSize(WindowManager windowManager,Context context) {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (outMetrics.widthPixels / outMetrics.density)); }

    /**
     * Creates the shared instance on the first call only, so contexts passed later are ignored;
     * the global field is refreshed on every call.
     */
    public static AdsUtils getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AdsUtils(context);
        }
        global = Global.getInstance();
        return mInstance;
    }

    /**
     * Clearing the field after the call stops the callback from running twice when several paths
     * reach this method.
     */
    public void interstitialCallBack() {
        if (myCallback != null) {
            myCallback.callbackCall();
            myCallback = null;
        }
    }

    public AdsUtils(Context context) {
        activity = context;
    }

    /**
     * Stores the callback, then takes one of three paths. With no interstitial ID, the callback
     * runs at once and the IDs are fetched if online. With an ad held, a full-screen callback is
     * attached. With no ad held, a load is started and the callback runs at once.
     */
    public void loadAdmobInterstitial(final Activity activity, MyCallback myCallback) {
        AdsUtils.myCallback = myCallback;
        if (PreferenceHelper.getString("gInterstitialId", "").equalsIgnoreCase("")) {
            interstitialCallBack();
            if (isInternetAvailable(activity)) {
                AppOpenManager.getFirebaseCall();
            }
        } else if (mInterstitialAd != null) {
            PlaceholderUtil.doNothing();
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                // An interstitial object is one-shot, so it is dropped as soon as it has been
                // shown.
                public void onAdShowedFullScreenContent() {
                    mInterstitialAd = null;
                }

                // On failure or dismissal the ad is dropped, a new load starts and the pending
                // callback runs, so the caller always continues.
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    mInterstitialAd = null;
                    loadAd(activity);
                    interstitialCallBack();
                }

                public void onAdDismissedFullScreenContent() {
                    mInterstitialAd = null;
                    loadAd(activity);
                    interstitialCallBack();
                }
            });
        } else {
            loadAd(activity);
            interstitialCallBack();
        }
    }

    /**
     * Returns false for a null context, and also when no active network is both available and
     * connected.
     */
    public static boolean isInternetAvailable(Context context) {
        if (context != null) {
            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no stored interstitial ID, the pending callback runs and the IDs are fetched if online.
     * Both early returns leave mInterstitialAd unchanged.
     */
    public void loadAd(final Activity activity) {
        if (PreferenceHelper.getString("gInterstitialId", "").equalsIgnoreCase("")) {
            interstitialCallBack();
            if (isInternetAvailable(activity)) {
                AppOpenManager.getFirebaseCall();
                return;
            }
            return;
        }
        new AdRequest.Builder().build();
        PreferenceHelper.getString("gInterstitialId", "");
        // onAdLoaded stores the ad and onAdFailedToLoad clears it; this field decides which branch
        // loadAdmobInterstitial takes.
        new InterstitialAdLoadCallback() {
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.d("TAG", "onAdLoaded");
            }

            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("TAG", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        };
        PlaceholderUtil.doNothing();
    }

    /**
     * Does nothing when no native ID is stored or the template view is null. Unlike the banner
     * path, it never starts an ID fetch.
     */
    public static void showNative(TemplateViewMain templateViewMain, Context context) {
        if (!PreferenceHelper.getString("gNativeId", "").equalsIgnoreCase("") && templateViewMain != null) {
            AdLoader.Builder builder = new AdLoader.Builder(context, PreferenceHelper.getString("gNativeId", ""));
            builder.forNativeAd((NativeAd nativeAd) -> {
                // The shimmer placeholder is hidden and the ad container is shown.
                templateViewMain.findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
                templateViewMain.findViewById(R.id.reladview).setVisibility(View.VISIBLE);
                templateViewMain.setNativeAd(nativeAd);
            });
            // Load failures are only logged, so the shimmer stays visible when no native ad
            // arrives.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.e("onAdFailedToLoad", adError.toString());
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
            PlaceholderUtil.doNothing();
        }
    }
}
