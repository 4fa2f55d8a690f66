/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.preference.PreferenceManager: names the
 * preferences file a screen's preferences read and write, and gives the holo SharedPreferences
 * over Android's.
 */
package org.holoeverywhere.preference;

import android.content.Context;

public class PreferenceManager {
    private static final String KEY_HAS_SET_DEFAULT_VALUES = "_has_set_default_values";

    private final Context mContext;
    private String mSharedPreferencesName;
    private int mSharedPreferencesMode = Context.MODE_PRIVATE;

    PreferenceManager(Context context) {
        mContext = context;
    }

    public void setSharedPreferencesName(String name) {
        mSharedPreferencesName = name;
    }

    void setSharedPreferencesMode(int mode) {
        mSharedPreferencesMode = mode;
    }

    /** The named file, or Android's default "<package>_preferences" when none was named. */
    public SharedPreferences getSharedPreferences() {
        String name = mSharedPreferencesName != null ? mSharedPreferencesName : mContext.getPackageName() + "_preferences";
        return wrap(mContext, name, mSharedPreferencesMode);
    }

    /** The holo SharedPreferences of that file. */
    public static SharedPreferences wrap(Context context, String name, int mode) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(name, mode);
        return prefs instanceof SharedPreferences ? (SharedPreferences) prefs : new WrappedSharedPreferences(context, prefs);
    }

    /**
     * Stores the XML's default values in the named file, each only where its key has no value yet.
     * Unless readAgain, this is done only once (a flag file remembers it), as in Android.
     */
    public static void setDefaultValues(Context context, String name, int mode, int resId, boolean readAgain) {
        android.content.SharedPreferences flags = context.getSharedPreferences(KEY_HAS_SET_DEFAULT_VALUES, Context.MODE_PRIVATE);
        if (readAgain || !flags.getBoolean(KEY_HAS_SET_DEFAULT_VALUES, false)) {
            PreferenceManager manager = new PreferenceManager(context);
            manager.setSharedPreferencesName(name);
            manager.setSharedPreferencesMode(mode);
            new PreferenceInflater(context, manager).inflate(resId);
            flags.edit().putBoolean(KEY_HAS_SET_DEFAULT_VALUES, true).apply();
        }
    }
}
