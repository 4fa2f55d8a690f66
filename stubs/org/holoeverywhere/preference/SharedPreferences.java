/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.preference.SharedPreferences: Android's
 * SharedPreferences plus what the app calls on top of it. An int key stands for the resource
 * entry name of that id, so R.id.pref_x reads the key "pref_x" that a preference declared with
 * android:id="@+id/pref_x" uses. A JSONArray is kept as its JSON string, a set of ints as a set
 * of strings.
 */
package org.holoeverywhere.preference;

import java.util.Set;

import org.json.JSONArray;

public interface SharedPreferences extends android.content.SharedPreferences {

    interface Editor extends android.content.SharedPreferences.Editor {
        Editor putJSONArray(String key, JSONArray value);

        Editor putIntSet(String key, Set<Integer> value);
    }

    /** Told about changes with the holo preferences the listener was registered on. */
    interface OnSharedPreferenceChangeListener {
        void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key);
    }

    @Override
    Editor edit();

    boolean getBoolean(int id, boolean defValue);

    int getInt(int id, int defValue);

    String getString(int id, String defValue);

    JSONArray getJSONArray(String key, JSONArray defValue);

    Set<Integer> getIntSet(String key, Set<Integer> defValue);

    void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener);

    void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener);
}
