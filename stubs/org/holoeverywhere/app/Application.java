/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.app.Application (the application class named
 * in the manifest): its getSharedPreferences hands out the holo SharedPreferences wrapping
 * Android's, so code reaching it through getApplicationContext() may cast the result.
 */
package org.holoeverywhere.app;

import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.preference.WrappedSharedPreferences;

public class Application extends android.app.Application {

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return new WrappedSharedPreferences(this, super.getSharedPreferences(name, mode));
    }
}
