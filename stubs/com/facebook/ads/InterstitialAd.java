// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ad services are not rebuilt here.
// show() reports the interstitial displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final AdLoad load;

    public InterstitialAd(Context context, String placementId) {
        load = new AdLoad(context, this);
    }

    public void setAdListener(InterstitialAdListener listener) {
        load.listener = listener;
    }

    public void loadAd() {
        load.start();
    }

    public boolean isAdLoaded() {
        return load.loaded;
    }

    public boolean show() {
        if (!load.loaded) {
            return false;
        }
        InterstitialAdListener listener = (InterstitialAdListener) load.listener;
        // Opens nothing, unlike the SDK's full-screen ad.
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }

    public void destroy() {
        load.destroy();
    }
}
