// Stand-in for Google Mobile Ads: loads and shows nothing, counts what it is asked.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public String adUnitId;
    public AdListener listener;
    public int loads;
    public int shows;

    public InterstitialAd(Context pContext) {
    }

    public void setAdUnitId(String pAdUnitId) {
        adUnitId = pAdUnitId;
    }

    public void setAdListener(AdListener pListener) {
        listener = pListener;
    }

    /**
     * Only counts calls here; the library fetches an ad asynchronously.
     */
    public void loadAd(AdRequest pRequest) {
        loads++;
    }

    public boolean isLoaded() {
        return loads > shows;
    }

    public void show() {
        shows++;
    }
}
