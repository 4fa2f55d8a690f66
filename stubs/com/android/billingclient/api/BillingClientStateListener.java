/* Stand-in for Play Billing Library 1.x's BillingClientStateListener (see BillingClient). */
package com.android.billingclient.api;

public interface BillingClientStateListener
{
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
