// Stand-in for the Pangle SDK's TTAdNative (no registry serves that SDK): a splash whose code id is
// empty gives onError, any other onSplashAdLoad with a placeholder TTSplashAd.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import adstub.AdStub;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    /**
     * The timeout is ignored, so onTimeout never fires in this stub, unlike in the Pangle SDK.
     */
    public void loadSplashAd(AdSlot slot, final SplashAdListener listener, int timeout) {
        if (TextUtils.isEmpty(slot.codeId)) {
            AdStub.post(this, "onError", () -> listener.onError(1, "code id is empty"));
            return;
        }
        final TTSplashAd ad = new TTSplashAd(context);
        AdStub.post(this, "onSplashAdLoad", () -> listener.onSplashAdLoad(ad));
    }
}
