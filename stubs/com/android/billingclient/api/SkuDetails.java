/*
 * Stand-in for Play Billing Library 1.x's SkuDetails (see BillingClient): a product as the store
 * describes it in JSON.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails
{
    private final JSONObject mJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException
    {
        mJson = new JSONObject(jsonSkuDetails);
    }

    public String getTitle()
    {
        return mJson.optString("title");
    }

    public String getDescription()
    {
        return mJson.optString("description");
    }

    public String getPrice()
    {
        return mJson.optString("price");
    }
}
