// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ad services are not rebuilt here.
// The banner is a blank placeholder of its height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private final AdLoad load;

    /**
     * The placement id is ignored, unlike in the SDK.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        load = new AdLoad(context, this);
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        load.listener = listener;
    }

    public void loadAd() {
        load.start();
    }

    public void destroy() {
        load.destroy();
    }
}
