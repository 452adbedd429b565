// Stand-in for the vivo ad SDK's reward video (no registry serves that SDK). It places no view: what
// it shows is the answers, logged by adstub.AdStub. loadAd gives onAdReady; showAd, once the ad is
// ready, gives onAdShow, onVideoStart, onVideoCompletion, onRewardVerify, onAdClose.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubVivoAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd extends StubVivoAd {
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private boolean ready;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        if (!fails(listener::onAdFailed)) {
            post("onAdReady", () -> {
                ready = true;
                listener.onAdReady();
            });
        }
    }

    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        post("showAd", () -> {
            listener.onAdShow();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoCompletion();
            }
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
