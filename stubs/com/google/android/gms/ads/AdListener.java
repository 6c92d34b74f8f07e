// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, AdMob): ad services are not rebuilt here.
package com.google.android.gms.ads;

/**
 * Fewer callbacks than the SDK's, which also has onAdOpened and onAdClicked.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
