// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ad services are not rebuilt here.
// A load reports on the main thread after loadAd has returned; without a network it reports an error.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

class AdLoad implements Runnable {
    private final Context context;
    private final Ad ad;
    AdListener listener;
    boolean loaded;
    private boolean destroyed;

    AdLoad(Context context, Ad ad) {
        this.context = context;
        this.ad = ad;
    }

    void start() {
        new Handler(Looper.getMainLooper()).post(this);
    }

    void destroy() {
        destroyed = true;
        loaded = false;
    }

    @Override
    public void run() {
        if (destroyed || listener == null) {
            return;
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Success depends only on connectivity here, not on any real ad request.
        if (network != null && network.isConnected()) {
            loaded = true;
            listener.onAdLoaded(ad);
        } else {
            listener.onError(ad, new AdError());
        }
    }
}
