package com.qualetia.errorlessphysics.Class;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualetia.errorlessphysics.Application.Global;

/**
 * Static wrapper over one private preference file. Every call re-fetches it through
 * Global.getAppContext(), so calling before Global.onCreate sets the context throws
 * NullPointerException.
 */
public class PreferenceHelper {
    public static SharedPreferences ErrorlessSharedPreference;

    /**
     * apply() writes asynchronously. The int, boolean, remove and clear helpers use commit(),
     * which blocks until the write finishes.
     */
    public static void putString(String str, String str2) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = ErrorlessSharedPreference.edit();
        edit.putString(str, str2);
        edit.apply();
    }

    /**
     * Returns the given default when the key is absent.
     */
    public static String getString(String str, String str2) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return ErrorlessSharedPreference.getString(str, str2);
    }

    public static void putInt(String str, int i) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = ErrorlessSharedPreference.edit();
        edit.putInt(str, i);
        edit.commit();
    }

    public static int getInt(String str, int i) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return ErrorlessSharedPreference.getInt(str, i);
    }

    public static void putBoolean(String str, boolean z) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = ErrorlessSharedPreference.edit();
        edit.putBoolean(str, z);
        edit.commit();
    }

    public static boolean getBoolean(String str, boolean z) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return ErrorlessSharedPreference.getBoolean(str, z);
    }

    public static boolean contains(String str) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return ErrorlessSharedPreference.contains(str);
    }

    public static void remove(String str) {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = ErrorlessSharedPreference.edit();
        edit.remove(str);
        edit.commit();
    }

    /**
     * Removes every key in this file, including the cached ad IDs.
     */
    public static void clearPreference() {
        ErrorlessSharedPreference = Global.getAppContext().getSharedPreferences(Constants.APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = ErrorlessSharedPreference.edit();
        edit.clear();
        edit.commit();
    }
}
