// Stand-in for the vivo ad SDK's native express ad (no registry serves that SDK): loadAd gives
// onAdReady with a VivoNativeExpressView, then onAdShow.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubVivoAd;

public class UnifiedVivoNativeExpressAd extends StubVivoAd {
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        if (fails(listener::onAdFailed)) {
            return;
        }
        final VivoNativeExpressView view = new VivoNativeExpressView(activity, listener);
        post("onAdReady", () -> {
            listener.onAdReady(view);
            listener.onAdShow(view);
        });
    }
}
