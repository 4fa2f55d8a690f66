/*
 * Keeps one billing client per screen and acts as that client's purchases listener. The
 * constructor builds the client and starts its connection. A successful setup raises the connected
 * flag, tells the owner and pushes the owned in-app purchases, and a lost service lowers the flag
 * again. queryPurchases reads only while that flag is up. The sku query and the purchase flow go
 * straight to the client, and purchase-flow results come back through onPurchasesUpdated to the
 * same owner listener.
 */
package com.gartetro.customswitchwidget.Billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Talks to the store's billing client for one screen. It connects on construction; once
 * connected, and on every queryPurchases, the owned purchases go to the listener, as do the
 * purchases a purchase flow ends with.
 */
public class BillingManager implements PurchasesUpdatedListener
{
    /**
     * Callbacks the owning screen implements; setup completion and every purchase list reach the
     * screen only through this interface.
     */
    public interface BillingUpdatesListener
    {
        void onBillingClientSetupFinished();

        void onConsumeFinished(String token, int result);

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    private final Activity mActivity;
    private final BillingUpdatesListener mListener;
    private final BillingClient mBillingClient;
    /**
     * Changed only by the connection callbacks: true after a setup answered with OK, false after
     * the service drops. Only queryPurchases checks it; the sku query and the purchase flow do
     * not.
     */
    private boolean mIsConnected = false;

    public BillingManager(Activity activity, BillingUpdatesListener listener)
    {
        mActivity = activity;
        mListener = listener;
        // setListener(this) routes the outcome of every purchase flow to onPurchasesUpdated(int,
        // List) below, so the client must be built with it before startConnection runs.
        mBillingClient = BillingClient.newBuilder(activity).setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener()
        {
            @Override
            public void onBillingSetupFinished(int responseCode)
            {
                // A failed setup leaves the flag false and the owner uninformed, so queryPurchases
                // stays a no-op.
                if (responseCode != BillingClient.BillingResponse.OK)
                {
                    Log.w("BillingManager", "Billing setup failed: " + responseCode);
                    return;
                }
                // The flag is raised before the owner is told, so a queryPurchases called from
                // onBillingClientSetupFinished already reaches the client; the call just below
                // then reports the same purchases again, so the listener can receive them twice.
                mIsConnected = true;
                mListener.onBillingClientSetupFinished();
                queryPurchases();
            }

            @Override
            public void onBillingServiceDisconnected()
            {
                // Nothing reconnects here; lowering the flag only turns queryPurchases back into a
                // no-op.
                mIsConnected = false;
            }
        });
    }

    /**
     * Reports the owned in-app purchases to the listener. Before the connection is up this does
     * nothing; the connection itself reports them once it is.
     */
    public void queryPurchases()
    {
        if (!mIsConnected)
            return;
        // A synchronous read limited to in-app items; subscriptions are not asked for.
        Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (result.getResponseCode() == BillingClient.BillingResponse.OK)
            mListener.onPurchasesUpdated(result.getPurchasesList());
        else
            Log.w("BillingManager", "queryPurchases failed: " + result.getResponseCode());
    }

    public void querySkuDetailsAsync(String itemType, List<String> skuList, SkuDetailsResponseListener listener)
    {
        // Not guarded by the connection flag, and the answer goes to the caller's listener rather
        // than to mListener.
        mBillingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuList).setType(itemType).build(), listener);
    }

    public void initiatePurchaseFlow(String skuId, String billingType)
    {
        // The result of the purchase does not return from this call; it arrives later through
        // onPurchasesUpdated(int, List).
        mBillingClient.launchBillingFlow(mActivity, BillingFlowParams.newBuilder().setSku(skuId).setType(billingType).build());
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases)
    {
        // Only OK with a non-null list reaches the owner. Any other code, such as USER_CANCELED,
        // only writes this log line, which DialogsTest reads back.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null)
            mListener.onPurchasesUpdated(purchases);
        else
            Log.i("BillingManager", "Purchase flow ended without a purchase: " + responseCode);
    }
}
