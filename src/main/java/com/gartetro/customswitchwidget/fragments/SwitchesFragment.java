/*
 * Builds the screen where the switches shown in a widget are picked, backed by a per-widget
 * temporary SharedPreferences file named from the app widget id plus DataManager's suffix.
 * onCreate seeds that file with defaults from the tab XMLs and each switch's own XML, renders the
 * chosen-switch list, and adds a nested PreferenceScreen with one checkbox per switch. Checkbox
 * changes refresh that dialog's subtitle with a live count against a number derived from the
 * widget size. Dismissing the dialog recalculates the stored switch order, resets fake states and
 * rebuilds the list, whose entries can open per-switch options in ActivityPreferenceDialogCustom.
 */
package com.gartetro.customswitchwidget.fragments;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.activities.ActivityConfigure;
import com.gartetro.customswitchwidget.activities.ActivityPreferenceDialogCustom;
import com.gartetro.customswitchwidget.base.BasePreferenceFragment;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.managers.DataManager;

import java.util.ArrayList;

import org.holoeverywhere.preference.CheckBoxPreference;
import org.holoeverywhere.preference.Preference;
import org.holoeverywhere.preference.PreferenceCategory;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.PreferenceScreen;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.TextView;

/**
 * Fragment where the user can choose what switches he want to include in the widget.
 */
public class SwitchesFragment extends BasePreferenceFragment {
	
	/**
	 * Set in onCreate to the hosting activity, which is also cast to ActivityConfigure wherever
	 * the widget id is needed.
	 */
	private Context mContext;
	private SharedPreferences mPrefs = null;
	/**
	 * Recommended switch count for the widget size; 0 means none, so the subtitle shows no "/N"
	 * part and stays grey.
	 */
	private int mSwitchesCount = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("DEBUG", "SwitchesFragement.onCreate()");
		// For example, a widget size of 4 gives 6; any size not listed in getSwitchCountBySize
		// gives 0.
		mSwitchesCount = getSwitchCountBySize(((ActivityConfigure) getSupportActivity()).getmWidgetSize());
		
		mContext = getSupportActivity();
		final int appWidgetId = ((ActivityConfigure) mContext).getmAppWidgetId();
		final String file_name = appWidgetId + DataManager.TEMP_PREFERENCES_SUFFIX;
		
		// *** should be first step (first step method of onCreate()):
		// set prefs name and add default resources:
		getPreferenceManager().setSharedPreferencesName(file_name);
		// All four tab XMLs are read into the same file, so keys used by the other tabs also get
		// defaults here, not only those shown on this screen.
		PreferenceManager.setDefaultValues(mContext, file_name, Context.MODE_PRIVATE, R.xml.preferences_fragment_switches, true);
		PreferenceManager.setDefaultValues(mContext, file_name, Context.MODE_PRIVATE, R.xml.preferences_fragment_widgetdesign, true);
		PreferenceManager.setDefaultValues(mContext, file_name, Context.MODE_PRIVATE, R.xml.preferences_fragment_switchdesign, true);
		PreferenceManager.setDefaultValues(mContext, file_name, Context.MODE_PRIVATE, R.xml.preferences_fragment_advanced, true);
		// add switch's specific default resources:
		for (BaseSwitch sw : DataManager.getInstance().getAllSwitches(mContext)) {
			// A preference id of 0 means the switch has no options XML of its own;
			// updateChosenSwitches uses the same test to decide whether an entry opens the options
			// dialog.
			if (sw.getPrefId() != 0) {
				PreferenceManager.setDefaultValues(mContext, file_name, Context.MODE_PRIVATE, sw.getPrefId(), true);
			}
		}
		
		// load preference file:
		mPrefs = getSharedPreferences(file_name, Context.MODE_PRIVATE);
		
		// Comes after setSharedPreferencesName so the loaded items read and write the per-widget
		// file rather than the default one.
		addPreferencesFromResource(R.xml.preferences_fragment_switches);
		
		// update list of chosen switches, using saved informations:
		updateChosenSwitches();
		((ActivityConfigure) getActivity()).updateWidgetPreview();
		
		// Category "Add/remove switch":
		// choose button:
		PreferenceScreen chooseButton = new PreferenceScreen(mContext) {
			@Override
			protected void onClick() {
				// super.onClick() opens the screen's dialog first; initializePreferenceScreen
				// looks up views through getDialog(), so it must run afterwards.
				super.onClick();
				initializePreferenceScreen(this);
			}
			@Override
			public void onDismiss(DialogInterface dialog) {
				super.onDismiss(dialog);
				// Skips the rebuild if the fragment is no longer attached to its activity when the
				// dialog closes.
				if (isAdded()) {
					// recalculate the JSON array with the correct changes:
					DataManager.getInstance().recalculateChoosenSwitchesJSONArray(mContext, mPrefs);
					// reset "fake_state" for all chosen switches:
					final BaseSwitch[] allDbSwitches = DataManager.getInstance().getChosenSwitchesOrdered(mContext, mPrefs);
					for (BaseSwitch sw : allDbSwitches) {
						sw.resetFakeState();
					}
					updateChosenSwitches();
				}
			}
		};
		chooseButton.setTitle(getString(R.string.lang_choose_switches));
		chooseButton.setSummary(getString(R.string.lang_choose_switches_summary));
		chooseButton.setIcon(R.drawable.ic_general_plus_00_default);
		
		((PreferenceCategory) findPreference(R.id.pref_widget_switches_addremove_category)).addPreference(chooseButton);
		//fill in choosable switches:
		fillSubWithChoosableSwitches(chooseButton);
		
		checkProFeatures(getPreferenceScreen());
		
	}
	
	/**
	 * Clears the chosen-switches category and refills it with the stored-order switches whose
	 * checkbox key is true, or with one placeholder entry when none are checked; runs on create
	 * and after the choose dialog closes.
	 */
	private void updateChosenSwitches() {
		// clear the list and start from scratch
		PreferenceCategory generalCategory = ((PreferenceCategory) findPreference(R.id.pref_widget_switches_switches_category));
		generalCategory.removeAll();
		
		// prepare final list of preferences:
		ArrayList<Preference> categoryPreferences = new ArrayList<Preference>();
		
		final BaseSwitch[] chosenSwitchesOrdered = DataManager.getInstance().getChosenSwitchesOrdered(mContext, mPrefs);
		
		// creates a preference for each checked switch:
		Preference genericPreference;
		for (final BaseSwitch sw : chosenSwitchesOrdered) {
			// A missing key counts as unchecked because of the false default.
			if (mPrefs.getBoolean(sw.getKeyCheckboxPref(), false)) {
				genericPreference = new Preference(mContext);
				genericPreference.setSummary(sw.getSummaryCheckboxPref());
				genericPreference.setTitle(sw.getLabel());
				genericPreference.setIcon(sw.getDefaultIcon());
				// set custom widget that has an ImageView, that allows an onclick listener:
				if (sw.getPrefId() != 0) {
					// Only switches with their own options XML get the ImageView widget and a
					// click handler; the others are plain, non-acting entries.
					genericPreference.setWidgetLayoutResource(R.layout.activity_dialog_options_settings_imageview);
					genericPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
						@Override
						public boolean onPreferenceClick(Preference preference) {
							// launch the specific activity
							Intent intent = new Intent(mContext, ActivityPreferenceDialogCustom.class);
							// Passes the switch id, its options XML id and the widget id so the
							// dialog activity can address the same switch and preferences file.
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.putExtra(ActivityPreferenceDialogCustom.SWITCH_ID, sw.getId());
							intent.putExtra(CustomOptionsFragment.PREFERENCE_ID, sw.getPrefId());
							intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, ((ActivityConfigure) mContext).getmAppWidgetId());
							mContext.startActivity(intent);
							return true;
						}
					});
				}
				// set to the list:
				categoryPreferences.add(genericPreference);
			}
		}
		
		// if list empty, show an empty message:
		if (categoryPreferences.size() == 0) {
			// The placeholder has no key or listener and only tells the user that nothing is
			// chosen yet.
			genericPreference = new Preference(mContext);
			genericPreference.setTitle(getString(R.string.lang_no_switch_chosen_yet));
			genericPreference.setSummary(getString(R.string.lang_no_switch_chosen_yet_summary));
			categoryPreferences.add(genericPreference);
		}
		for (Preference pref : categoryPreferences) {
			generalCategory.addPreference(pref);
		}
		
	}
	
	/**
	 * Adds one checkbox per switch, ordered by label, keyed by the switch's checkbox key so its
	 * state is stored in mPrefs and read back by updateChosenSwitches and updateTitle.
	 */
	private void fillSubWithChoosableSwitches(final PreferenceScreen ps) {
		final BaseSwitch[] allDbSwitches = DataManager.getInstance().getAllSwitchesOrderedByLabel(mContext);
		
		// get premium switches list:
		int[] premiumSwitches = getResources().getIntArray(R.array.general_premium_switches);
		// Copied into a list so contains() can test the switch id against the premium ids.
		ArrayList<Integer> premiumSwitchesList = new ArrayList<Integer>();
		for (int premiumId : premiumSwitches) {
			premiumSwitchesList.add(premiumId);
		}
		
		CheckBoxPreference checkboxPref;
		for (final BaseSwitch sw : allDbSwitches) {
			checkboxPref = new CheckBoxPreference(mContext);
			checkboxPref.setTitle(sw.getLabel());
			checkboxPref.setKey(sw.getKeyCheckboxPref());
			checkboxPref.setIcon(sw.getDefaultIcon());
			if (premiumSwitchesList.contains(sw.getId())) {
				checkboxPref.setLayoutResource(R.layout.preference_holo_premium_only);
				// Premium switches get their layout and change listener from the base class
				// instead of the count update below.
				setOnChangeListenerForSpecificPreference(checkboxPref);
			} else {
				checkboxPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
					@Override
					public boolean onPreferenceChange(Preference arg0, Object checked) {
						// The change listener runs before the new value is stored, so updateTitle
						// is told the pending value and adjusts the stored count by one.
						updateTitle((Boolean) checked, ps, false);
						return true;
					}
				});
			}
			// set summary, or disable if not supported by this device:
			if (!sw.getIsSupported(mContext)) {
				// Disabled checkboxes cannot be toggled, so unsupported switches cannot be added
				// from here.
				checkboxPref.setEnabled(false);
				checkboxPref.setSummary(getString(R.string.lang_switch_general_summary_notsupported));
			} else {
				checkboxPref.setSummary(sw.getSummaryCheckboxPref());
			}
			
			ps.addPreference(checkboxPref);
		}
	}
	
	/**
	 * Sets the subtitle from the stored count alone, then shows an "up" indicator in the dialog's
	 * action bar or in the custom layout used on older SDKs.
	 */
	private void initializePreferenceScreen(PreferenceScreen ps) {
		updateTitle(false, ps, true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			ps.getDialog().getActionBar().setDisplayHomeAsUpEnabled(true);
		} else {
			try {
				// older SDK's: show the "up" image next to the dialog's "home" view
				ImageView up = (ImageView) ps.getDialog().findViewById(R.id.home);
				((ImageView) ((View) up.getParent()).findViewById(R.id.up)).setVisibility(View.VISIBLE);
			} catch (Exception e) {
				// If those views are missing, the error is ignored and no up image is shown.
				;
			}
		}
	}
	
	/**
	 * Counts switches whose checkbox is stored true; when initial is false, adds or subtracts one
	 * for the change not yet saved, e.g. 3 stored plus a new check gives 4.
	 */
	private void updateTitle(boolean isChecked, PreferenceScreen ps, boolean initial) {
		final BaseSwitch[] allDbSwitches = DataManager.getInstance().getAllSwitchesOrderedByLabel(mContext);
		int checkedCount = 0;
		for (BaseSwitch sw : allDbSwitches) {
			if (mPrefs.getBoolean(sw.getKeyCheckboxPref(), false)) {
				checkedCount++;
			}
		}
		if (!initial) {
			if (isChecked) {
				checkedCount++;
			} else {
				checkedCount--;
			}
		}
		// for older SDK's: uses custom layout. We must simulate the action bar title
		// and subtitle to fit, for the user to keep behaving the same way.
		boolean useCustomLayoutCode = (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH);
		
		// update title:
		TextView mTitle = (TextView) ps.getDialog().findViewById(
				(useCustomLayoutCode ? 
						R.id.action_bar_title :
						Resources.getSystem().getIdentifier("action_bar_title", "id", "android")
					)
				);
		// The title is set again each time because the dialog's action bar title is looked up
		// directly rather than taken from the screen.
		mTitle.setText(getString(R.string.lang_choose_switches));
		
		// updating action bar's subtitle:
		TextView mSubtitle = (TextView) ps.getDialog().findViewById(
				(useCustomLayoutCode ? 
						R.id.action_bar_subtitle :
						Resources.getSystem().getIdentifier("action_bar_subtitle", "id", "android")
					)
				);
		
		mSubtitle.setVisibility(View.VISIBLE);
		// For example, 4 checked on a size mapped to 6 reads "...: 4/6"; with no recommendation it
		// reads "...: 4".
		mSubtitle.setText(getString(R.string.lang_choose_switches_recommendedquantity) + ": " + checkedCount + (mSwitchesCount != 0 ? "/" + mSwitchesCount : ""));
		// With a recommendation of 6: 5 or fewer is grey, 6 green, 7 orange, 8 or more red; with
		// no recommendation it is always grey.
		mSubtitle.setTextColor((
				mSwitchesCount != 0 && 
				checkedCount >= mSwitchesCount) ?
				(checkedCount > mSwitchesCount ?
						(
							(checkedCount > mSwitchesCount + 1 ? 
								Color.parseColor("#CC0000") : // red
								Color.parseColor("#FF8800") // orange
							)
						) : 
						Color.parseColor("#669900")// green
				) : 
				Color.parseColor("#969696") // grey
		);
	}
	
	/**
	 * Maps the widget size value to a recommended switch count; sizes not listed, such as 5 or 7,
	 * return 0.
	 */
	private int getSwitchCountBySize (int mode) {
		switch (mode) {
		case 1: return 1;
		case 2: return 3;
		case 3: return 4;
		case 4: return 6;
		case 6: return 9;
		case 8: return 12;
		case 10: return 15;
		default: return 0;
		}
	}
}
