/*
 * Static helpers that read and write one private SharedPreferences file, named by SP_NAME and
 * fetched through App.getInstance() on every call, so App must already be set up. Each write goes
 * through apply(), which updates the in-memory values at once and writes them to disk later, so a
 * read made right after a write already sees the new value.
 */
package com.zenvotec.truckcamera.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvotec.truckcamera.App;

import java.util.Map;

public class SpUtil {

    /**
     * Changing this name points every method at a different, empty preferences file.
     */
    static final String SP_NAME = "truckCamera_sp";



    public static void setBoolean(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public static void setString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key yields "" rather than null, so an absent key cannot be told apart from a
        // stored empty string.
        return getSharedPreferences().getString(key, "");
    }

    public static void setInt(String key, int value) {
        getSharedPreferences().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        // The caller's default is returned only when the key is absent.
        return getSharedPreferences().getInt(key, defValue);
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Clear all sharepreference data
     */
    public static void clear() {
        // Removes every key in this file, including keys written by any other code that uses this
        // helper.
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.clear();
        editor.apply();
    }

    public static boolean contains(String key) {
        return getSharedPreferences().contains(key);
    }

    public static Map<String, ?> getAll() {
        return getSharedPreferences().getAll();
    }

    private static SharedPreferences getSharedPreferences() {
        return App.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

}
