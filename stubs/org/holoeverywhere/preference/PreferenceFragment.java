/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.preference.PreferenceFragment: a holo Fragment
 * showing its preference screen as a list; a click on a row clicks its preference.
 */
package org.holoeverywhere.preference;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.Fragment;

public class PreferenceFragment extends Fragment {
    private PreferenceManager mPreferenceManager;
    private PreferenceScreen mPreferenceScreen;
    private ListView mList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceManager = new PreferenceManager(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = new ListView(getActivity());
        mList.setId(android.R.id.list);
        bindPreferences();
        return mList;
    }

    @Override
    public void onDestroyView() {
        mList = null;
        super.onDestroyView();
    }

    private void bindPreferences() {
        if (mList != null && mPreferenceScreen != null) {
            PreferenceScreen.bind(mList, mPreferenceScreen);
        }
    }

    public PreferenceManager getPreferenceManager() {
        return mPreferenceManager;
    }

    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceScreen;
    }

    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        mPreferenceScreen = preferenceScreen;
        bindPreferences();
    }

    /** Inflates the XML into the screen; a second XML adds its preferences to the same screen. */
    public void addPreferencesFromResource(int preferencesResId) {
        setPreferenceScreen((PreferenceScreen) new PreferenceInflater(getActivity(), mPreferenceManager)
                .inflate(preferencesResId, mPreferenceScreen));
    }

    /** The preference whose key is the entry name of that id (android:id="@+id/…" in the XML). */
    public Preference findPreference(int id) {
        return mPreferenceScreen == null ? null
                : mPreferenceScreen.findPreference(getResources().getResourceEntryName(id));
    }
}
