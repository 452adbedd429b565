// Stand-in for the vivo ad SDK's splash (no registry serves that SDK): loadAd gives onAdReady with a
// placeholder view and onAdShow, then onAdTimeOver after its countdown; its skip control gives
// onAdSkip, a click onAdClick.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubVivoAd;

import adstub.AdStub;

public class UnifiedVivoSplashAd extends StubVivoAd {
    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        if (fails(listener::onAdFailed)) {
            return;
        }
        final Runnable timeOver = listener::onAdTimeOver;
        final View view = AdStub.splash(activity, Color.rgb(0xD8, 0x43, 0x15),
                listener::onAdClick, listener::onAdSkip, timeOver);
        post("onAdReady", () -> {
            listener.onAdReady(view);
            listener.onAdShow();
            AdStub.MAIN.postDelayed(timeOver, AdStub.COUNTDOWN_MS);
        });
    }
}
