/*
 * Keeps one interstitial ad in ResourceManager.mInterstitialAd and shows it after a delay.
 * loadInterstitialAd must run before showAds, because showAds reads that shared field and calls
 * isLoaded on it. Each time an ad closes, the same object requests the next one.
 */
package tr.com.aldato.alper.professionalkemenche;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    public static void loadInterstitialAd(Activity activity) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        // Reloading on close keeps an ad ready for the next showAds call.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
        ResourceManager.getInstance().mInterstitialAd = interstitialAd;
    }

    public static void showAds(int seconds, Activity activity) {
        // Posts to the main looper, so with seconds 2 the check runs 2000 ms later. An ad that is
        // not loaded by then is skipped, not retried.
        new Handler(activity.getMainLooper()).postDelayed(() -> {
            InterstitialAd interstitialAd = ResourceManager.getInstance().mInterstitialAd;
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }, seconds * 1000L);
    }
}
