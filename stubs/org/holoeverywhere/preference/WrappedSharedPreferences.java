/*
 * Stand-in for HoloEverywhere's WrappedSharedPreferences: the holo SharedPreferences over one of
 * Android's. Every call hands on to the wrapped preferences; an int key is turned into the entry
 * name of that resource id, JSON arrays and int sets are stored as a string and a string set.
 */
package org.holoeverywhere.preference;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class WrappedSharedPreferences implements SharedPreferences {
    private final Context mContext;
    private final android.content.SharedPreferences mPrefs;
    // Android holds its listeners weakly; the adapters live as long as this wrapper.
    private final Map<OnSharedPreferenceChangeListener, android.content.SharedPreferences.OnSharedPreferenceChangeListener> mListeners =
            new HashMap<OnSharedPreferenceChangeListener, android.content.SharedPreferences.OnSharedPreferenceChangeListener>();

    public WrappedSharedPreferences(Context context, android.content.SharedPreferences wrapped) {
        mContext = context;
        mPrefs = wrapped;
    }

    private String key(int id) {
        return mContext.getResources().getResourceEntryName(id);
    }

    @Override
    public boolean getBoolean(int id, boolean defValue) {
        return mPrefs.getBoolean(key(id), defValue);
    }

    @Override
    public int getInt(int id, int defValue) {
        return mPrefs.getInt(key(id), defValue);
    }

    @Override
    public String getString(int id, String defValue) {
        return mPrefs.getString(key(id), defValue);
    }

    @Override
    public JSONArray getJSONArray(String key, JSONArray defValue) {
        String json = mPrefs.getString(key, null);
        if (json == null) {
            return defValue;
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return defValue;
        }
    }

    @Override
    public Set<Integer> getIntSet(String key, Set<Integer> defValue) {
        Set<String> strings = mPrefs.getStringSet(key, null);
        if (strings == null) {
            return defValue;
        }
        Set<Integer> ints = new HashSet<Integer>();
        for (String s : strings) {
            ints.add(Integer.valueOf(s));
        }
        return ints;
    }

    @Override
    public Map<String, ?> getAll() {
        return mPrefs.getAll();
    }

    @Override
    public String getString(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return mPrefs.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return mPrefs.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return mPrefs.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return mPrefs.contains(key);
    }

    @Override
    public Editor edit() {
        return new EditorWrapper(mPrefs.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener listener) {
        android.content.SharedPreferences.OnSharedPreferenceChangeListener adapter =
                new android.content.SharedPreferences.OnSharedPreferenceChangeListener() {
                    @Override
                    public void onSharedPreferenceChanged(android.content.SharedPreferences prefs, String key) {
                        listener.onSharedPreferenceChanged(WrappedSharedPreferences.this, key);
                    }
                };
        unregisterOnSharedPreferenceChangeListener(listener);
        mListeners.put(listener, adapter);
        mPrefs.registerOnSharedPreferenceChangeListener(adapter);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        android.content.SharedPreferences.OnSharedPreferenceChangeListener adapter = mListeners.remove(listener);
        if (adapter != null) {
            mPrefs.unregisterOnSharedPreferenceChangeListener(adapter);
        }
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(
            android.content.SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mPrefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(
            android.content.SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mPrefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    private static class EditorWrapper implements Editor {
        private final android.content.SharedPreferences.Editor mEditor;

        EditorWrapper(android.content.SharedPreferences.Editor editor) {
            mEditor = editor;
        }

        @Override
        public Editor putJSONArray(String key, JSONArray value) {
            mEditor.putString(key, value == null ? null : value.toString());
            return this;
        }

        @Override
        public Editor putIntSet(String key, Set<Integer> value) {
            Set<String> strings = null;
            if (value != null) {
                strings = new HashSet<String>();
                for (Integer i : value) {
                    strings.add(String.valueOf(i));
                }
            }
            mEditor.putStringSet(key, strings);
            return this;
        }

        @Override
        public Editor putString(String key, String value) {
            mEditor.putString(key, value);
            return this;
        }

        @Override
        public Editor putStringSet(String key, Set<String> values) {
            mEditor.putStringSet(key, values);
            return this;
        }

        @Override
        public Editor putInt(String key, int value) {
            mEditor.putInt(key, value);
            return this;
        }

        @Override
        public Editor putLong(String key, long value) {
            mEditor.putLong(key, value);
            return this;
        }

        @Override
        public Editor putFloat(String key, float value) {
            mEditor.putFloat(key, value);
            return this;
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            mEditor.putBoolean(key, value);
            return this;
        }

        @Override
        public Editor remove(String key) {
            mEditor.remove(key);
            return this;
        }

        @Override
        public Editor clear() {
            mEditor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return mEditor.commit();
        }

        @Override
        public void apply() {
            mEditor.apply();
        }
    }
}
