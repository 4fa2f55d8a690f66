/*
 * Shows a dialog-styled screen with the options of one switch, chosen by the SWITCH_ID int extra.
 * onCreate searches DataManager's switches for that id and finishes at once if none matches.
 * Otherwise it embeds CustomOptionsFragment with the same extras and titles the window with the
 * switch's label and default icon. The OK button and the back key both just finish.
 */
package com.gartetro.customswitchwidget.activities;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.fragments.CustomOptionsFragment;
import com.gartetro.customswitchwidget.managers.DataManager;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.Button;

/**
 * Custom switches Preference-Dialog
 */
public class ActivityPreferenceDialogCustom extends Activity {
    public static final String SWITCH_ID = "CustomOptionsFragment.SWITCH_ID";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, or the left icon set at the
        // end of onCreate cannot be applied.
        requestWindowFeature(Window.FEATURE_LEFT_ICON);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        final Bundle bundleExtras = intent.getExtras();
        // A missing extra yields 0, which matches only a switch whose id is 0.
        final int switchId = bundleExtras.getInt(SWITCH_ID);

        BaseSwitch[] allSwitches = DataManager.getInstance().getAllSwitches(this);
        BaseSwitch aSwitch = null;
        for (BaseSwitch baseSwitch : allSwitches) {
            if (baseSwitch.getId() == switchId) {
                aSwitch = baseSwitch;
                break;
            }
        }
        // Returning right after finish keeps setContentView and the fragment from running for an
        // unknown switch.
        if (aSwitch == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_dialog_options_custom);


        Button buttonOK = (Button) findViewById(R.id.layout_dialog_custom_ok_button);
        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        CustomOptionsFragment detailFragment = new CustomOptionsFragment();
        // The fragment receives the whole extras bundle, so it reads the same SWITCH_ID.
        detailFragment.setArguments(bundleExtras);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.layout_dialog_custom_fragmenthook, detailFragment);
        fragmentTransaction.commit();


        setTitle(aSwitch.getLabel());
        getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, aSwitch.getDefaultIcon());
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
