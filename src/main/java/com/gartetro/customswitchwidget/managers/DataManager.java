package com.gartetro.customswitchwidget.managers;

import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.activities.ActivityConfigure;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.base.BaseWidgetProvider;
import com.gartetro.customswitchwidget.observer.ObserverJobService;
import com.gartetro.customswitchwidget.switches.AirplaneModeSwitch;
import com.gartetro.customswitchwidget.switches.AlarmSwitch;
import com.gartetro.customswitchwidget.switches.AutoSyncSwitch;
import com.gartetro.customswitchwidget.switches.BatterySwitch;
import com.gartetro.customswitchwidget.switches.BluetoothSwitch;
import com.gartetro.customswitchwidget.switches.BrightnessSwitch;
import com.gartetro.customswitchwidget.switches.CameraSwitch;
import com.gartetro.customswitchwidget.switches.FlashlightSwitch;
import com.gartetro.customswitchwidget.switches.GpsSwitch;
import com.gartetro.customswitchwidget.switches.MobileDataSwitch;
import com.gartetro.customswitchwidget.switches.OrientationSwitch;
import com.gartetro.customswitchwidget.switches.RingModeSwitch;
import com.gartetro.customswitchwidget.switches.SettingsSwitch;
import com.gartetro.customswitchwidget.switches.VolumeSwitch;
import com.gartetro.customswitchwidget.switches.WifiSwitch;
import com.gartetro.customswitchwidget.switches.WifiTetheringSwitch;
import com.gartetro.customswitchwidget.widgets.WidgetProvider10x1;
import com.gartetro.customswitchwidget.widgets.WidgetProvider1x1;
import com.gartetro.customswitchwidget.widgets.WidgetProvider2x1;
import com.gartetro.customswitchwidget.widgets.WidgetProvider3x1;
import com.gartetro.customswitchwidget.widgets.WidgetProvider4x1;
import com.gartetro.customswitchwidget.widgets.WidgetProvider6x1;
import com.gartetro.customswitchwidget.widgets.WidgetProvider8x1;
import com.gartetro.utility.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.holoeverywhere.preference.SharedPreferences;
import org.json.JSONArray;
import org.json.JSONException;

public class DataManager {

	/**
	 * Design files are recognised by DESIGN_PREFERENCES_SUFFIX appearing in their file names.
	 */
	public static final String FINAL_PREFERENCES_SUFFIX = "_widget_final";
	public static final String TEMP_PREFERENCES_SUFFIX = "_widget_tmp";
	public static final String DESIGN_PREFERENCES_SUFFIX = "_widget_design";
	private static final String ORDERED_SWITCHES = "DataManager.ordered_switches";
	private static final String EXISTING_APPWIDGET_IDS = "DataManager.existing_appwidget_ids";

	/**
	 * isRealWidget shows live state and gets click buttons. isPreview shows the fake state and
	 * also gets buttons. isImage and isBitmap show fake states and get no buttons.
	 */
	public static enum WIDGET_WAY {
		isBitmap, isImage, isPreview, isRealWidget
	}

	// MARK: - Singleton
	private static final DataManager INSTANCE = new DataManager();

	/**
	 * The constructor is private; the only instance is the eager one returned by getInstance.
	 */
	private DataManager() {

	}

	/**
	 * Copies each asset under "designs" into shared_prefs when no design file of that name exists.
	 * When the stored version is not 2, it overwrites all of them. An empty asset folder copies
	 * nothing.
	 */
	public void copyAssetDesignsToSharedPreferencesDirectoryIfNecessary(
			Context context, SharedPreferences preferences)
			throws IOException {

		// Iterate all asset files and copy them if they do not exist
		AssetManager manager = context.getAssets();
		// copy those predefined design xml files to shared
		// preferences'
		// directory
		String dirName = "designs";
		String[] files = manager.list(dirName);

		// this is where we want to save our xml files
		File sharedPreferencesDir = new File(
				context.getFilesDir().getParent() + "/shared_prefs");

		// copyIt carries over from the previous asset when existingFiles is empty. It starts true
		// and only a match clears it, so with no design files every asset is copied.
		boolean copyIt = true;
		String[] existingFiles = getDesignFileNames(context);

		// check build in preferences version
		int currentVersion = preferences.getInt(
				BuildManager.VERSION_PREFERENCE, 0);
		// Any stored version other than DESIGN_VERSION makes every asset overwrite its existing
		// copy. That includes the default 0 when the key is absent.
		boolean versionChanged = BuildManager.DESIGN_VERSION != currentVersion;

		// iterate all files (asset)
		for (String assetName : files) {

			// endable copyIt if preference file does
			// not exist
			for (String existingFileName : existingFiles) {
				// A match stops the scan with copyIt false. Reaching the last existing name
				// without a match sets it back to true for this asset.
				if (existingFileName.equals(assetName)) {
					copyIt = false;
					break;
				} else if (existingFileName
						.equals(existingFiles[existingFiles.length - 1])) {
					copyIt = true;
				}
			}

			// copy it if it does not exist or version is changed
			if (copyIt || versionChanged) {
				InputStream inputStream = manager.open(dirName + "/" + assetName);

				// create file in shared_preferences and copy designs
				// from asset directory into
				String destinationPath = sharedPreferencesDir
						.getAbsolutePath() + "/" + assetName;
				File destinationFile = new File(destinationPath);

				copyAssetToDestination(inputStream, destinationFile);
			}
		}
	}

	/**
	 * Copy the xml file from inputStream to destination file
	 * 
	 * @throws IOException
	 */
	private void copyAssetToDestination(InputStream inputStream,
			File destinationFile) throws IOException {

		// open output stream from destination
		OutputStream outputStream = new FileOutputStream(destinationFile);

		// copy content
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at the end of the stream, which ends the loop.
		while ((length = inputStream.read(buffer)) > 0) {
			outputStream.write(buffer, 0, length);
		}

		// finish
		inputStream.close();
		// Both streams are closed here, so inputStream must not be used after this call.
		outputStream.close();
	}

	/**
	 * List design preference files in the shared_prefs directory
	 * 
	 * @param context
	 * @return
	 */
	public String[] getDesignFileNames(Context context) {
		File dir = new File(context.getFilesDir().getParent() + "/shared_prefs");
		// mkdir creates shared_prefs if it is missing before the directory is listed.
		dir.mkdir();
		File[] children = dir.listFiles();

		ArrayList<String> fileNames = new ArrayList<String>();
		boolean found = false;
		for (File child : children) {

			String fileName = child.getName();
			// contains matches the suffix anywhere in the name, for example a file ending in
			// "_widget_design.xml".
			found = fileName.contains(DESIGN_PREFERENCES_SUFFIX);

			// copy it if it was found
			if (found) {
				fileNames.add(fileName);
			}
		}
		String[] fileNamesArray = new String[fileNames.size()];
		fileNames.toArray(fileNamesArray);
		return fileNamesArray;
	}

	/**
	 * Copy preference xml file into temporary preferences
	 * 
	 * @param context
	 * @param tempPrefs
	 * @param id
	 */
	public void loadDesignByIndex(ActivityConfigure context,
			SharedPreferences tempPrefs, int id) {

		// id indexes the listing from getDesignFileNames. File.listFiles guarantees no order, so
		// the index must come from the same listing the choice was made from. An id out of range
		// throws ArrayIndexOutOfBoundsException.
		String fileName = getDesignFileNames(context)[id];
		// The preference name is the file name without its extension: "x_widget_design.xml" opens
		// "x_widget_design".
		SharedPreferences designPrefs = context
				.getSharedPreferences(fileName.substring(0,
						fileName.lastIndexOf(".")), Context.MODE_PRIVATE);

		// delete and copy all saved preferences
		copySharedPreferencesEntries(designPrefs, tempPrefs, true);
	}

	/**
	 * Get all widgets componentNames: 1x1,2x1,3x1,4x1,6x1,8x1,10x1
	 * 
	 * @param context
	 * @return
	 */
	public ComponentName[] getComponentNamesOfWidgetProviders(Context context) {

		ComponentName thisWidget1x1 = new ComponentName(context,
				WidgetProvider1x1.class);
		ComponentName thisWidget2x1 = new ComponentName(context,
				WidgetProvider2x1.class);
		ComponentName thisWidget3x1 = new ComponentName(context,
				WidgetProvider3x1.class);
		ComponentName thisWidget4x1 = new ComponentName(context,
				WidgetProvider4x1.class);
		ComponentName thisWidget6x1 = new ComponentName(context,
				WidgetProvider6x1.class);
		ComponentName thisWidget8x1 = new ComponentName(context,
				WidgetProvider8x1.class);
		ComponentName thisWidget10x1 = new ComponentName(context,
				WidgetProvider10x1.class);

		// getWidgetSizeByComponentName derives its result from the index in this array, so the
		// order must stay as it is.
		return new ComponentName[] { thisWidget1x1, thisWidget2x1,
				thisWidget3x1, thisWidget4x1, thisWidget6x1, thisWidget8x1,
				thisWidget10x1 };
	}

	public int getWidgetSizeByComponentName(ComponentName componentName,
			Context context) {

		// Returns the provider's width in blocks (1, 2, 3, 4, 6, 8, 10); an unknown component
		// keeps the default 4.
		int size = 4;
		ComponentName[] componentNames = getComponentNamesOfWidgetProviders(context);

		// width of the provider at each position in the list
		int[] widths = { 1, 2, 3, 4, 6, 8, 10 };
		for (int i = 0; i < componentNames.length; i++) {
			if (componentNames[i].equals(componentName)) {
				size = widths[i];
			}
		}

		return size;
	}

	/**
	 * Get Array for all switches
	 * 
	 * @param context
	 * @return
	 */
	public BaseSwitch[] getAllSwitches(Context context) {
		return new BaseSwitch[] { WifiSwitch.getInstance(context),
				BluetoothSwitch.getInstance(context),
				GpsSwitch.getInstance(context),
				RingModeSwitch.getInstance(context),
				OrientationSwitch.getInstance(context),
				BrightnessSwitch.getInstance(context),
				BatterySwitch.getInstance(context),
				SettingsSwitch.getInstance(context),
				CameraSwitch.getInstance(context),
				AirplaneModeSwitch.getInstance(context),
				VolumeSwitch.getInstance(context),
				MobileDataSwitch.getInstance(context),
				AutoSyncSwitch.getInstance(context),
				WifiTetheringSwitch.getInstance(context),
				AlarmSwitch.getInstance(context),
				FlashlightSwitch.getInstance(context) };
	}

	/**
	 * Sorted array with switches ordered by label
	 * 
	 * @param context
	 * @return
	 */
	public BaseSwitch[] getAllSwitchesOrderedByLabel(Context context) {

		// get switches in order switch label
		BaseSwitch[] switches = getAllSwitches(context);
		Arrays.sort(switches, new Comparator<BaseSwitch>() {
			public int compare(BaseSwitch switch1, BaseSwitch switch2) {
				// String.compareTo orders labels case-sensitively by character code. No label may
				// be null.
				return switch1.getLabel().compareTo(switch2.getLabel());
			}
		});

		return switches;
	}

	/**
	 * Sync all choosen switches whith final preferences
	 */
	public JSONArray recalculateChoosenSwitchesJSONArray(Context context,
			SharedPreferences finalPrefs) {

		// An absent array comes back empty, so the first call builds the order from the checkboxes
		// alone.
		JSONArray choosenSwitchesJsonArray = getChoosenSwitchesJSONArray(finalPrefs);

		// Newly checked switches are appended after the stored ones, in this label order among
		// themselves.
		BaseSwitch[] switches = getAllSwitchesOrderedByLabel(context);

		boolean isSwitchDeselected = false;
		for (BaseSwitch switchIterator : switches) {

			boolean checked = finalPrefs.getBoolean(
					switchIterator.getKeyCheckboxPref(), false);

			// search switch in choosen switches and save its index
			boolean isAlreadyChosen = false;
			int choose;
			// After the break, choose holds the index of the first matching entry.
			for (choose = 0; choose < choosenSwitchesJsonArray.length(); choose++) {
				if (choosenSwitchesJsonArray.optInt(choose) == switchIterator
						.getId()) {
					isAlreadyChosen = true;
					break;
				}
			}

			// exists already?
			if (isAlreadyChosen == false && checked) {

				// add to end if not
				choosenSwitchesJsonArray.put(switchIterator.getId());
			}

			// is deselected?
			if (isAlreadyChosen && !checked) {

				// Remove from jsonarray
				try {
					// The slot is set to null rather than removed, so the array keeps its length
					// while the loop goes on. Null slots are stripped below.
					choosenSwitchesJsonArray.put(choose, null);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				isSwitchDeselected = true;
			}

		}

		// iterate all jsonarray and rebuild it
		if (isSwitchDeselected) {
			// remove null entries
			JSONArray jsonArray = new JSONArray();
			// Only non-null slots are copied, so the remaining ids keep their stored order.
			for (int i = 0; i < choosenSwitchesJsonArray.length(); i++) {
				if (!choosenSwitchesJsonArray.isNull(i)) {
					jsonArray.put(choosenSwitchesJsonArray.optInt(i));
				}
			}
			choosenSwitchesJsonArray = jsonArray;
		}

		// save in preferences and return
		setChoosenSwitchesJSONArray(finalPrefs, choosenSwitchesJsonArray);
		return choosenSwitchesJsonArray;
	}

	/**
	 * Get array with saved switches or empty array if not exists
	 * 
	 * @param preferences
	 * @return
	 */
	public JSONArray getChoosenSwitchesJSONArray(SharedPreferences preferences) {
		JSONArray array = preferences.getJSONArray(ORDERED_SWITCHES, null);
		if (array == null) {
			array = new JSONArray();
		}
		return array;
	}

	/**
	 * Save array with current choose switches as ids
	 * 
	 * @param preferences
	 * @param array
	 */
	public void setChoosenSwitchesJSONArray(SharedPreferences preferences,
			JSONArray array) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putJSONArray(ORDERED_SWITCHES, array);
		// commit writes synchronously, so the new order is stored before this method returns.
		editor.commit();
	}

	/**
	 * Check if appWidgetId is in ArrayList, if not add it
	 * 
	 * @param finalPrefs
	 * @param appWidgetId
	 */
	public void addToExistingAppWidgetIdsIfNecessary(
			SharedPreferences finalPrefs, int appWidgetId) {

		ArrayList<Integer> appWidgetIds = getExistingAppWidgetIds(finalPrefs);
		// Skipping known ids keeps the list free of duplicates.
		if (!appWidgetIds.contains(appWidgetId)) {
			appWidgetIds.add(appWidgetId);
		}
		setExistingAppWidgetIds(finalPrefs, appWidgetIds);
	}

	/**
	 * Get all actual appwidgetIds form homescreen and sync each entry in
	 * prefernces to this state
	 */
	public ArrayList<Integer> getSynchronizedExistingAppWidgetIds(
			SharedPreferences preferences, ArrayList<Integer> widgetIds) {

		ArrayList<Integer> preferencesIds = getExistingAppWidgetIds(preferences);

		// iterate preferencesIds and remeove from list all ids which was not
		// synced
		Integer[] preferencesIdsObject = preferencesIds
				.toArray(new Integer[preferencesIds.size()]);
		for (int id : preferencesIdsObject) {
			if (!widgetIds.contains(id)) {
				// The cast to Integer makes this remove by value. With a plain int,
				// ArrayList.remove(int) would treat the widget id as an index.
				preferencesIds.remove((Integer) id);
			}
		}

		// save all sycned in preferences too
		setExistingAppWidgetIds(preferences, preferencesIds);

		// return synced list
		return preferencesIds;
	}

	/**
	 * Get all saved ids from the preferences set as List with Integers
	 * 
	 * @param preferences
	 * @return
	 */
	public ArrayList<Integer> getExistingAppWidgetIds(
			SharedPreferences preferences) {
		Set<Integer> values = preferences.getIntSet(EXISTING_APPWIDGET_IDS,
				null);
		ArrayList<Integer> array = new ArrayList<Integer>();

		// no object, return empty array
		if (values == null) {
			// An absent key yields an empty list.
			return array;
		}

		// iterate set, and create a correct int array
		for (Integer value : values) {
			array.add(value.intValue());
		}

		return array;
	}

	/**
	 * Save appwidget ids
	 * 
	 * @param preferences
	 * @param ids
	 */
	public void setExistingAppWidgetIds(SharedPreferences preferences,
			ArrayList<Integer> ids) {

		// A HashSet drops duplicates and keeps no order, so getExistingAppWidgetIds returns ids in
		// no particular order.
		Set<Integer> idSet = new HashSet<Integer>();
		for (Integer id : ids) {
			idSet.add(id.intValue());
		}

		SharedPreferences.Editor editor = preferences.edit();
		editor.putIntSet(EXISTING_APPWIDGET_IDS, idSet);
		editor.commit();
	}

	/**
	 * Get all configured switches from prefs, ordered
	 * 
	 * @param context
	 * @param prefs
	 * @return
	 */
	public BaseSwitch[] getChosenSwitchesOrdered(Context context,
			SharedPreferences prefs) {

		// get switches in order switch label
		BaseSwitch[] orderedSwitches = getAllSwitchesOrderedByLabel(context);

		// The label-ordered array is only used for lookup; the result follows the stored id order.
		// Its length always equals the stored count, and an id matching no switch leaves a null
		// slot at its index.
		JSONArray choosenSwitchesJsonArray = getChoosenSwitchesJSONArray(prefs);

		// filter all switches which was not choosen
		BaseSwitch[] choosenSwitches = new BaseSwitch[choosenSwitchesJsonArray
				.length()];

		// get choosen items in the correct order
		for (int i = 0; i < choosenSwitchesJsonArray.length(); i++) {
			for (BaseSwitch orderedSwitch : orderedSwitches) {
				if (choosenSwitchesJsonArray.optInt(i) == orderedSwitch.getId()) {
					choosenSwitches[i] = orderedSwitch;
				}
			}
		}
		return choosenSwitches;
	}

	/**
	 *
	 * @param context
	 * @param prefs
	 * @param way
	 * @param appWidgetId
	 * @return
	 */
	public RemoteViews getWidgetRemoteViews(Context context,
			SharedPreferences prefs, WIDGET_WAY way, int appWidgetId) {

		Log.i("DataManager", "getWidgetRemoteViews() with id: " + appWidgetId);
		RemoteViews views;
		//create widget
		if (way == WIDGET_WAY.isRealWidget || Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			views = new RemoteViews(context.getPackageName(),
					R.layout.widget_general);
		} else {
			views = new RemoteViews(context.getPackageName(),
					R.layout.widget_general_zero_padding);
		}
		//build widget
		views.removeAllViews(R.id.layout_widget_switchhost_linearlayout);
		views.removeAllViews(R.id.layout_widget_switchbuttonhost_linearlayout);
		//get all configured switches
		BaseSwitch[] chosenSwitchesOrdered = getChosenSwitchesOrdered(context,
				prefs);

		for (int i = 0; i < chosenSwitchesOrdered.length; i++) {

			RemoteViews switchViews = new RemoteViews(context.getPackageName(),	R.layout.widget_switch);

			// Get view padding: 0 - only, 1 - left, 2 - middle, 3 - right
			int switchPosition = 2;
			// Positions for n switches: n = 1 gives 0; n = 2 gives 1, 3; n = 4 gives 1, 2, 2, 3.
			// The position picks the indicator variant in applySwitchAppearance.
			if (i == 0 && chosenSwitchesOrdered.length == 1) {
				switchPosition = 0;
			}
			if (i == 0 && chosenSwitchesOrdered.length > 1) {
				switchPosition = 1;
			}
			if (i == chosenSwitchesOrdered.length - 1
					&& chosenSwitchesOrdered.length > 1) {
				switchPosition = 3;
			}

			//apply switch design
			switchViews = applySwitchAppearance(context, switchViews,
					chosenSwitchesOrdered[i], prefs, switchPosition, way);
			//add switch to widget
			views.addView(R.id.layout_widget_switchhost_linearlayout, switchViews);

			// not last? so add spacer
			if (i < chosenSwitchesOrdered.length - 1) {
				// add spacer view
				RemoteViews spacerView = new RemoteViews(
						context.getPackageName(), R.layout.widget_divider);
				// n switches get n - 1 dividers, none after the last one.
				spacerView = applyDividerAppearance(context, spacerView, prefs);
				views.addView(R.id.layout_widget_switchhost_linearlayout,
						spacerView);
			}

			//apply touch events
			if (way == WIDGET_WAY.isImage || way == WIDGET_WAY.isBitmap) {

			} else {
				//add and apply onclickevent to buttons
				RemoteViews viewButton = new RemoteViews(context.getPackageName(), R.layout.widget_switch_button);
				// Buttons go to a separate host, one per switch and in the same order. Images and
				// bitmaps get none, so they carry no click handling.
				viewButton = applyOnClickMethods(context,	viewButton,
						chosenSwitchesOrdered[i], appWidgetId, way);
				views.addView(R.id.layout_widget_switchbuttonhost_linearlayout,	viewButton);
			}

		}

		views = applyBackgroundValues(context, views, prefs);
		views = applyAdvancedValues(context, views, prefs);
		views.setTextViewText(R.id.layout_widget_infotext_textView, "");

		return views;
	}


	/**
	 * Apply overall preference values to custom widget design.
	 * 
	 * @param context
	 * @param layout
	 * @param prefs
	 * @return
	 */
	private RemoteViews applyBackgroundValues(Context context,
			RemoteViews layout, SharedPreferences prefs) {

		Resources resources = context.getResources();

		// SURFACE
		// apply style
		String surfaceStyleIdName = prefs.getString(
				R.id.pref_widget_widgetdesign_surface_style_list,
				resources
						.getString(R.string.def_widget_widgetdesign_surface_style_list));
		// getIdentifier returns 0 when no drawable has that name, which leaves the view without an
		// image.
		layout.setImageViewResource(R.id.layout_widget_surface_imageView,
				resources.getIdentifier(surfaceStyleIdName, "drawable",
						context.getPackageName()));

		// apply alpha (255 max: *2.55)
		double alphaDouble = Integer.parseInt(
				prefs.getString(R.id.pref_widget_widgetdesign_surface_alpha_list,
						resources
								.getString(R.string.def_widget_widgetdesign_surface_alpha_list)))* 2.55;
		// The preference holds a percentage; times 2.55 maps it onto 0..255, and the cast
		// truncates. For example, 50 gives 127.5 and then 127. A value that is not an integer
		// string makes parseInt throw NumberFormatException.
		layout.setInt(R.id.layout_widget_surface_imageView, "setAlpha",	(int) alphaDouble);

		// apply usecolor
		boolean usecolorSurface = prefs.getBoolean(
				R.id.pref_widget_widgetdesign_surface_color_checkbox, resources
						.getBoolean(R.bool.def_widget_widgetdesign_surface_color_checkbox));
		// apply color
		int colorSurface = prefs.getInt(
				R.id.pref_widget_widgetdesign_surface_color_colorpicker,
				resources
						.getColor(R.color.def_widget_widgetdesign_surface_color_colorpicker));
		if (usecolorSurface) {
			layout.setInt(R.id.layout_widget_surface_imageView,
					"setColorFilter", colorSurface);

		} else {
			// Color 0 is fully transparent, so the tint leaves the image as drawn.
			layout.setInt(R.id.layout_widget_surface_imageView,
					"setColorFilter", 0);
		}

		// SHADOW
		// apply style

		// set style on view
		layout.setImageViewResource(R.id.layout_widget_shadow_imageView,
				R.drawable.widget_background_gladow_01_simpleshadow);

		// apply alpha
		alphaDouble = Integer	.parseInt(prefs.getString(
				R.id.pref_widget_widgetdesign_shadow_alpha_list,
				resources.getString(R.string.def_widget_widgetdesign_shadow_alpha_list)))
				* 2.55;
		layout.setInt(R.id.layout_widget_shadow_imageView, "setAlpha",(int) alphaDouble);

		// apply usecolor
		boolean useColorShadow = prefs.getBoolean(
				R.id.pref_widget_widgetdesign_shadow_color_checkbox,
				resources.getBoolean(R.bool.def_widget_widgetdesign_shadow_color_checkbox));
		// apply color
		int colorShadow = prefs
				.getInt(R.id.pref_widget_widgetdesign_shadow_color_colorpicker,
						resources.getColor(R.color.def_widget_widgetdesign_shadow_color_colorpicker));
		if (useColorShadow) {
			layout.setInt(R.id.layout_widget_shadow_imageView,
					"setColorFilter", colorShadow);
		} else {
			layout.setInt(R.id.layout_widget_shadow_imageView,
					"setColorFilter", 0);
		}

		// GLOSS
		// apply style
		boolean useGlossBehind = prefs
				.getBoolean(R.id.pref_widget_widgetdesign_gloss_behind_checkbox,
						resources.getBoolean(R.bool.def_widget_widgetdesign_gloss_behind_checkbox));

		int idVisibileGloss = 0;
		if(useGlossBehind) {
			idVisibileGloss = R.id.layout_widget_gloss_behind_imageView;
		} else {
			idVisibileGloss = R.id.layout_widget_gloss_imageView;
		}

		// Only one of the two gloss views gets the drawable, alpha and tint. The other is blanked
		// with resource 0, so only one gloss layer shows.
		if (idVisibileGloss != R.id.layout_widget_gloss_imageView) {
			layout.setImageViewResource(R.id.layout_widget_gloss_imageView, 0);
		} else {
			layout.setImageViewResource(R.id.layout_widget_gloss_behind_imageView, 0);

		}

		// get correct style name from id and apply it
		String styleSelected = prefs
				.getString(R.id.pref_widget_widgetdesign_gloss_style_list,
						context.getString(R.string.def_widget_widgetdesign_gloss_style_list));
		layout.setImageViewResource(idVisibileGloss, context.getResources()
				.getIdentifier(styleSelected, "drawable",
						context.getPackageName()));


		// apply alpha
		alphaDouble = Integer.parseInt(
				prefs.getString(R.id.pref_widget_widgetdesign_gloss_alpha_list,
						resources.getString(R.string.def_widget_widgetdesign_gloss_alpha_list)))
				* 2.55;
		layout.setInt(idVisibileGloss, "setAlpha", (int) alphaDouble);

		// apply usecolor
		boolean useColorGloss = prefs.getBoolean(
				R.id.pref_widget_widgetdesign_gloss_color_checkbox, resources
						.getBoolean(R.bool.def_widget_widgetdesign_gloss_color_checkbox));
		// apply color
		int colorGloss = prefs
				.getInt(R.id.pref_widget_widgetdesign_gloss_color_colorpicker,
						resources.getColor(R.color.def_widget_widgetdesign_gloss_color_colorpicker));
		if (useColorGloss) {
			layout.setInt(idVisibileGloss, "setColorFilter", colorGloss);
		} else {
			layout.setInt(idVisibileGloss, "setColorFilter", 0);
		}

		// BUTTON
		layout.setInt(R.id.layout_widget_reconfigure_button,
				"setColorFilter",
				resources.getColor(R.color.def_widget_switchdesign_label_color_colorpicker));

		return layout;
	}

	private RemoteViews applyAdvancedValues(Context context,
			RemoteViews layout, SharedPreferences prefs) {

		// apply image
		if (prefs.getBoolean(
				R.id.pref_widget_advanced_reconfigure_addreconfigurebutton_checkbox,
				context.getResources()
						.getBoolean(R.bool.def_widget_advanced_reconfigure_addreconfigurebutton_checkbox))
				&& !prefs.getBoolean(
						R.id.pref_widget_advanced_reconfigure_hideicon_checkbox,
						context.getResources()
								.getBoolean(R.bool.def_widget_advanced_reconfigure_hideicon_checkbox))
				) {

			// The button is visible whenever its checkbox is on. With hideicon also on, it stays
			// visible but shows the none drawable.
			layout.setImageViewResource(R.id.layout_widget_reconfigure_button,
					R.drawable.ic_general_settings_00_default);
		} else {
			layout.setImageViewResource(R.id.layout_widget_reconfigure_button,
					R.drawable.none);
		}
		// apply visibility
		if (prefs.getBoolean(R.id.pref_widget_advanced_reconfigure_addreconfigurebutton_checkbox,
						context.getResources()	.getBoolean(
								R.bool.def_widget_advanced_reconfigure_addreconfigurebutton_checkbox))
				) {

			layout.setInt(R.id.layout_widget_reconfigure_button,
					"setVisibility", View.VISIBLE);
		} else {
			layout.setInt(R.id.layout_widget_reconfigure_button,
					"setVisibility", View.GONE);

		}

		return layout;

	}

	/**
	 * Apply preference values to appropriate values in custom widget design.
	 *
	 * @param context
	 * @param layout
	 * @param prefs
	 * @return
	 */
	private RemoteViews applySwitchAppearance(Context context,
											  RemoteViews layout, BaseSwitch tmpSwitch, SharedPreferences prefs,
											  int switchPosition, WIDGET_WAY way) {

		Resources resources = context.getResources();

		// STATE
		// initial state off, but get it from actual switch state
		BaseSwitch.State state = null;
		// isImage always shows the first fake state. isBitmap does too, except for RingModeSwitch
		// and OrientationSwitch, which show the second.
		switch (way) {
			case isRealWidget:
				// show real values
				state = tmpSwitch.getState(context);
				break;
			case isImage:
				// just show off values
				state = tmpSwitch.getmFakeToggleStates()[0];
				break;
			case isPreview:
				// get current values
				state = tmpSwitch.getFakeState();
				break;
			case isBitmap:
				state = tmpSwitch.getmFakeToggleStates()[0];

				// toggle states for bitmap
				if (tmpSwitch.equals(RingModeSwitch.getInstance(context))
						|| tmpSwitch.equals(OrientationSwitch.getInstance(context))) {
					state = tmpSwitch.getmFakeToggleStates()[1];
				}
				break;
			default:
				break;

		}

		// ICON
		layout.setImageViewResource(R.id.layout_widget_switch_icon_imageview,
				tmpSwitch.getIcon(context, state));

		// apply alpha
		double alphaDouble = Integer.parseInt(
				prefs.getString(R.id.pref_widget_switchdesign_icon_alpha_list,
						resources.getString(R.string.def_widget_switchdesign_icon_alpha_list)))
				* 2.55;
		layout.setInt(R.id.layout_widget_switch_icon_imageview, "setAlpha",(int) alphaDouble);

		// apply color
		// get all colors
		int disabledColor = prefs.getInt(R.id.pref_widget_switchdesign_statecolor_disabled_colorpicker,
				resources.getColor(R.color.def_widget_switchdesign_statecolor_disabled_colorpicker));
		int enabledColor = prefs.getInt(
				R.id.pref_widget_switchdesign_statecolor_enabled_colorpicker,
				resources.getColor(R.color.def_widget_switchdesign_statecolor_enabled_colorpicker));
		int faded;
		// With the intermediate checkbox on, the color is blended between disabledColor and
		// enabledColor by the switch's percentage. Otherwise only exactly 0 and 100 map to those
		// two colors, and every other percentage uses the intermediate color picker.
		if (prefs.getBoolean(R.id.pref_widget_switchdesign_statecolor_intermediate_checkbox,
						resources.getBoolean(R.bool.def_widget_switchdesign_statecolor_intermediate_checkbox))
				) {
			faded = Utility.getFadedColorByPercentage(disabledColor, enabledColor,tmpSwitch.getColorPercentage(context, state));
		} else {

			int percent = tmpSwitch.getColorPercentage(context, state);
			switch (percent) {
				case 0:
					faded = disabledColor;
					break;
				case 100:
					faded = enabledColor;
					break;
				default:
					faded = prefs.getInt(
							R.id.pref_widget_switchdesign_statecolor_intermediate_colorpicker,
							resources.getColor(R.color.def_widget_switchdesign_statecolor_intermediate_colorpicker));
					break;
			}
		}



		// apply correct color on icon
		if(prefs.getBoolean(R.id.pref_widget_switchdesign_icon_usestatecolor_checkbox,
				resources.getBoolean(R.bool.def_widget_switchdesign_icon_usestatecolor_checkbox))) {
			layout.setInt(R.id.layout_widget_switch_icon_imageview,
					"setColorFilter", faded);
		} else {
			layout.setInt(R.id.layout_widget_switch_icon_imageview,
					"setColorFilter", prefs.getInt(R.id.pref_widget_switchdesign_icon_color_colorpicker,
							resources.getColor(R.color.def_widget_switchdesign_icon_color_colorpicker)));
		}



		// LABEL
		if (prefs.getBoolean(
				R.id.pref_widget_switchdesign_label_show_checkbox,
				resources
						.getBoolean(R.bool.def_widget_switchdesign_label_show_checkbox))) {

			layout.setInt(R.id.layout_widget_switch_label_textview,
					"setVisibility", View.VISIBLE);

			// apply label
			String label = tmpSwitch.getLabel();
			// The state label replaces the plain label only on a real widget. It also needs a
			// non-empty state-label key whose preference is true.
			if(way == WIDGET_WAY.isRealWidget) {
				if(!tmpSwitch.getKeyUseStateLabel().equals("") && prefs.getBoolean(tmpSwitch.getKeyUseStateLabel(),false)) {
					label = tmpSwitch.getStateLabel();
				}
			}
			layout.setTextViewText(R.id.layout_widget_switch_label_textview,
					label);
			// apply textsize
			int textsize = prefs .getInt(
					R.id.pref_widget_switchdesign_label_fontsize_numberpicker,
					resources .getInteger(R.integer.def_widget_switchdesign_label_fontsize_numberpicker));

			// TextView.setTextSize(float) takes scaled pixels, so the stored number is read as an
			// sp size.
			layout.setFloat(R.id.layout_widget_switch_label_textview, "setTextSize", textsize);
			// apply usecolor
			if (prefs.getBoolean(
					R.id.pref_widget_switchdesign_label_usestatecolor_checkbox,
					resources
							.getBoolean(R.bool.def_widget_switchdesign_label_usestatecolor_checkbox))) {

				layout.setTextColor(R.id.layout_widget_switch_label_textview,
						faded);
			} else {
				int labelColor = prefs
						.getInt(R.id.pref_widget_switchdesign_label_color_colorpicker,
								resources
										.getColor(R.color.def_widget_switchdesign_label_color_colorpicker));
				layout.setTextColor(R.id.layout_widget_switch_label_textview,
						labelColor);
			}

		} else {
			layout.setInt(R.id.layout_widget_switch_label_textview,
					"setVisibility", View.GONE);
		}

		// INDICATOR
		// apply style
		String indicatorSelected = prefs.getString(
				R.id.pref_widget_switchdesign_indicator_style_list,
				context.getString(R.string.def_widget_switchdesign_indicator_style_list));

		// "none" matches case-insensitively and hides both indicator views.
		if (!indicatorSelected.equalsIgnoreCase("none")) {

			int visibileIndicator;

			// Names starting with "ic_" are drawn in the centered view and never get a position
			// suffix.
			if (indicatorSelected.indexOf("ic_") == 0) {
				// hide xy view
				layout.setInt(R.id.layout_widget_switch_indicator_xy_imageview,
						"setVisibility", View.GONE);
				// use centerinside view
				visibileIndicator = R.id.layout_widget_switch_indicator_centerinside_imageview;
			} else {

				// naming is the index just past the last underscore. For a name like "a_b", the
				// suffix "b" is replaced by left, right or both. With no underscore, naming is 0
				// and the whole name is replaced. Position 2 keeps the chosen name as it is.
				int naming = indicatorSelected.lastIndexOf('_') + 1;

				if (switchPosition != 2) {

					indicatorSelected = indicatorSelected.substring(0, naming);
					if (switchPosition == 1) {
						// Left
						indicatorSelected += "left";
					}
					if (switchPosition == 3) {
						// Right
						indicatorSelected += "right";
					}
					if (switchPosition == 0) {
						// Both
						indicatorSelected += "both";
					}
				}

				// hide centerinside view
				layout.setInt(
						R.id.layout_widget_switch_indicator_centerinside_imageview,
						"setVisibility", View.GONE);
				// use xy view
				visibileIndicator = R.id.layout_widget_switch_indicator_xy_imageview;
			}

			layout.setInt(visibileIndicator, "setVisibility", View.VISIBLE);
			layout.setImageViewResource(
					visibileIndicator,
					context.getResources().getIdentifier(indicatorSelected,	"drawable", context.getPackageName()));
			layout.setInt(visibileIndicator, "setVisibility", View.VISIBLE);
			// tint indicator with state color
			layout.setInt(visibileIndicator, "setColorFilter", faded);

			// apply alpha
			alphaDouble = Integer.parseInt(
					prefs.getString(R.id.pref_widget_switchdesign_indicator_alpha_list,
							resources	.getString(R.string.def_widget_switchdesign_indicator_alpha_list)))
					* 2.55;
			layout.setInt(visibileIndicator, "setAlpha", (int) alphaDouble);

		} else {

			// hide both indicator views
			layout.setInt(R.id.layout_widget_switch_indicator_xy_imageview,
					"setVisibility", View.GONE);
			layout.setInt(
					R.id.layout_widget_switch_indicator_centerinside_imageview,
					"setVisibility", View.GONE);
		}

		return layout;
	}

	/**
	 * Apply all processings to divider
	 *
	 * @param context
	 * @param layout
	 * @param prefs
	 * @return
	 */
	private RemoteViews applyDividerAppearance(Context context,
			RemoteViews layout, SharedPreferences prefs) {

		Resources resources = context.getResources();

		// apply only for imageview
		// get correct style name from id
		String styleSelected = prefs
				.getString(R.id.pref_widget_widgetdesign_divider_style_list,
						context.getString(R.string.def_widget_widgetdesign_divider_style_list));

		// change icon state
		layout.setImageViewResource(R.id.layout_widget_divider_imageview,
				context.getResources().getIdentifier(styleSelected,	"drawable", context.getPackageName()));

		// apply alpha
		double alphaDouble = Integer.parseInt(	prefs.getString(R.id.pref_widget_widgetdesign_divider_alpha_list,
						context	.getString(R.string.def_widget_widgetdesign_divider_alpha_list)))
				* 2.55;
		layout.setInt(R.id.layout_widget_divider_imageview, "setAlpha",(int) alphaDouble);

		// apply usecolor
		boolean useColor = prefs.getBoolean(R.id.pref_widget_widgetdesign_divider_color_checkbox,
				resources.getBoolean(R.bool.def_widget_widgetdesign_divider_color_checkbox));

		// apply correct color on icon
		int colorDivider = prefs.getInt(R.id.pref_widget_widgetdesign_divider_color_colorpicker,
				resources.getColor(R.color.def_widget_widgetdesign_divider_color_colorpicker));

		if (useColor) {
			layout.setInt(R.id.layout_widget_divider_imageview,	"setColorFilter", colorDivider);
		} else {
			layout.setInt(R.id.layout_widget_divider_imageview,	"setColorFilter", 0);
		}

		return layout;
	}

	/**
	 *
	 * @param context
	 * @param layout
	 * @param tmpSwitch
	 * @param appWidgetId
	 * @param way
	 * @return
	 */
	private RemoteViews applyOnClickMethods(Context context,
			RemoteViews layout, BaseSwitch tmpSwitch, int appWidgetId,
			WIDGET_WAY way) {

		boolean isReal = way == WIDGET_WAY.isRealWidget;
		// create intent for broadcast receiver
		Intent intent = new Intent();
		// The action carries the switch id because PendingIntent matching ignores extras. All
		// buttons of one widget share the request code appWidgetId, so with FLAG_UPDATE_CURRENT a
		// shared action would let the last switch's extras replace those of every other button.
		intent.setAction(BaseWidgetProvider.SWITCH_BUTTON + "_" + tmpSwitch.getIdLong());
		intent.putExtra("id", tmpSwitch.getId());
		intent.setClass(context.getApplicationContext(),BaseWidgetProvider.class);

		// extra app widget id
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		intent.putExtra(BaseWidgetProvider.IS_REAL, isReal);

		// make intent to pending intent for onclick event on button
		layout.setOnClickPendingIntent(
				R.id.layout_widget_switch_button,
				PendingIntent.getBroadcast(context, appWidgetId,intent,
						PendingIntent.FLAG_UPDATE_CURRENT));

		return layout;
	}

	/**
	 * Copy all differences in both preferences given
	 */
	public void copySharedPreferencesEntries(SharedPreferences prefDefault,
			SharedPreferences prefSwitchDesign, boolean onlySwitchDesign) {
		// delete already existing entries first
		SharedPreferences.Editor editorDesign = prefSwitchDesign.edit();
		// Only design checkbox keys are removed from the target: those containing "checkbox" and
		// either "switchdesign" or "widgetdesign". A checkbox the source lacks is then read with
		// its default instead of keeping the target's old value.
		Map<String, ?> entries = prefSwitchDesign.getAll();
		for (String name : entries.keySet()) {

			// all checkboxes shall not be copied, these are design choosers
			boolean shallBeDeleted = name.contains("checkbox")
					&& (name.contains("switchdesign") || name
							.contains("widgetdesign"));

			if (shallBeDeleted) {
				editorDesign.remove(name);
			}
		}
		// The removal is applied before a second editor copies entries, so checkboxes present in
		// the source are written back.
		editorDesign.apply();

		// copy it too designPrefs from tempPrefs
		editorDesign = prefSwitchDesign.edit();

		// With a null source, only the checkbox removal happens.
		if (prefDefault != null) {

			entries = prefDefault.getAll();
			for (Map.Entry<String, ?> entry : entries.entrySet()) {
				Object v = entry.getValue();
				String key = entry.getKey();

				// With onlySwitchDesign, only keys containing "switchdesign" or "widgetdesign" are
				// copied. Otherwise every key is copied.
				if (!onlySwitchDesign
						|| ((onlySwitchDesign && key.contains("switchdesign")) || (onlySwitchDesign && key
								.contains("widgetdesign")))) {

					// Only boolean, float, int, long and string values are copied; other value
					// types are skipped.
					if (v instanceof Boolean)
						editorDesign.putBoolean(key, ((Boolean) v));
					else if (v instanceof Float)
						editorDesign.putFloat(key, ((Float) v));
					else if (v instanceof Integer)
						editorDesign.putInt(key, ((Integer) v));
					else if (v instanceof Long)
						editorDesign.putLong(key, ((Long) v));
					else if (v instanceof String)
						editorDesign.putString(key, ((String) v));
				}
			}
			editorDesign.apply();
		}
	}

	/**
	 * Update widgets
	 *
	 * @param context
	 */
	public void forceWidgetsUpdate(Context context) {
		//get widget manager
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		//get all widgets information
		ComponentName[] widgetProviders = getInstance().getComponentNamesOfWidgetProviders(context);
		//get all ids and update each
		for (ComponentName widgetProvider : widgetProviders) {
			int[] appWidgetIds = appWidgetManager.getAppWidgetIds(widgetProvider);
			// Every placed instance of all seven providers is redrawn.
			for (int id : appWidgetIds) {
				BaseWidgetProvider.updateAppWidget(context, appWidgetManager, id);
			}
		}
	}


	/**
	 * Schedule observer job triggered by changes of global and system settings
	 *
	 * @param context
	 */
	public void scheduleObserverJob(Context context) {

		ComponentName mServiceComponent = new ComponentName(context.getApplicationContext(), ObserverJobService.class);

		// FLAG_NOTIFY_FOR_DESCENDANTS lets a change to any single setting under the global or
		// system URI trigger the job.
		JobInfo.TriggerContentUri settingGlobalContentUri = new JobInfo.TriggerContentUri(Settings.Global.CONTENT_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS);
		JobInfo.TriggerContentUri settingSystemContentUri = new JobInfo.TriggerContentUri(Settings.System.CONTENT_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS);

		JobInfo.Builder builder;
		// The job id is fixed at 1, so scheduling again replaces the earlier job with this id
		// instead of adding another.
		builder = new JobInfo.Builder(1, mServiceComponent);
		// Changes reach the job within at most 200 ms, with no extra wait after each update.
		builder.setTriggerContentMaxDelay(200);
		builder.setTriggerContentUpdateDelay(0);
		builder.addTriggerContentUri(settingGlobalContentUri);
		builder.addTriggerContentUri(settingSystemContentUri);
		JobInfo myJobInfo = builder.build();

		JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
		// When no scheduler service is returned, nothing is scheduled, but the log line still
		// runs.
		if(jobScheduler != null) {
			jobScheduler.schedule(myJobInfo);
		}

		Log.e("JOB", "scheduled");


	}

	public static DataManager getInstance() {
		return INSTANCE;
	}


}
