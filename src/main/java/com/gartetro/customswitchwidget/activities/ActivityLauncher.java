/*
 * Lists every placed home-screen widget of this app's providers, shows a live preview of each over
 * the device wallpaper, and opens the configure screen for the one the user taps. onCreate gathers
 * widget ids from AppWidgetManager for each provider and has DataManager reconcile them with the
 * default shared preferences. If no ids remain, a blocking dialog is shown instead of previews.
 * Each preview row is inflated, sized by the provider's column count, and filled by applying
 * RemoteViews built from that widget's own preferences. A tap runs ProgressTask, which starts
 * ActivityConfigure and finishes this activity; a granted storage permission recreates the
 * activity so the wallpaper loads.
 */
package com.gartetro.customswitchwidget.activities;

import android.Manifest;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;

import androidx.core.app.ActivityCompat;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.managers.DataManager;
import com.gartetro.customswitchwidget.managers.PermissionManager;

import java.util.ArrayList;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;

/**
 * The user has to choose which existing CustomSwitch Widget wants to configure
 */
public class ActivityLauncher extends Activity {
    /**
     * Filled from every provider in onCreate, then replaced by the list DataManager returns after
     * syncing with stored preferences; it drives both the empty check and the preview loop.
     */
    private ArrayList<Integer> mExistingAppWidgetIds = new ArrayList<>();
    private ComponentName[] mComponentNameProvider;
    private AppWidgetManager mAppWidgetManager;
    private ProgressDialog mProgressDialog = null;
    /**
     * Kept in a field so onDestroy can dismiss it and no dialog window outlives the activity.
     */
    private AlertDialog noWidgetsDialog = null;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("LAUNCHER", "is startet");

        setContentView(R.layout.activity_launcher);
        setTitle(getString(R.string.lang_choose_widget));

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layout_activity_launcher_itemhook_linearlayout);
        mAppWidgetManager = AppWidgetManager.getInstance(this);
        mComponentNameProvider = DataManager.getInstance().getComponentNamesOfWidgetProviders(this);

        // Ids from all providers are merged into one list, so previews appear grouped in provider
        // order.
        for (ComponentName componentName : mComponentNameProvider) {
            int[] appWidgetIds = mAppWidgetManager.getAppWidgetIds(componentName);
            for (int appWidgetId : appWidgetIds) {
                mExistingAppWidgetIds.add(appWidgetId);
            }
        }

        SharedPreferences sharedPreferencesAppWidgetIds = getDefaultSharedPreferences();
        // The reconciled result replaces the collected list, so only the ids it returns get
        // previews.
        mExistingAppWidgetIds = DataManager.getInstance().getSynchronizedExistingAppWidgetIds(sharedPreferencesAppWidgetIds, mExistingAppWidgetIds);
        // With no widgets, the non-cancelable dialog's OK button is the way out, and the return
        // skips the permission request and the preview building.
        if (mExistingAppWidgetIds.size() == 0) {
            noWidgetsDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.lang_not_found))
                    .setMessage(getString(R.string.lang_not_found_message))
                    .setTheme(R.style.Holo_Theme_Dialog_Alert)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.lang_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .create();
            noWidgetsDialog.show();
            return;
        }

        PermissionManager.getInstance().askForPermission(this);
        // This check only sees the current grant state, so on a first run the wallpaper appears
        // after onRequestPermissionsResult recreates the activity.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //LOAD WALLPAPER
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(ActivityLauncher.this);
            Drawable drawable = wallpaperManager.getDrawable();
            ImageView imageViewWallpaperPreview = (ImageView) findViewById(R.id.layout_activity_launcher_wallpaper_imageview);
            imageViewWallpaperPreview.setImageDrawable(drawable);
            imageViewWallpaperPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        //Build and fill exising live preview widgets into activity_layout (dynamic)
        for (final int appWidgetId : mExistingAppWidgetIds) {
            //Inflate partial and attach to linearlayout
            View inflateTarget = getLayoutInflater().inflate(R.layout.activity_partial_widgetpreview, null);
            FrameLayout frameLayout = (FrameLayout) inflateTarget.findViewById(R.id.layout_activity_preview_host_framelayout);

            //Calculate blocksize for current widget
            AppWidgetProviderInfo appWidgetInfo = mAppWidgetManager.getAppWidgetInfo(appWidgetId);
            int columnSize = DataManager.getInstance().getWidgetSizeByComponentName(appWidgetInfo.provider, this);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int maxHeight = (int) getResources().getDimension(R.dimen.widget_preveiw_height);
            // Every row has the fixed preview height from resources and fills the parent width.
            inflateTarget.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
            // Width is column count times block size in dp, converted to pixels; for example, with
            // 4 columns and a block size of 50, that is 200dp, or 400px at density 2.0.
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, columnSize * getResources().getInteger(R.integer.def_widget_preveiw_blocksize), displayMetrics);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            frameLayout.setLayoutParams(layoutParams);


            Button button = (Button) inflateTarget.findViewById(R.id.layout_activity_preview_button_button);
            button.setOnClickListener(new View.OnClickListener() {
                //Klick --> widget konfiguration start
                @Override
                public void onClick(View v) {
                    //INFO: ACTIVITY IS STARTED INDIRECTLY BY AsyncTask --> "mProgressTask.execute();"
                    ProgressTask mProgressTask = new ProgressTask(ActivityLauncher.this, appWidgetId);
                    // A fresh task is created on each tap because an AsyncTask instance can be
                    // executed only once.
                    mProgressTask.execute();
                }
            });

            //SET TRANSPARENT
            ImageView imageView = (ImageView) inflateTarget.findViewById(R.id.layout_activity_preview_wallpaper_imageview);
            imageView.setBackgroundColor(getResources().getColor(R.color.transparent));


            linearLayout.addView(inflateTarget);
            // Per-widget preferences are named by the widget id plus the shared suffix, the same
            // naming ActivityVolumeDialog reads.
            SharedPreferences sharedPreferences = getSharedPreferences(appWidgetId + DataManager.FINAL_PREFERENCES_SUFFIX, Context.MODE_PRIVATE);

            Log.i("ActivityLauncher", "image update imminent ...");

            // The RemoteViews are applied locally against the host frame, so the preview uses the
            // same layout the widget gets from these preferences.
            RemoteViews remoteViews = DataManager.getInstance().getWidgetRemoteViews(this,
                    sharedPreferences, DataManager.WIDGET_WAY.isImage, 0);
            View inflateResult = remoteViews.apply(getBaseContext(), frameLayout);


            // Zeroing the root padding lets the preview content fill the host frame sized above.
            FrameLayout frame = (FrameLayout) inflateResult.findViewById(R.id.layout_widget_root_framelayout);
            frame.setPadding(0, 0, 0, 0);
            frameLayout.addView(inflateResult);
        }
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed before destruction so neither leaks its window.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (noWidgetsDialog != null) {
            noWidgetsDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // An interrupted request delivers empty arrays and does nothing here; otherwise only the
        // first requested permission is checked, and granting it recreates the activity to reload
        // the wallpaper and previews.
        if (permissions.length > 0) {
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[0]) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Refresh whole activity to auto refresh wallpaper and all CustomSwitch-themes
                recreate();
            }
        }

    }

    /**
     * Shows a non-cancelable loading dialog on the UI thread, launches ActivityConfigure for one
     * widget id from the worker thread, then dismisses the dialog and finishes the launcher.
     */
    private class ProgressTask extends AsyncTask<String, Void, Boolean> {
        private ActivityLauncher activity;
        private int appWidgetId;
        private ProgressDialog dialog;
        private Context context;

        public ProgressTask(ActivityLauncher activity, int appWidgetId) {
            this.activity = activity;
            this.appWidgetId = appWidgetId;
            context = activity;
            dialog = new ProgressDialog(context, R.style.Holo_Theme_Dialog_Alert);
        }


        protected void onPreExecute() {
            super.onPreExecute();
            // This message is overwritten two lines later by the localized loading text.
            this.dialog.setMessage("Progress start");
            dialog.setIndeterminate(true);
            dialog.setMessage(ActivityLauncher.this.getString(R.string.lang_loading_widget) + " ...");
            dialog.setCancelable(false);
            dialog.show();
        }

        protected void onPostExecute(final Boolean success) {
            super.onPostExecute(success);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The launcher is finished after the launch, so it is not left behind the configure
            // screen.
            activity.finish();
        }

        /**
         * The args are ignored and the result is always true, so onPostExecute behaves the same on
         * every run.
         */
        protected Boolean doInBackground(final String... args) {
            //Start the configure activity for the chosen widget
            Intent i = new Intent(ActivityLauncher.this, ActivityConfigure.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The widget id travels under the standard AppWidgetManager extra key.
            i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            ActivityLauncher.this.startActivity(i);
            return true;
        }
    }
}
