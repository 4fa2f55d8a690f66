/*
 * Lists the bundled widget designs as preview entries that load a design into the widget being
 * configured. onCreate first looks for the installed provider at index 3 of DataManager's provider
 * list, and leaves the screen empty if none matches. Otherwise it inflates the designs XML and
 * makes the "make own" entry switch the host into expert mode. It then builds one
 * WidgetPreviewPreference per design file, and all of them share one LRU bitmap cache. Free
 * designs load on click into the widget's temporary preferences. Premium designs get their click
 * handling from setOnClickListenerForSpecificPreference instead.
 */
package com.gartetro.customswitchwidget.fragments;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.support.v4.util.LruCache;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.activities.ActivityConfigure;
import com.gartetro.customswitchwidget.base.BasePreferenceFragment;
import com.gartetro.customswitchwidget.managers.DataManager;
import com.gartetro.customswitchwidget.preferences.WidgetPreviewPreference;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.preference.Preference;
import org.holoeverywhere.preference.PreferenceCategory;
import org.holoeverywhere.preference.SharedPreferences;

public class DesignsFragment extends BasePreferenceFragment
{
    /**
     * This holds the provider matched in onCreate. While it is null the screen stays empty and no
     * preferences are bound.
     */
    private AppWidgetProviderInfo mAppWidgetProviderInfo = null;
    /**
     * One cache of Integer-keyed preview bitmaps is handed to every preview preference, so they
     * all share the memory budget.
     */
    private LruCache<Integer, Bitmap> mBitmapCache = null;
    private Context mContext;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {

        //////////////////////////////////////////////////////////////////////////////////////
        //  Get super method
        //////////////////////////////////////////////////////////////////////////////////////
        super.onCreate(savedInstanceState);
        Log.d("DEBUG", "DesignFragement.onCreate()");

        //////////////////////////////////////////////////////////////////////////////////////
        //  Save context
        //////////////////////////////////////////////////////////////////////////////////////
        mContext = getSupportActivity();

        //////////////////////////////////////////////////////////////////////////////////////
        //  Get screen metric property
        //////////////////////////////////////////////////////////////////////////////////////
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getSupportActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        //////////////////////////////////////////////////////////////////////////////////////
        //  Set preference cache in memory
        //////////////////////////////////////////////////////////////////////////////////////
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // The cache budget is an eighth of the maximum heap, counted in KB. For example, a 64 MB
        // heap gives 65536 KB and a budget of 8192 KB. Because sizeOf also reports KB, the units
        // match.
        final int cacheSize = maxMemory / 8;
        mBitmapCache = new LruCache<Integer, Bitmap>(cacheSize)
        {
            @Override
            protected int sizeOf(Integer key, Bitmap bitmap)
            {
                // Entries are weighed in whole KB. A 200×100 bitmap at 4 bytes per pixel is 80000
                // bytes and counts as 78, while a bitmap under 1024 bytes counts as 0.
                return getSizeOfBitmap(bitmap) / 1024;
            }
        };

        //////////////////////////////////////////////////////////////////////////////////////
        //  Store informations on mainWidget (MiniSwitch)
        //////////////////////////////////////////////////////////////////////////////////////
        {
            // Every installed provider is compared with entry 3 of the provider component list. If
            // several match, the last one wins.
            List<AppWidgetProviderInfo> infoList = AppWidgetManager.getInstance(getSupportActivity()).getInstalledProviders();
            for (AppWidgetProviderInfo info : infoList)
                if (info.provider.equals(DataManager.getInstance().getComponentNamesOfWidgetProviders(getSupportActivity())[3]))
                    mAppWidgetProviderInfo = info;
        }

        //////////////////////////////////////////////////////////////////////////////////////
        //  Check if main widget is found
        //////////////////////////////////////////////////////////////////////////////////////

        if (mAppWidgetProviderInfo == null)
        {
            // MiniWidget is not installed!
            return;
        }

        //////////////////////////////////////////////////////////////////////////////////////
        //  Init Prefs
        //////////////////////////////////////////////////////////////////////////////////////
        getPreferenceManager().setSharedPreferencesName(((ActivityConfigure) getActivity()).getmAppWidgetId() + DataManager.TEMP_PREFERENCES_SUFFIX);

        //////////////////////////////////////////////////////////////////////////////////////
        //  Switch Display Preferences
        //////////////////////////////////////////////////////////////////////////////////////
        final SharedPreferences prefs = getSharedPreferences(((ActivityConfigure) mContext).getmAppWidgetId() + DataManager.TEMP_PREFERENCES_SUFFIX, Context.MODE_PRIVATE);

        //////////////////////////////////////////////////////////////////////////////////////
        //  Specific Modules
        //////////////////////////////////////////////////////////////////////////////////////
        addPreferencesFromResource(R.xml.preferences_fragment_designs);
        // Clicking this entry toggles expert mode on the host's tab swipe host. Returning true
        // consumes the click.
        findPreference(R.id.pref_widget_designs_custom_makeown_preference).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference pref)
            {
                ((ActivityConfigure) getSupportActivity()).getTabSwipeHost().switchExpertMode();
                return true;
            }
        });

        //////////////////////////////////////////////////////////////////////////////////////
        //  Get available design-file names
        //////////////////////////////////////////////////////////////////////////////////////
        PreferenceCategory existingModules = (PreferenceCategory) findPreference(R.id.pref_widget_designs_existing_category);
        // The file names are rewritten in place below, and their array order fixes each design's
        // index.
        String[] designFileNames = DataManager.getInstance().getDesignFileNames(mContext);
        // The premium ids are boxed into a list so that contains can test each parsed design id.
        int[] premium_designs = getResources().getIntArray(R.array.general_premium_designs);
        List<Integer> premium_designs_array_list = new ArrayList<>();
        for (int premium_design : premium_designs)
        {
            premium_designs_array_list.add(premium_design);
        }

        //////////////////////////////////////////////////////////////////////////////////////
        //  Fill PreferenceCategory with widget-designs
        //////////////////////////////////////////////////////////////////////////////////////
        for (int i = 0; i < designFileNames.length; i++)
        {
            // This strips the extension, e.g. "05_neon.xml" becomes "05_neon". Each name needs a
            // '.', and the stripped name is also used as the design's preferences file name.
            designFileNames[i] = designFileNames[i].substring(0, designFileNames[i].lastIndexOf('.'));
            // The array position is captured for the listener because loadDesignByIndex selects
            // designs by index, not by id.
            final int designIndex = i;
            // The first two characters are the numeric design id, e.g. "05_neon" gives 5, which is
            // checked against the premium list.
            final int designID = Integer.parseInt(designFileNames[i].substring(0, 2));

            //////////////////////////////////////////////////////////////////////////////////////
            //  Get design Preferences
            //////////////////////////////////////////////////////////////////////////////////////
            SharedPreferences sharedDesignPreferences = (SharedPreferences) mContext.getSharedPreferences(designFileNames[designIndex], Context.MODE_PRIVATE);

            //////////////////////////////////////////////////////////////////////////////////////
            //  Check if Design is premium
            //////////////////////////////////////////////////////////////////////////////////////
            boolean premium = premium_designs_array_list.contains(designID);

            //////////////////////////////////////////////////////////////////////////////////////
            //  Create preference
            //////////////////////////////////////////////////////////////////////////////////////
            Preference pref = new WidgetPreviewPreference(designIndex, mBitmapCache, 4, mContext, sharedDesignPreferences, R.layout.activity_fragment_designs_widgetpreview, premium);

            //////////////////////////////////////////////////////////////////////////////////////
            //  Set onClickListener
            //////////////////////////////////////////////////////////////////////////////////////
            if (premium)
            {
                // Premium entries get no direct loading listener here; the base class helper sets
                // their click handling.
                setOnClickListenerForSpecificPreference(pref);
            }
            else
            {
                pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
                {
                    @Override
                    public boolean onPreferenceClick(Preference preference)
                    {
                        ActivityConfigure activityConfigure = (ActivityConfigure) getSupportActivity();
                        // Preview updates are switched off while the design is written into prefs
                        // and switched back on afterwards. The single updateWidgetPreview call
                        // then refreshes the preview once for the whole design.
                        activityConfigure.setBlockPreviewUpdate(true);
                        DataManager.getInstance().loadDesignByIndex(activityConfigure, prefs, designIndex);
                        activityConfigure.setBlockPreviewUpdate(false);
                        activityConfigure.updateWidgetPreview();
                        return true;
                    }
                });
            }

            //////////////////////////////////////////////////////////////////////////////////////
            //  Add Preference toPreferenceCategory
            //////////////////////////////////////////////////////////////////////////////////////
            existingModules.addPreference(pref);
        }

        //////////////////////////////////////////////////////////////////////////////////////
        //  Set (pro) hint to premium designs
        //////////////////////////////////////////////////////////////////////////////////////
        checkProFeatures(getPreferenceScreen());
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Simple static methods
    //
    //////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Check bitmap-size depending on Android version
     */
    protected static int getSizeOfBitmap(Bitmap bitmap)
    {
        // Bitmap.getByteCount exists only from API 12 on. Earlier versions compute the same figure
        // as row bytes times height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1)
        {
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
        else return bitmap.getByteCount();
    }
}
