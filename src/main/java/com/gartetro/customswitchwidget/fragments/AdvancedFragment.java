/*
 * Builds the advanced settings screen for the widget being configured and adds an entry for the
 * "remove_ads" in-app product. The screen is bound to the widget's temporary preferences file. A
 * BillingManager is created with a listener whose onPurchasesUpdated creates the entry on first
 * use. If a remove_ads purchase is in the list, the entry is marked as bought with the done icon.
 * Otherwise product details are queried on a new thread and applied on the UI thread, and clicking
 * the entry then starts the purchase flow. Both vector icons are loaded once in onCreate and
 * reused by these callbacks.
 */
package com.gartetro.customswitchwidget.fragments;

import android.os.Bundle;
import android.util.Log;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.gartetro.customswitchwidget.Billing.BillingManager;
import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.activities.ActivityConfigure;
import com.gartetro.customswitchwidget.base.BasePreferenceFragment;
import com.gartetro.customswitchwidget.managers.DataManager;

import java.util.Collections;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.preference.Preference;
import org.holoeverywhere.preference.PreferenceCategory;

public class AdvancedFragment extends BasePreferenceFragment
{
    /**
     * The product entry stays null until initPreference adds it to the upgrades category, which
     * happens on the first purchase report.
     */
    private Preference prpductRemoveAdsPreference = null;
    private BillingManager billingManager;
    private VectorDrawableCompat BASELINE_SHOPPING_CART_24;
    private VectorDrawableCompat BASELINE_DONE_24;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Log.d("DEBUG", "AdvancedFragement.onCreate()");

        // The shopping cart icon marks the product as still on offer, and the done icon marks it
        // as bought.
        BASELINE_SHOPPING_CART_24 = VectorDrawableCompat.create(getResources(), R.drawable.baseline_shopping_cart_24, null);
        BASELINE_DONE_24 = VectorDrawableCompat.create(getResources(), R.drawable.baseline_done_24, null);

        // The file name is the widget id plus the temp suffix, so each widget instance edits its
        // own set. It must be set before addPreferencesFromResource so the inflated preferences
        // read and write that file.
        getPreferenceManager().setSharedPreferencesName(((ActivityConfigure) getActivity()).getmAppWidgetId() + DataManager.TEMP_PREFERENCES_SUFFIX);
        addPreferencesFromResource(R.xml.preferences_fragment_advanced);

        checkProFeatures(getPreferenceScreen());

        //
        // Add and show element if removal of ads is available as product
        //
        billingManager = new BillingManager(getSupportActivity(), new BillingManager.BillingUpdatesListener()
        {
            @Override
            public void onBillingClientSetupFinished()
            {
            }

            @Override
            public void onConsumeFinished(String token, int result)
            {
            }

            @Override
            public void onPurchasesUpdated(List<Purchase> purchases)
            {
                // initPreference looks up the upgrades category, which only exists once the XML
                // above has been inflated.
                if (prpductRemoveAdsPreference == null) initPreference();
                boolean purchase_found = false;
                for (Purchase p : purchases)
                {
                    // Only the remove_ads SKU counts. A match disables the entry so it cannot
                    // start another purchase.
                    if (p.getSku().equals("remove_ads") && prpductRemoveAdsPreference != null)
                    {
                        prpductRemoveAdsPreference.setEnabled(false);
                        purchase_found = true;
                    }
                }
                // With no purchase found, the entry is turned into a buy offer once the product
                // details arrive.
                if (!purchase_found)
                {
                    new Thread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // The query asks for the single remove_ads SKU of the INAPP type. Its
                            // response is handled in the nested listener below.
                            billingManager.querySkuDetailsAsync(BillingClient.SkuType.INAPP, Collections.singletonList("remove_ads"), new SkuDetailsResponseListener()
                            {
                                @Override
                                public void onSkuDetailsResponse(int responseCode, final List<SkuDetails> skuDetailsList)
                                {
                                    // The fragment may be detached before the response arrives.
                                    // With no activity the UI update is skipped.
                                    Activity activity = getSupportActivity();
                                    if (activity != null)
                                        activity.runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run()
                                            {
                                                // An empty details list leaves the entry as it was.
                                                // isAdded guards the getString and resource calls
                                                // below.
                                                if (skuDetailsList.size() > 0 && isAdded())
                                                {
                                                    SkuDetails skuDetails = skuDetailsList.get(0);
                                                    String title = skuDetails.getTitle();
                                                    // The title is cut two characters before the first
                                                    // "(", which drops the parenthesised part and the
                                                    // space in front of it, e.g. "Remove ads (My App)"
                                                    // becomes "Remove ads". The title must contain "("
                                                    // at index 1 or later.
                                                    final String subString = title.substring(0, title.indexOf("(") - 1);
                                                    prpductRemoveAdsPreference.setTitle(subString);
                                                    // The summary is the product description, then a new
                                                    // line, then the price label followed by the store
                                                    // price.
                                                    prpductRemoveAdsPreference.setSummary(skuDetails.getDescription() + "\n" + getString(R.string.lang_ads_price) + skuDetails.getPrice());
                                                    prpductRemoveAdsPreference.setIcon(BASELINE_SHOPPING_CART_24);
                                                    prpductRemoveAdsPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
                                                    {
                                                        @Override
                                                        public boolean onPreferenceClick(Preference pref)
                                                        {
                                                            // A click starts the purchase of remove_ads as an
                                                            // INAPP product. Returning true consumes the click.
                                                            billingManager.initiatePurchaseFlow("remove_ads", BillingClient.SkuType.INAPP);
                                                            return true;
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                }
                            });
                        }
                    }).start();
                }
                else
                {
                    if (isAdded())
                    {
                        // This is the bought state: purchased title and description, plus the done
                        // icon.
                        prpductRemoveAdsPreference.setTitle(getString(R.string.lang_ads_remove_ads_purchased_title));
                        prpductRemoveAdsPreference.setSummary(getString(R.string.lang_ads_remove_ads_purchased_description));
                        prpductRemoveAdsPreference.setIcon(BASELINE_DONE_24);
                    }
                }
            }
        });
    }

    /**
     * Creates a plain Preference for the product and appends it to the upgrades category defined
     * in the XML. This runs once, because callers only invoke it while the field is null.
     */
    private void initPreference()
    {
        PreferenceCategory pc = (PreferenceCategory) findPreference(R.id.pref_widget_advanced_upgrades_category);
        prpductRemoveAdsPreference = new Preference(getActivity());
        pc.addPreference(prpductRemoveAdsPreference);
    }

}
