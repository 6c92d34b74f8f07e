// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, AdMob): ad services are not rebuilt here.
// The banner that a request loads is a blank placeholder of 50dp, shown after loadAd has returned.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always succeeds, even offline or with no ad size set, unlike the SDK.
     */
    public void loadAd(AdRequest adRequest) {
        final View banner = new View(getContext());
        banner.setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
                addView(banner);
            }
        });
    }
}
