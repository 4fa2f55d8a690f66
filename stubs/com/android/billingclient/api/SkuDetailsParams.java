/* Stand-in for Play Billing Library 1.x's SkuDetailsParams (see BillingClient): which products to describe. */
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams
{
    private String mType;
    private List<String> mSkus;

    public String getSkuType()
    {
        return mType;
    }

    public List<String> getSkusList()
    {
        return mSkus;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static class Builder
    {
        private final SkuDetailsParams mParams = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus)
        {
            mParams.mSkus = skus;
            return this;
        }

        public Builder setType(String type)
        {
            mParams.mType = type;
            return this;
        }

        public SkuDetailsParams build()
        {
            return mParams;
        }
    }
}
