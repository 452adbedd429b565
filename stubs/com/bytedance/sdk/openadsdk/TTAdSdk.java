// Stand-in for the Pangle SDK's entry point (no registry serves that SDK): getAdManager() works only
// after init, as in the SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static TTAdManager getAdManager() {
        if (config == null) {
            throw new IllegalStateException("TTAdSdk is not initialised: call TTAdSdk.init first");
        }
        return new TTAdManager();
    }
}
