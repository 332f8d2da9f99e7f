/*
 * Key-value storage over the app's default SharedPreferences, reached only through static methods.
 * One lazily created instance holds the preferences and a single shared Editor. Each store, remove
 * and clear call writes through that editor and applies asynchronously, while each load reads the
 * preferences directly with the caller's default. doOnce builds a one-shot flag from loadBoolean
 * and storeBoolean.
 */
package com.lorvorix.utils;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.lorvorix.CelloApplication;

public class Persistence {

    private static final String TAG = "Persistence";

    /**
     * Created on the first getInstance call, which needs CelloApplication's instance to already
     * exist.
     */
    private static Persistence sPersistence = null;
    private final SharedPreferences mSharedPref;
    /**
     * One editor serves all write methods, and each method applies immediately after its change.
     */
    private final SharedPreferences.Editor mEditor;

    public Persistence() {
        CelloLog.d(TAG, "Create New CelloConfig Instance");
        mSharedPref = PreferenceManager.getDefaultSharedPreferences(CelloApplication.Companion.getInstance());
        mEditor = mSharedPref.edit();
    }

    public static void clearData() {
        SharedPreferences.Editor editor = getConfigEditor();
        // Removes every key in the default preferences, including keys written by other code that
        // uses the same file.
        editor.clear();
        editor.apply();
    }

    public static boolean contains(final String key) {
        return getConfigSharedPreference().contains(key);
    }

    public static boolean doOnce(final String key, Boolean defValue) {

        // Returns true while the stored (or default) value is true and stores false. For example,
        // with defValue true and no key, the first call returns true and later calls return false,
        // because apply updates the in-memory copy at once. With defValue false and no key, it
        // returns false and writes nothing.
        if(loadBoolean(key, defValue)) {
            storeBoolean(key, false);
            return true;
        } else {
            return false;
        }
    }

    public static SharedPreferences.Editor getConfigEditor() {
        return getInstance().mEditor;
    }

    public static SharedPreferences getConfigSharedPreference() {
        return getInstance().mSharedPref;
    }

    public static Persistence getInstance() {
        // Lazy creation: the first call builds the instance, and later calls reuse it.
        if (sPersistence == null) {
            sPersistence = new Persistence();
        }
        return sPersistence;
    }

    public static boolean loadBoolean(String key, boolean defValue) {
        return getConfigSharedPreference().getBoolean(key, defValue);
    }

    public static int loadInt(String key, int defValue) {
        return getConfigSharedPreference().getInt(key, defValue);
    }

    public static long loadLong(String key, long defValue) {
        return getConfigSharedPreference().getLong(key, defValue);
    }

    public static String loadString(String key, String defValue) {
        // Returns defValue when the key is absent. A key stored with another type makes getString
        // throw ClassCastException.
        return getConfigSharedPreference().getString(key, defValue);
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = getConfigEditor();
        editor.remove(key);
        editor.apply();
    }

    public static void storeBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getConfigEditor();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void storeInt(String key, int value) {
        SharedPreferences.Editor editor = getConfigEditor();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void storeLong(String key, long value) {
        SharedPreferences.Editor editor = getConfigEditor();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void storeString(String key, String value) {
        SharedPreferences.Editor editor = getConfigEditor();
        editor.putString(key, value);
        editor.apply();
    }
}
