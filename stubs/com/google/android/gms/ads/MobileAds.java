/*
 * Stand-in for Google Mobile Ads' MobileAds (see AdView): initialize would start the ads SDK for
 * the given app id; with no ad network behind the stand-in there is nothing to start.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds
{
    private MobileAds()
    {
    }

    public static void initialize(Context context, String applicationCode)
    {
    }
}
