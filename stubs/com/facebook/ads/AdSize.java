// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ad services are not rebuilt here.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
