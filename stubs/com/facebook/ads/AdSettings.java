// Stand-in for the Facebook Audience Network SDK: keeps the test device hashes it is given.
package com.facebook.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdSettings {
    private static final Set<String> TEST_DEVICES = new LinkedHashSet<>();

    public static void addTestDevice(String deviceIdHash) {
        TEST_DEVICES.add(deviceIdHash);
    }
}
