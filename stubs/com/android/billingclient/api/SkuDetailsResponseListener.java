/* Stand-in for Play Billing Library 1.x's SkuDetailsResponseListener (see BillingClient). */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener
{
    void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);
}
