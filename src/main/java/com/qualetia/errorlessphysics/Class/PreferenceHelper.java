/*
 * Static wrapper over one private SharedPreferences file named by Constants.APP_PREFERENCE_NAME.
 * Every method looks the file up again through Global.getAppContext, so these calls only work
 * after Global.onCreate has set that context. putString writes with apply, which returns at once
 * and saves in the background. The int, boolean, remove and clear writes use commit, which blocks
 * until the data is written.
 */
package com.qualetia.errorlessphysics.Class;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualetia.errorlessphysics.Application.Global;

public class PreferenceHelper {
    /**
     * Overwritten by every helper call, so reading it before any call gives null.
     */
    public static SharedPreferences ErrorlessSharedPreference;

    public static void putString(String key, String value) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = ErrorlessSharedPreference.edit();
        // After apply, a later getString already sees the new value in memory, even before it is
        // saved to disk.
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * Returns defaultValue when the key is absent; the ad code passes an empty string, so an empty
     * result means no ID is stored.
     */
    public static String getString(String key, String defaultValue) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return ErrorlessSharedPreference.getString(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = ErrorlessSharedPreference.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public static int getInt(String key, int defaultValue) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return ErrorlessSharedPreference.getInt(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = ErrorlessSharedPreference.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return ErrorlessSharedPreference.getBoolean(key, defaultValue);
    }

    public static boolean contains(String key) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return ErrorlessSharedPreference.contains(key);
    }

    public static void remove(String key) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = ErrorlessSharedPreference.edit();
        edit.remove(key);
        edit.commit();
    }

    /**
     * Removes every key, including the fetched ad IDs, so later ad calls see empty IDs and start a
     * fresh fetch when online.
     */
    public static void clearPreference() {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = ErrorlessSharedPreference.edit();
        edit.clear();
        edit.commit();
    }
}
