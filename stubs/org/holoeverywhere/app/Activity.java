/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.app.Activity: a support-v4 FragmentActivity
 * whose preferences are the holo SharedPreferences wrapping Android's.
 */
package org.holoeverywhere.app;

import android.support.v4.app.FragmentActivity;

import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.preference.WrappedSharedPreferences;

public class Activity extends FragmentActivity {

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return new WrappedSharedPreferences(this, super.getSharedPreferences(name, mode));
    }

    /** The file Android's default preferences use: "<package>_preferences". */
    public SharedPreferences getDefaultSharedPreferences() {
        return getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
    }
}
