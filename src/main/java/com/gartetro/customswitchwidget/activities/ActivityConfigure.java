/*
 * A configuration screen for one home-screen widget instance, identified by the id in the
 * launching intent. It works on two per-widget preference files: a final copy and a temporary
 * copy, which the editing UI changes through the getters. Each change to the temporary file
 * rebuilds a preview in a background task and draws it into a frame sized by the widget's width.
 * Done copies temporary to final, removes leftover files, updates the real widget, returns
 * RESULT_OK and may show a rate-it dialog. Any other exit keeps the RESULT_CANCELED set at start,
 * and the temporary file is cleared once the activity finishes.
 */
package com.gartetro.customswitchwidget.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.Purchase;
import com.gartetro.customswitchwidget.Billing.BillingManager;
import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseWidgetProvider;
import com.gartetro.customswitchwidget.fragments.ReorderSwitchesFragment;
import com.gartetro.customswitchwidget.fragments.SwitchesFragment;
import com.gartetro.customswitchwidget.fragments.TabSwipeHost;
import com.gartetro.customswitchwidget.managers.BuildManager;
import com.gartetro.customswitchwidget.managers.DataManager;
import com.gartetro.customswitchwidget.managers.PermissionManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.preference.SharedPreferences;

public class ActivityConfigure extends Activity implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * The broadcast action that triggers a preview rebuild; a receiver exists only after a widget
	 * was found in onCreate.
	 */
	public static final String ACTION_UPDATE_PREVIEW = "ActivityConfigure.UPDATE_PREVIEW";

	/**
	 * Keys in the default preferences that drive the rate-it dialog: a permanent opt-out flag, a
	 * count of Done presses and the count at which the dialog appears.
	 */
	private static final String RATEIT_DONTSHOWAGAIN = "pref_activity_dialog_rateit_dontshowagain";
	private static final String RATEIT_COUNTER = "pref_activity_dialog_rateit_counter";
	private static final String RATEIT_COUNTER_MAX = "pref_activity_dialog_rateit_countermax";
	private static final String DONATE_DONTSHOWAGAIN = "pref_activity_dialog_donate_dontshowagain";
	private static final String DONATE_COUNTER = "pref_activity_dialog_donate_counter";
	private static final String DONATE_COUNTER_MAX = "pref_activity_dialog_donate_countermax";

	private static final int MY_PERMISSIONS_REQUEST_WRITE_SETTINGS = 1;
	/**
	 * The request code passed when asking for notification-policy access in checkPermissions.
	 */
	private static final int MY_PERMISSIONS_REQUEST_ACCESS_NOTIFICATION_POLICY = 2;

	private AppWidgetManager mAppWidgetManager;
	private AdView mAdView;
	
	// Preferences
	private SharedPreferences mPrefsFinal; // stores the preferences, which
											// survived the last saving
	private SharedPreferences mPrefsTemp; // stores user-configured preferences,
											// but not yet saved
	private SharedPreferences mPrefsDefault; // stores program-related, size
												// indepentent and etc. global
												// preferences
	// widget data
	private int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	/**
	 * The widget width in preview blocks, read from the provider in onCreate and multiplied by the
	 * block size to size the preview frame.
	 */
	private int mWidgetSize = 1;
	/**
	 * While true, updateWidgetPreview starts no rebuild; only setBlockPreviewUpdate changes it.
	 */
	private boolean blockPreviewUpdate = false;
	
	// BillingManager
	private BillingManager billingManager;

	// tabhost
	private TabSwipeHost tabSwipeHost = null;
	/**
	 * Set from outside through setTabPosition; the menu shows the reorder item only on tab 0.
	 */
	private int tabPosition = 0;

	// misc
	boolean mIsReordering = false;
	/**
	 * Non-null only when a widget was found, so onDestroy unregisters only a receiver that was
	 * registered.
	 */
	private BroadcastReceiver mPreviewUpdateBroadcastReceiver = null;
	/**
	 * Holds the last dialog shown, so onDestroy can dismiss it with the window.
	 */
	private Dialog mCurrentDialog = null;
	/**
	 * Stays null when the widget info is missing, and the preview task then skips drawing.
	 */
	private FrameLayout mWidgetHook = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		Log.i("DEBUG", "ActivityConfigure.onCreate() LAUNCHED");

		// find out the caller
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
					AppWidgetManager.INVALID_APPWIDGET_ID);
		}
		// if we are here by accident - finish
		if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
			finish();
		}
		// set return from this activity (standard RESULT_CANCEL)
		Intent resultValue = new Intent();
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
		// Setting a canceled result first means that leaving any way other than Done tells the
		// host not to keep the widget.
		setResult(RESULT_CANCELED, resultValue);

		// determine default (global) preferences
		mPrefsDefault = getDefaultSharedPreferences();

		try {
			DataManager.getInstance()
					.copyAssetDesignsToSharedPreferencesDirectoryIfNecessary(
							this, mPrefsDefault);
		} catch (IOException e) {

			Toast.makeText(this, getString(R.string.lang_error_io),
					Toast.LENGTH_LONG).show();

			e.printStackTrace();

			// finish
			finish();
		}

		// store the preferences version
		mPrefsDefault
				.edit()
				.putInt(BuildManager.VERSION_PREFERENCE, BuildManager.DESIGN_VERSION)
				.apply();

		// determine preferences for this widget instance
		String prefNameFinal = mAppWidgetId + DataManager.FINAL_PREFERENCES_SUFFIX;
		// File names are the widget id followed by a suffix; deleteTemporaryFilesAndUnusedData
		// parses the id back from the text before the final suffix.
		String prefNameTemp = mAppWidgetId + DataManager.TEMP_PREFERENCES_SUFFIX;

		mPrefsFinal = getSharedPreferences(prefNameFinal, MODE_PRIVATE);
		mPrefsTemp = getSharedPreferences(prefNameTemp, MODE_PRIVATE);

		// clear temporary preferences and fill it with final preferences
		// created during saving; a recreated screen keeps its unsaved edits
		// unless Done has already saved and cleared them
		if (savedInstanceState == null || mPrefsTemp.getAll().isEmpty()) {
			// The synchronous commit empties the temporary file before the final entries are
			// copied in, so no keys from an earlier session remain.
			mPrefsTemp.edit().clear().commit();
			DataManager.getInstance().copySharedPreferencesEntries(mPrefsFinal,
					mPrefsTemp, false);
		}

		setContentView(R.layout.activity_configure);

		// billing initialization
		billingManager = new BillingManager(this, new BillingManager.BillingUpdatesListener() {
			
			@Override
			public void onPurchasesUpdated(List<Purchase> purchases) {
				
				// Any purchase with the remove_ads SKU hides and disables the ad view and returns
				// before ads are set up; otherwise ads are initialized and one is loaded.
				for (Purchase purchase : purchases) {
					if (purchase.getSku().equals("remove_ads")) {
						mAdView = (AdView)findViewById(R.id.adView);
						mAdView.setVisibility(View.GONE);
						mAdView.setEnabled(false);
						return;
					}
				}
				
				MobileAds.initialize(ActivityConfigure.this, "ca-app-pub-0000000000000000~0000000000");
				mAdView = (AdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
			}
			
			@Override
			public void onConsumeFinished(String purchaseToken, int result) {
				
			}
			
			@Override
			public void onBillingClientSetupFinished() {
				
			}
		});

		// The wallpaper is shown behind the preview only with storage read permission; when that
		// permission is granted later, onRequestPermissionsResult recreates the activity so this
		// runs again.
		if (ActivityCompat.checkSelfPermission(ActivityConfigure.this,
				Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			WallpaperManager wpm = WallpaperManager.getInstance(this);
			Drawable wallpaperDrawable = wpm.getDrawable();
			ImageView preview = (ImageView) findViewById(R.id.layout_activity_preview_wallpaper_imageview);
			preview.setImageDrawable(wallpaperDrawable);
		}

		mAppWidgetManager = AppWidgetManager.getInstance(this);
		AppWidgetProviderInfo widgetInfo = mAppWidgetManager
				.getAppWidgetInfo(mAppWidgetId);
		// A null provider info means the id is bound to no widget. The dialog cannot be cancelled
		// and only its button finishes, and the return leaves the preview frame and receiver null.
		if (widgetInfo == null) {

			// create dialog
			mCurrentDialog = new AlertDialog.Builder(this)
					.setCancelable(false)
					.setTheme(R.style.Holo_Theme_Dialog_Alert)
					.setTitle(getString(R.string.lang_missingwidget_title))
					.setMessage(
							getString(R.string.lang_missingwidget_message))
					.setPositiveButton(getString(R.string.lang_close),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									finish();
								}

							}).show();
			// no widget to configure - stop here
			return;
		} else {
			// get size of appwidget
			mWidgetHook = (FrameLayout) findViewById(R.id.layout_activity_preview_host_framelayout);

			mWidgetSize = DataManager.getInstance()
					.getWidgetSizeByComponentName(widgetInfo.provider, this);

			ViewGroup.LayoutParams lpWidget = mWidgetHook.getLayoutParams();

			// The width is size × block size in dp, converted to pixels, e.g. a size of 4 with a
			// block size of 80 gives 320 dp.
			lpWidget.width = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					mWidgetSize
							* this.getResources().getInteger(
									R.integer.def_widget_preveiw_blocksize),
					getResources().getDisplayMetrics());

			mWidgetHook.setLayoutParams(lpWidget);

			// get broadcast when widget preview should update
			IntentFilter mUpdatePreviewIntentFilter = new IntentFilter(
					ACTION_UPDATE_PREVIEW);
			mPreviewUpdateBroadcastReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {

					if (ACTION_UPDATE_PREVIEW.equals(intent.getAction())) {
						updateWidgetPreview();
					}
				}
			};
			registerReceiver(mPreviewUpdateBroadcastReceiver,
					mUpdatePreviewIntentFilter);
		}
	
		Log.d("DEBUG", "ActivityConfigure.onCreate() FINISHED");

		PermissionManager.getInstance().askForPermission(this);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Rebuilds the preview after a restore, since temporary edits kept across recreation must
		// show again.
		updateWidgetPreview();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The listener is added on each resume and removed in onStop, so preview rebuilds follow
		// edits only while the screen is in use; purchases are also queried again on each resume.
		mPrefsTemp.registerOnSharedPreferenceChangeListener(this);
		billingManager.queryPurchases();
	}

	@Override
	protected void onStop() {
		super.onStop();

		mPrefsTemp.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onBackPressed() {

		// Confirmation Dialog
		mCurrentDialog = new AlertDialog.Builder(this)
				.setTitle(getString(R.string.lang_exit))
				.setMessage(getString(R.string.lang_exit_message))
				.setTheme(R.style.Holo_Theme_Dialog_Alert)
				.setPositiveButton(getString(R.string.lang_ok),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// Finish activity
								finish();
							}
						})
				.setNegativeButton(getString(R.string.lang_cancel),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// Cancel the dialog
								dialog.cancel();
							}
						}).show();
	}

	// This method is called when the activity is going to be destroyed
	@Override
	protected void onDestroy() {

		// Dismissing here keeps an open dialog from outliving its window.
		if (mCurrentDialog != null)
			mCurrentDialog.dismiss();
		super.onDestroy();

		// Not when the screen is only recreated (rotation, recreate()): its edits stay.
		if (isFinishing())
			deleteTemporaryFilesAndUnusedData();

		// Unregister preview broadcast receiver
		if (mPreviewUpdateBroadcastReceiver != null) {
			unregisterReceiver(mPreviewUpdateBroadcastReceiver);
		}
	}

	// Sets the menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.activity_configure_actions, menu);

		// Done
		MenuItem itemDone = menu.findItem(R.id.action_done);
		itemDone.setEnabled(true);
		itemDone.setIcon(R.drawable.ic_action_accept);

		// Reorder/Back
		MenuItem itemReorder = menu.findItem(R.id.action_reorder);
		// Off tab 0 the reorder item is hidden; on tab 0 it shows a back icon while reordering.
		if (tabPosition != 0) {
			itemReorder.setVisible(false);
		} else {
			if (mIsReordering) {
				itemReorder.setIcon(R.drawable.ic_actionbar_back_00_default);
			} else {
				itemReorder.setVisible(true);
			}
		}
		return super.onCreateOptionsMenu(menu);
	}

	// Reacts to the menu selection
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		// Done
		case R.id.action_done:

			// Permission screens are only launched here; the save below runs at once and does not
			// wait for their result.
			checkPermissions();
			closeActivityAndUpdateWidget();
			return true;

		// Reorder/Back
		case R.id.action_reorder:

			// switchTabs swaps tab 0 between the two fragment classes, and the flag tracks which
			// one is showing so the menu can redraw to match.
			tabSwipeHost.switchTabs(0, SwitchesFragment.class,
					getString(R.string.lang_tabs_switches), null,
					ReorderSwitchesFragment.class,
					getString(R.string.lang_tabs_switches), null);

			// Toggle variable
			mIsReordering = !mIsReordering;

			// Invalidate menu so it is redrawn with the new state
			supportInvalidateOptionsMenu();

			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {

		// A null key, as passed when the file is cleared, does not start a rebuild.
		if (key == null)
			return;

		Log.v("ActivityConfigure", "SharedPref called for id: " + key);

		// Keys containing pref_key_switch_ do not start a preview rebuild.
		if (key.contains("pref_key_switch_"))
			return;

		updateWidgetPreview();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		// Only the first permission in the result is checked; recreating reruns onCreate so the
		// wallpaper loads.
		if (permissions.length > 0
				&& Manifest.permission.READ_EXTERNAL_STORAGE
				.equals(permissions[0])
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			// Permission request was granted.
			ActivityConfigure.this.recreate();
		}
	}

	public void updateWidgetPreview() {

		if (!blockPreviewUpdate) {
			Log.i("ActivityConfigure",
					"preview update imminent (threaded) ...");

			// Each call starts a new task, so several can run at once and the last one to finish
			// draws the preview.
			new updateWidgetThread().execute();
		}
	}

	public void checkPermissions() {
		// Writing system settings is granted on its settings page, not by a runtime request.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
			try {
				startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS));
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, R.string.lang_switch_permission_page_not_found, Toast.LENGTH_SHORT).show();
			}
		}
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_NOTIFICATION_POLICY) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
					new String[] { Manifest.permission.ACCESS_NOTIFICATION_POLICY },
					MY_PERMISSIONS_REQUEST_ACCESS_NOTIFICATION_POLICY);
		}
	}

	public void closeActivityAndUpdateWidget() {

		// Save final preferences to disk - this overwrites old final configs
		// with edited temp configs
		DataManager.getInstance().copySharedPreferencesEntries(mPrefsTemp,
				mPrefsFinal, false);

		// Delete temporary preferences and those of removed widgets
		deleteTemporaryFilesAndUnusedData();

		// update widget with new final configs(if present) or default ones (if
		// none present)
		BaseWidgetProvider.updateAppWidget(this,
				AppWidgetManager.getInstance(this), mAppWidgetId);

		// store our created widget into pref of created widgets
		SharedPreferences prefsDefault = getDefaultSharedPreferences();
		DataManager.getInstance().addToExistingAppWidgetIdsIfNecessary(
				prefsDefault, mAppWidgetId);

		// Put an extra into intent upon returning ok (and return ok, not
		// cancel)
		Intent resultValue = new Intent();
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
		setResult(RESULT_OK, resultValue);

		// Rate-It - dialog creation stuff
		boolean dontShowAgain = mPrefsDefault.getBoolean(RATEIT_DONTSHOWAGAIN,
				false);
		int counter = mPrefsDefault.getInt(RATEIT_COUNTER, 0);
		int counterMax = mPrefsDefault.getInt(RATEIT_COUNTER_MAX, 2);

		// With the default maximum of 2, the first Done raises the counter from 0 to 1 and the
		// second from 1 to 2, and the third shows the dialog because 2 < 2 is false. After the
		// opt-out flag is set, Done just finishes.
		if (dontShowAgain || counter < counterMax) {
			if (!dontShowAgain) {
				SharedPreferences.Editor editor = mPrefsDefault.edit();
				counter++;
				editor.putInt(RATEIT_COUNTER, counter).commit();
			}
			finish();
		} else {
			mCurrentDialog = new AlertDialog.Builder(this)
					.setCancelable(false)
					.setTheme(R.style.Holo_Theme_Dialog_Alert)
					.setTitle(
							getString(R.string.lang_rateit_title))
					.setMessage(
							getString(R.string.lang_rateit_message))
					.setPositiveButton(
							getString(R.string.lang_rateit_button_positive),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									mPrefsDefault.edit()
											.putBoolean(RATEIT_DONTSHOWAGAIN, true)
											.commit();
									// Opens the store page for this package; the opt-out is saved
									// first.
									Intent i = new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("http://market.android.com/details?id="
													+ getPackageName()));
									startActivity(i);
									finish();
								}

							})
					.setNeutralButton(
							getString(R.string.lang_rateit_button_neutral),
							new DialogInterface.OnClickListener() {

								// The neutral choice sets the counter to 0 and the maximum to 5,
								// so the dialog returns only after five more Done presses.
								public void onClick(DialogInterface dialog,
										int id) {
									// reset the counter and raise its maximum
									// to 5, so this dialog will not appear
									// again for a while
									mPrefsDefault.edit()
											.putInt(RATEIT_COUNTER, 0)
											.putInt(RATEIT_COUNTER_MAX, 5)
											.commit();

									finish();
								}
							})
					.setNegativeButton(
							getString(R.string.lang_rateit_button_negative),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

									mPrefsDefault.edit()
											.putBoolean(RATEIT_DONTSHOWAGAIN, true)
											.commit();
									finish();
								}
							}).show();
		}

	}

	public void removeAds() {
		// Recreating reruns onCreate, and with it the billing and ad setup.
		this.recreate();
	}

	@SuppressWarnings("ConstantConditions")
	private void deleteTemporaryFilesAndUnusedData() {

		// Clear temporary preferences (used for editing)
		mPrefsTemp.edit().clear().commit();

		// Delete all _final files that are linked with no active widget (keep
		// data about widgets existing in sys)
		List<Integer> activeAppWidgetIds = new ArrayList<>();
		// Collects the ids of every widget still placed for any of this app's providers.
		for (ComponentName cn : DataManager.getInstance()
				.getComponentNamesOfWidgetProviders(this)) {
			for (int appWidgetId : mAppWidgetManager.getAppWidgetIds(cn)) {
				activeAppWidgetIds.add(appWidgetId);
			}
		}

		// Iterate through the directory and delete all files with "_final" but
		// not with any of the active widget ids
		File directory = new File(getFilesDir().getParent() + "/shared_prefs");
		// Temporary files of every widget are deleted, and final files are deleted only when their
		// id prefix (e.g. 42 in a name starting with 42 and the final suffix) is not among the
		// active ids.
		for (File prefFile : directory.listFiles()) {

			String preffilename = prefFile.getName();
			if (preffilename.contains(DataManager.FINAL_PREFERENCES_SUFFIX)) {
				int id = Integer.parseInt(preffilename.substring(0, preffilename.indexOf(DataManager.FINAL_PREFERENCES_SUFFIX)));
				if (!activeAppWidgetIds.contains(id))
					prefFile.delete();
			} else if (preffilename.contains(DataManager.TEMP_PREFERENCES_SUFFIX)) {
				prefFile.delete();
			}
			// will not affect files with user-created but off-screen provided
			// widgets
		}

	}

	// Builds the widget preview in the background
	private class updateWidgetThread extends
			AsyncTask<Void, Void, RemoteViews> {

		/**
		 * The preview is built off the UI thread from the temporary preferences, so unsaved edits
		 * are what it shows.
		 */
		@Override
		protected RemoteViews doInBackground(Void... params) {

			// build the preview layout off the UI thread
			return DataManager.getInstance().getWidgetRemoteViews(
					getBaseContext(), mPrefsTemp,
					DataManager.WIDGET_WAY.isPreview, 1024);
		}

		@Override
		protected void onPostExecute(RemoteViews views) {

			// update the preview only if widget preview is initialized
			if (mWidgetHook != null) {

				// apply inflates the RemoteViews into a real view; padding is zeroed and the old
				// preview is removed before the new one is added.
				View widgetPreview = views.apply(getBaseContext(), mWidgetHook);

				FrameLayout contentView = (FrameLayout) widgetPreview
						.findViewById(R.id.layout_widget_root_framelayout);

				contentView.setPadding(0, 0, 0, 0);

				mWidgetHook.removeAllViews();
				mWidgetHook.addView(widgetPreview);
			}
		}

	}

	public BillingManager getBillingManager() {
		return billingManager;
	}
	
	public int getmAppWidgetId() {
		return mAppWidgetId;
	}

	public void setmAppWidgetId(int mAppWidgetId) {
		this.mAppWidgetId = mAppWidgetId;
	}

	public TabSwipeHost getTabSwipeHost() {
		return tabSwipeHost;
	}

	public void setTabSwipeHost(TabSwipeHost tabSwipeHost) {
		this.tabSwipeHost = tabSwipeHost;
	}

	public int getTabPosition() {
		return tabPosition;
	}

	public void setTabPosition(int tabPosition) {
		this.tabPosition = tabPosition;
	}

	/**
	 * Editing UI writes through this file, and each write reaches onSharedPreferenceChanged and
	 * rebuilds the preview.
	 */
	public SharedPreferences getmPrefsTemp() {
		return mPrefsTemp;
	}

	public SharedPreferences getmPrefsFinal() {
		return mPrefsFinal;
	}

	public void setBlockPreviewUpdate(boolean blockPreviewUpdate) {
		this.blockPreviewUpdate = blockPreviewUpdate;
	}

	public int getmWidgetSize() {
		return mWidgetSize;
	}

}
