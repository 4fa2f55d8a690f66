/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.app.Fragment: a support-v4 Fragment that
 * knows its holo Activity, reads that activity's holo SharedPreferences and builds its view
 * through the holo LayoutInflater.
 */
package org.holoeverywhere.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.preference.SharedPreferences;

public class Fragment extends android.support.v4.app.Fragment {

    public Activity getSupportActivity() {
        return (Activity) getActivity();
    }

    public SharedPreferences getSharedPreferences(String name, int mode) {
        return getSupportActivity().getSharedPreferences(name, mode);
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return onCreateView(LayoutInflater.from(inflater.getContext()), container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
