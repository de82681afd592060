/*
 * Manages an app-open ad across the process lifecycle and fetches ad unit IDs from the Firebase
 * Realtime Database. The constructor registers the object for activity callbacks, which track the
 * foreground activity. It also registers for process lifecycle events, so each time the app comes
 * to the foreground, onStart calls showAdIfAvailable. That method attaches a full-screen callback
 * when an ad is held and otherwise calls fetchAd. Dismissing the ad clears it and calls fetchAd
 * again. getFirebaseCall is static; AdsUtils also uses it to copy remote IDs into shared
 * preferences.
 */
package com.qualetia.errorlessphysics.Class;

import MA.PlaceholderUtil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.qualetia.errorlessphysics.Application.Global;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Reassigned by each getFirebaseCall, which adds a new child listener every time it runs.
     */
    public static DatabaseReference databaseReference = null;
    public static FirebaseDatabase firebaseDatabase = null;
    /**
     * Static flag that is true while the app-open ad is on screen; showAdIfAvailable reads it.
     */
    public static boolean isShowingAd = false;
    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;
    /**
     * Time in milliseconds when the last ad loaded; zero until the first load.
     */
    private long loadTime = 0;
    private final Global myApplication;

    public AppOpenManager(Global global) {
        myApplication = global;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Listens to the children of the AdIDV1 node and stores each known key under its preference
     * name; other keys are ignored. Listener callbacks arrive later, so the value returned is the
     * one already stored, or empty on the first run.
     */
    public static String getFirebaseCall() {
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference("AdIDV1");
        databaseReference.addChildEventListener(new ChildEventListener() {
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                // Storing the app-open ID also sets ISLoading to false; fetchAd reads that flag
                // before it calls getFirebaseCall.
                if (dataSnapshot.getKey().equals("gAOPId")) {
                    PreferenceHelper.putBoolean(Constants.ISLoading, false);
                    PreferenceHelper.putString(Constants.gAppopenId, dataSnapshot.getValue().toString());
                }
                if (dataSnapshot.getKey().equals("vCode")) {
                    PreferenceHelper.putString(Constants.appversion, dataSnapshot.getValue().toString());
                }
                if (dataSnapshot.getKey().equals("gBANId")) {
                    PreferenceHelper.putString(Constants.gBannerId, dataSnapshot.getValue().toString());
                }
                if (dataSnapshot.getKey().equals("gINSTId")) {
                    PreferenceHelper.putString(Constants.gInterstitialId, dataSnapshot.getValue().toString());
                }
                if (dataSnapshot.getKey().equals("gNATId")) {
                    PreferenceHelper.putString(Constants.gNativeId, dataSnapshot.getValue().toString());
                }
            }

            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
            }

            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
            }

            public void onCancelled(DatabaseError databaseError) {
            }
        });
        // Both branches return the stored value, so an absent ID yields an empty string.
        if (PreferenceHelper.getString(Constants.gAppopenId, "").equals("")) {
            return "";
        }
        return PreferenceHelper.getString(Constants.gAppopenId, "");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    /**
     * Does nothing while an ad is held. Otherwise it builds a load callback that stores the ad and
     * its load time. It calls getFirebaseCall only when ISLoading is true and the device is
     * online.
     */
    public void fetchAd() {
        if (!isAdAvailable()) {
            AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                public void onAdLoaded(AppOpenAd appOpenAd) {
                    AppOpenManager.this.appOpenAd = appOpenAd;
                    AppOpenManager.this.loadTime = new Date().getTime();
                }

                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("admoberror", loadAdError.toString());
                }
            };
            getAdRequest();
            if (PreferenceHelper.getBoolean(Constants.ISLoading, false)) {
                if (AdsUtils.isInternetAvailable(myApplication.getApplicationContext())) {
                    getFirebaseCall();
                    PlaceholderUtil.doNothing();
                } else if (AdsUtils.isInternetAvailable(myApplication.getApplicationContext())) {
                    if (PreferenceHelper.getString(Constants.gAppopenId, "").equalsIgnoreCase("")) {
                        getFirebaseCall();
                        PlaceholderUtil.doNothing();
                        return;
                    }
                    PreferenceHelper.getString(Constants.gAppopenId, "");
                    PlaceholderUtil.doNothing();
                }
            }
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Example: with numHours 4 the limit is 14,400,000 ms, so an ad loaded five hours ago gives
     * false. With loadTime still zero, the difference is the whole epoch time, so the result is
     * false.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        return new Date().getTime() - loadTime < numHours * 3600000;
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Attaches the full-screen callback only when no ad is on screen and one is held; every other
     * case goes to fetchAd.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                // The ad and the flag are cleared before fetchAd, so its isAdAvailable check
                // passes and a new load can start.
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd();
                }

                public void onAdFailedToShowFullScreenContent(AdError adError) {
                }

                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            PlaceholderUtil.doNothing();
            return;
        }
        fetchAd();
    }

    /**
     * Both the started and the resumed callbacks update currentActivity, so it names the activity
     * most recently brought forward.
     */
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity itself is destroyed.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
