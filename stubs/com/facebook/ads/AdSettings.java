// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ad services are not rebuilt here.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {
    static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String deviceIdHash) {
        // Only recorded; no load here reads it, unlike the SDK.
        testDevices.add(deviceIdHash);
    }
}
