/*
 * A dialog-style activity that lets the user set the system screen brightness with an 11-step
 * seekbar and switch automatic brightness on or off. Each change is written straight to
 * Settings.System and also applied to this window, so its effect shows at once. The values read at
 * start are kept in fields: Cancel and Back write them back through setInitialValues, while OK
 * keeps the new values and asks BrightnessSwitch to refresh the widgets.
 */
package com.gartetro.customswitchwidget.activities;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.switches.BrightnessSwitch;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.CheckBox;
import org.holoeverywhere.widget.SeekBar;

public class ActivityBrightnessDialog extends Activity {

	private SeekBar mSeekBar;

	/**
	 * Read from Settings.System in onCreate, with -1 when a setting cannot be read; these are the
	 * values that Cancel and Back restore.
	 */
	private int initialBrightness, initialAutoBrightness;

	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is added, so this comes ahead of
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_LEFT_ICON);
		super.onCreate(savedInstanceState);

		// set gui
		setContentView(R.layout.activity_dialog_brightness);

		// read initial brightness
		initialBrightness = Settings.System.getInt(getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS, -1);

		initialAutoBrightness = Settings.System.getInt(getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS_MODE, -1);

		// set title
		int titleBrightness;
		// The title percentage removes the offset of 6 (floored at 0) and divides by 2.49, e.g. a
		// stored 131 gives 125 / 2.49 = 50.2, shown as 50 %, and 255 gives exactly 100 %.
		if (initialBrightness - 6 < 0)
			titleBrightness = 0;
		else
			titleBrightness = initialBrightness - 6;
		setTitle(getString(R.string.lang_brightness)
				+ ": "
				+ Math.round((float) titleBrightness / 2.49f)
				+ " %");

		mSeekBar = (SeekBar) findViewById(R.id.layout_dialog_brightness_setbrightness_seekbar);
		// Steps 0..10 map to system values as round(step * 24.9) + 6: step 0 gives 6, step 5 gives
		// 125 (124.5 rounded) and step 10 gives 255.
		mSeekBar.setMax(10);
		mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// The setting is written only when the finger lifts, so a drag across many steps
				// causes a single write.
				int brightness = Math.round(seekBar.getProgress() * 24.9f) + 6;
				Settings.System.putInt(getContentResolver(),
						Settings.System.SCREEN_BRIGHTNESS, brightness);
				refreshWindowBrightness(brightness);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// While dragging, the title shows the step times ten, not the mapped system value.
				setTitle(getString(R.string.lang_brightness) + ": "
						+ (progress * 10) + "%");
			}
		});

		CheckBox headerButton_auto = (CheckBox) findViewById(R.id.layout_dialog_brightness_auto_checkbox);

		// The checkbox is hidden and gets no listener when auto mode is unsupported or unreadable.
		if (!BrightnessSwitch.getInstance(this).getIsAutoBrightnessSupported(
				this)
				|| initialAutoBrightness == -1) {
			// if auto mode unsupported or can't read setting - remove button
			headerButton_auto.setVisibility(View.GONE);
		} else {
			headerButton_auto
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							
							// Clearing the window override first lets the system level take over
							// in automatic mode; the manual branch then sets a new override.
							usePreferredBrightness();
							
							if (isChecked) {
								// set auto brightness active and unhook
								// seekbar
								Settings.System.putInt(getContentResolver(),
										Settings.System.SCREEN_BRIGHTNESS_MODE,
										Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
								mSeekBar.setEnabled(false);

							} else {
								// set auto brightness inactive and set brightness
								// with seekbar values
								Settings.System.putInt(getContentResolver(),
										Settings.System.SCREEN_BRIGHTNESS_MODE,
										Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
								mSeekBar.setEnabled(true);

								// This uses the same step-to-value mapping as onStopTrackingTouch,
								// so leaving auto mode applies the seekbar's current step.
								int brightness = Math.round(mSeekBar
										.getProgress() * 24.9f) + 6;
								refreshWindowBrightness( brightness);
							}

						}
					});
		}

		// set buttons
		Button okButton = (Button) findViewById(R.id.layout_dialog_brightness_ok_button);
		Button cancelButton = (Button) findViewById(R.id.layout_dialog_brightness_cancel_button);

		okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// force widgets to update
				BrightnessSwitch.getInstance(ActivityBrightnessDialog.this)
						.forceWidgetsUpdate(ActivityBrightnessDialog.this);
				// finish
				finish();
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// set values to initial ones
				setInitialValues();
				// finish
				finish();
			}
		});

		// restore seekbar progress
		mSeekBar.setProgress(Math.round(initialBrightness
				/ 25.5f));
		// When the initial mode is automatic, this check fires the listener set above, which
		// writes automatic mode again and disables the seekbar.
		headerButton_auto
				.setChecked(initialAutoBrightness == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);

		// set icon
		getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,
				R.drawable.ic_system_brightness_00_default);

	}

	/**
	 * Back behaves exactly like Cancel.
	 */
	@Override
	public void onBackPressed() {
		// set values to initial ones
		setInitialValues();
		// finish
		finish();
	}

	// Apply the given brightness value to this window
	private void refreshWindowBrightness(int brightnessValue) {
		Window win = this.getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		// screenBrightness is a 0..1 fraction, so 255 gives 1.0 and 6 gives about 0.024.
		winParams.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		winParams.screenBrightness = (float) brightnessValue / 255;
		win.setAttributes(winParams);
	}

	private void usePreferredBrightness() {
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		// BRIGHTNESS_OVERRIDE_NONE hands this window back to the system brightness setting.
		lp.screenBrightness = android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
		this.getWindow().setAttributes(lp);
	}

	// Restore the initial settings and apply them to the window
	private void setInitialValues() {
		// -1 means the setting could not be read, so there is nothing to restore.
		if (initialBrightness != -1)
			Settings.System.putInt(getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS, initialBrightness);
		if (initialAutoBrightness != -1)
			Settings.System
					.putInt(getContentResolver(),
							Settings.System.SCREEN_BRIGHTNESS_MODE,
							initialAutoBrightness);
		// In automatic mode the override is dropped; otherwise the initial level is applied to the
		// window.
		if (initialAutoBrightness == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
			usePreferredBrightness();
		} else {
			refreshWindowBrightness(initialBrightness);
		}
	}

}
