/*
 * Caches network reachability in a static flag. setNetworkStateAvailability scans every network
 * that ConnectivityManager reports and stores true at the first one in the CONNECTED state,
 * otherwise false. isNetworkAvailable returns the cached value without checking again, so it stays
 * false until the setter has run.
 */
package com.qualetia.errorlessphysics.Class;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class SmartUtils {
    private static boolean isNetworkAvailable;

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable;
    }

    public static void setNetworkStateAvailability(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (NetworkInfo networkInfo : allNetworkInfo) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        isNetworkAvailable = true;
                        return;
                    }
                }
            }
        }
        isNetworkAvailable = false;
    }

    public static String getKey() {
        return "YOUR_SECRET_KEY";
    }
}
