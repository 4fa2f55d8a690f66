/*
 * Stand-in for Google Play Billing Library 1.x's BillingClient (com.android.billingclient.api),
 * written from its callers in this app. There is no store behind it, so it answers as for a user
 * who has paid for nothing: the connection succeeds, no purchases are owned, and a purchase flow
 * ends without a purchase, as when the user cancels (USER_CANCELED). Each queried product is
 * listed; with no store to describe it, its listing is made up here from the SKU and the app's
 * label: the title in the store's "Name (App name)" form, a description and a price.
 * Answers reach the listeners on the main thread, as the library's do.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class BillingClient
{
    public interface SkuType
    {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponse
    {
        int FEATURE_NOT_SUPPORTED = -2, SERVICE_DISCONNECTED = -1, OK = 0, USER_CANCELED = 1,
                SERVICE_UNAVAILABLE = 2, BILLING_UNAVAILABLE = 3, ITEM_UNAVAILABLE = 4,
                DEVELOPER_ERROR = 5, ERROR = 6, ITEM_ALREADY_OWNED = 7, ITEM_NOT_OWNED = 8;
    }

    /**
     * The purchases the (absent) store records as owned. Main code never adds to it, so it stays
     * empty; a test may add one to stand for a paid user.
     */
    public static final List<Purchase> OWNED_PURCHASES = new ArrayList<Purchase>();

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private final PurchasesUpdatedListener mListener;

    private BillingClient(Context context, PurchasesUpdatedListener listener)
    {
        mContext = context;
        mListener = listener;
    }

    public static Builder newBuilder(Context context)
    {
        return new Builder(context);
    }

    public static final class Builder
    {
        private final Context mContext;
        private PurchasesUpdatedListener mListener;

        private Builder(Context context)
        {
            mContext = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener)
        {
            mListener = listener;
            return this;
        }

        public BillingClient build()
        {
            return new BillingClient(mContext, mListener);
        }
    }

    public void startConnection(final BillingClientStateListener listener)
    {
        mMain.post(new Runnable()
        {
            public void run()
            {
                listener.onBillingSetupFinished(BillingResponse.OK);
            }
        });
    }

    public Purchase.PurchasesResult queryPurchases(String skuType)
    {
        return new Purchase.PurchasesResult(BillingResponse.OK, new ArrayList<Purchase>(OWNED_PURCHASES));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener)
    {
        String appName = mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()).toString();
        final List<SkuDetails> listed = new ArrayList<SkuDetails>();
        try
        {
            for (String sku : params.getSkusList())
            {
                // "remove_ads" is listed as "Remove ads (App name)"
                String name = sku.substring(0, 1).toUpperCase() + sku.substring(1).replace('_', ' ');
                listed.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.getSkuType())
                        .put("title", name + " (" + appName + ")").put("description", name + " in " + appName + ".")
                        .put("price", NumberFormat.getCurrencyInstance().format(0.99)).toString()));
            }
        }
        catch (JSONException e)
        {
            throw new IllegalStateException(e);
        }
        mMain.post(new Runnable()
        {
            public void run()
            {
                listener.onSkuDetailsResponse(BillingResponse.OK, listed);
            }
        });
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params)
    {
        mMain.post(new Runnable()
        {
            public void run()
            {
                mListener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
            }
        });
        return BillingResponse.OK;
    }
}
