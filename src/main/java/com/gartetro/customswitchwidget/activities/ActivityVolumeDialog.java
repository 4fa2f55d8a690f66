/*
 * Dialog with four seek bars that set the ring, notification, media and alarm volumes live through
 * AudioManager. Each bar's maximum is its stream's maximum. Every change writes that stream's
 * volume, then re-reads all four streams through updateValues. Whether a test sound plays comes
 * from the per-widget preferences named by the "id" extra plus the shared suffix.
 */
package com.gartetro.customswitchwidget.activities;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Window;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.managers.DataManager;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.SeekBar;

public class ActivityVolumeDialog extends Activity {
	private AudioManager mMgr = null;
	private SeekBar mSeekBarRing;
	private SeekBar mSeekBarNoti;
	private SeekBar mSeekBarMedia;
	private SeekBar mSeekBarAlarm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_LEFT_ICON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog_volume);
		Intent intent= getIntent();
		Bundle bundle = intent.getExtras();
		// The "id" extra selects which widget's preference file is read.
		int id = bundle.getInt("id");
        SharedPreferences sharedPreferences = getSharedPreferences( id + DataManager.FINAL_PREFERENCES_SUFFIX, Context.MODE_PRIVATE);
        // Defaults to false, so volume changes stay silent when no choice is stored.
        final boolean playTestSounds = sharedPreferences.getBoolean(R.id.pref_activity_options_volume_playtestsound_checkbox, false);

		mMgr = (AudioManager) getSystemService(AUDIO_SERVICE);
		setTitle(getString(R.string.lang_volume));
		
		mSeekBarRing = (SeekBar) findViewById(R.id.layout_dialog_volume_setringvolume_seekbar);
		mSeekBarNoti = (SeekBar) findViewById(R.id.layout_dialog_volume_setnotivolume_seekbar);
		mSeekBarMedia = (SeekBar) findViewById(R.id.layout_dialog_volume_setmediavolume_seekbar);
		mSeekBarAlarm = (SeekBar) findViewById(R.id.layout_dialog_volume_setalarmvolume_seekbar);
		
		// Maximums are set before updateValues so each setProgress falls inside its stream's
		// range.
		mSeekBarRing.setMax(mMgr.getStreamMaxVolume(AudioManager.STREAM_RING));
		mSeekBarNoti.setMax(mMgr.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION));
		mSeekBarMedia.setMax(mMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		mSeekBarAlarm.setMax(mMgr.getStreamMaxVolume(AudioManager.STREAM_ALARM));
		updateValues();

		mSeekBarRing.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {	
			@Override
			public void onStopTrackingTouch(SeekBar seekBar){ } //NOTHING TO DO	
			@Override public void onStartTrackingTouch(SeekBar seekBar) { /*NOTHING TO DO*/ }
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The bar's current progress becomes the stream volume, and the system plays its
				// sound only when test sounds are enabled.
				mMgr.setStreamVolume(AudioManager.STREAM_RING, seekBar.getProgress(), (playTestSounds) ? AudioManager.FLAG_PLAY_SOUND : 0);
				// Re-reading all four lets the other bars follow any stream the system changed
				// along with this one.
				updateValues();
			}
		});
		
		mSeekBarNoti.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {	
			@Override public void onStartTrackingTouch(SeekBar seekBar) { /*NOTHING TO DO*/ }
			@Override public void onStopTrackingTouch(SeekBar seekBar){ /*NOTHING TO DO*/ }
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				mMgr.setStreamVolume(AudioManager.STREAM_NOTIFICATION, seekBar.getProgress(), (playTestSounds) ? AudioManager.FLAG_PLAY_SOUND : 0);
				updateValues();
			}
		});
		
		mSeekBarMedia.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {	
			@Override public void onStartTrackingTouch(SeekBar seekBar) { /*NOTHING TO DO*/ }
			@Override public void onStopTrackingTouch(SeekBar seekBar){ /*NOTHING TO DO*/ }
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				mMgr.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar.getProgress(), (playTestSounds) ? AudioManager.FLAG_PLAY_SOUND : 0);
				updateValues();
			}
		});
		
		mSeekBarAlarm.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {	
			@Override public void onStartTrackingTouch(SeekBar seekBar) { /*NOTHING TO DO*/ }
			@Override public void onStopTrackingTouch(SeekBar seekBar){ /*NOTHING TO DO*/ }
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				mMgr.setStreamVolume(AudioManager.STREAM_ALARM, seekBar.getProgress(), (playTestSounds) ? AudioManager.FLAG_PLAY_SOUND : 0);
				updateValues();
			}
		});
        getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_system_volume_00_04);
    }


    @Override
    public void onBackPressed() {
        finish();
    }

	private void updateValues() {
		// The guard keeps an early call from failing before the AudioManager has been obtained.
		if(mMgr != null) {
			mSeekBarRing.setProgress(mMgr.getStreamVolume(AudioManager.STREAM_RING));
			mSeekBarNoti.setProgress(mMgr.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
			mSeekBarMedia.setProgress(mMgr.getStreamVolume(AudioManager.STREAM_MUSIC));
			mSeekBarAlarm.setProgress(mMgr.getStreamVolume(AudioManager.STREAM_ALARM));
		}
	}
}
