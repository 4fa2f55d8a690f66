/*
 * Stand-in for Google Play Billing Library 1.x's BillingClient (com.android.billingclient.api),
 * written from its callers in this app. There is no store behind it, so it answers as for a user
 * who has paid for nothing: the connection succeeds, no purchases are owned, no product details
 * are offered, and a purchase flow ends without a purchase (ITEM_UNAVAILABLE).
 * Answers reach the listeners on the main thread, as the library's do.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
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
    private final PurchasesUpdatedListener mListener;

    private BillingClient(PurchasesUpdatedListener listener)
    {
        mListener = listener;
    }

    public static Builder newBuilder(Context context)
    {
        return new Builder();
    }

    public static final class Builder
    {
        private PurchasesUpdatedListener mListener;

        public Builder setListener(PurchasesUpdatedListener listener)
        {
            mListener = listener;
            return this;
        }

        public BillingClient build()
        {
            return new BillingClient(mListener);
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
        mMain.post(new Runnable()
        {
            public void run()
            {
                listener.onSkuDetailsResponse(BillingResponse.OK, Collections.<SkuDetails>emptyList());
            }
        });
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params)
    {
        mMain.post(new Runnable()
        {
            public void run()
            {
                mListener.onPurchasesUpdated(BillingResponse.ITEM_UNAVAILABLE, null);
            }
        });
        return BillingResponse.ITEM_UNAVAILABLE;
    }
}
