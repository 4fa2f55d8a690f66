/*
 * Shows the expert design tab, which stacks three preference XMLs on one screen bound to the same
 * per-widget temporary file as the switches tab; clicking the back entry makes the tab host swap
 * tab 1 back to the regular design fragment.
 */
package com.gartetro.customswitchwidget.fragments;

import android.os.Bundle;
import android.util.Log;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.activities.ActivityConfigure;
import com.gartetro.customswitchwidget.base.BasePreferenceFragment;
import com.gartetro.customswitchwidget.managers.DataManager;

import org.holoeverywhere.preference.Preference;

/**
 * Fragment used for advanced control over the widget's design
 */
public class WidgetPlusSwitchDesignFragment extends BasePreferenceFragment {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("DEBUG", "WidgetDesignFragement.onCreate()");
		
		// Set before the XMLs are added so their items read and write the per-widget file.
		getPreferenceManager().setSharedPreferencesName(((ActivityConfigure) getActivity()).getmAppWidgetId() + DataManager.TEMP_PREFERENCES_SUFFIX);
		addPreferencesFromResource(R.xml.preferences_fragment_switchback);
		addPreferencesFromResource(R.xml.preferences_fragment_widgetdesign);
		addPreferencesFromResource(R.xml.preferences_fragment_switchdesign);
		
		// Back entry: switchExpertMode replaces this fragment in tab 1 and reselects that tab.
		findPreference(R.id.pref_widget_switchback_main_back_preference).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				((ActivityConfigure) getSupportActivity()).getTabSwipeHost().switchExpertMode();
				return true;
			}
		});
		
		checkProFeatures(getPreferenceScreen());
	}
	
}
