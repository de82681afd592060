/*
 * Application subclass that runs once per process to set up shared state. It records itself and
 * its application context in static fields, initializes the Mobile Ads SDK and Firebase, and
 * creates the app-open ad manager, which hooks into activity and process lifecycle. It also
 * computes a folder path under internal file storage. Other classes reach the context through the
 * static accessors, so those return null until attachBaseContext and onCreate have run.
 */
package com.qualetia.errorlessphysics.Application;

import android.content.Context;
import android.os.StrictMode;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.firebase.FirebaseApp;
import com.qualetia.errorlessphysics.Class.AppOpenManager;

import java.io.File;

public class Global extends MultiDexApplication {
    public static Context appContext;
    private static AppOpenManager appOpenManager;
    private static Global instance;
    private static Global mInstance;
    public static String path;

    /**
     * mInstance is set here as well as in onCreate, so getInstance returns this object even before
     * onCreate runs.
     */
    public Global() {
        mInstance = this;
    }

    public static Context applicationContext() {
        return instance.getApplicationContext();
    }

    public static synchronized Global getInstance() {
        return mInstance;
    }

    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        instance = this;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public void onCreate() {
        super.onCreate();
        // PreferenceHelper gets its context from this field, so no preference can be read or
        // written before this line runs.
        appContext = getApplicationContext();
        mInstance = this;
        MultiDex.install(this);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        MobileAds.initialize(this, (InitializationStatus status) -> {});
        FirebaseApp.initializeApp(this);
        // The manager registers itself for lifecycle callbacks in its constructor, so creating it
        // is enough to start app-open handling.
        appOpenManager = new AppOpenManager(this);
        // The path is the files folder, then the separator, then my_pdf; nothing here creates that
        // folder.
        path = getFilesDir().getAbsolutePath() + File.separator + "my_pdf";
    }
}
