// Stand-in for the vivo ad SDK's banner (no registry serves that SDK): loadAd gives onAdReady with a
// placeholder view, then onAdShow; destroy() takes that view out of its parent.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubVivoAd;

import adstub.AdStub;

public class UnifiedVivoBannerAd extends StubVivoAd {
    private final UnifiedVivoBannerAdListener listener;
    private View view;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        if (fails(listener::onAdFailed)) {
            return;
        }
        view = AdStub.placeholder(activity, Color.rgb(0x1E, 0x60, 0xC8));
        post("onAdReady", () -> {
            listener.onAdReady(view);
            listener.onAdShow();
        });
    }

    public void destroy() {
        AdStub.detach(view);
    }
}
