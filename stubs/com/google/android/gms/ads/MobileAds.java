// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Empty here, while the library initializes the ads SDK.
     */
    public static void initialize(Context pContext, String pAppId) {
    }
}
