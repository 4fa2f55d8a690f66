/*
 * Stand-in for Play Billing Library 1.x's Purchase (see BillingClient): a purchase as the store
 * describes it in JSON; getSku() is its "productId".
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase
{
    private final JSONObject mJson;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException
    {
        mJson = new JSONObject(jsonPurchaseInfo);
    }

    public String getSku()
    {
        return mJson.optString("productId");
    }

    public static class PurchasesResult
    {
        private final int mResponseCode;
        private final List<Purchase> mPurchases;

        PurchasesResult(int responseCode, List<Purchase> purchases)
        {
            mResponseCode = responseCode;
            mPurchases = purchases;
        }

        public int getResponseCode()
        {
            return mResponseCode;
        }

        public List<Purchase> getPurchasesList()
        {
            return mPurchases;
        }
    }
}
