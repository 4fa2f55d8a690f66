/*
 * Shows any preference screen whose XML resource id arrives in the arguments under PREFERENCE_ID.
 * The screen is bound to the temporary preferences file of the widget id passed under
 * AppWidgetManager.EXTRA_APPWIDGET_ID. Both arguments must be set before onCreate runs.
 */
package com.gartetro.customswitchwidget.fragments;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;

import com.gartetro.customswitchwidget.base.BasePreferenceFragment;
import com.gartetro.customswitchwidget.managers.DataManager;

import org.holoeverywhere.preference.PreferenceInflater;
import org.holoeverywhere.preference.PreferenceScreen;

///////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Generic fragment to show any defined preferenceScreen from xml file.
//
///////////////////////////////////////////////////////////////////////////////////////////////////

public class CustomOptionsFragment extends BasePreferenceFragment
{
    /**
     * This is the argument key for the XML resource id of the screen to inflate.
     */
    public static final String PREFERENCE_ID = "CustomOptionsFragment.PREFERENCE_ID";

    @Override
    @SuppressWarnings("all")
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        ///////////////////////////////////////////////////////////////////////////////////////////
        //  Load preference by id
        ///////////////////////////////////////////////////////////////////////////////////////////

        int appWidgetId = arguments.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID);
        // The name must be set before inflating so the inflated preferences use this widget's
        // temporary file.
        getPreferenceManager().setSharedPreferencesName(appWidgetId + DataManager.TEMP_PREFERENCES_SUFFIX);
        PreferenceInflater pi = new PreferenceInflater(getSupportActivity(), getPreferenceManager());
        int preferenceId = arguments.getInt(PREFERENCE_ID);
        // The inflated root replaces the whole screen, so the XML root has to be a
        // PreferenceScreen or the cast fails.
        this.setPreferenceScreen((PreferenceScreen) pi.inflate(preferenceId));

        checkProFeatures(getPreferenceScreen());
    }
}
