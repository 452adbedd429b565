// Stand-in for the vivo ad SDK's interstitial (no registry serves that SDK). It places no view: what
// it shows is the answers, logged by adstub.AdStub. loadAd gives onAdReady, showAd onAdShow then
// onAdClose; loadVideoAd gives onAdReady and onVideoCached, showVideoAd onAdShow, onVideoStart,
// onVideoCompletion, onAdClose.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubVivoAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd extends StubVivoAd {
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        if (!fails(listener::onAdFailed)) {
            post("onAdReady", listener::onAdReady);
        }
    }

    public void showAd() {
        post("showAd", () -> {
            listener.onAdShow();
            listener.onAdClose();
        });
    }

    public void loadVideoAd() {
        if (!fails(listener::onAdFailed)) {
            post("onVideoCached", () -> {
                listener.onAdReady();
                if (mediaListener != null) {
                    mediaListener.onVideoCached();
                }
            });
        }
    }

    public void showVideoAd(Activity activity) {
        post("showVideoAd", () -> {
            listener.onAdShow();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoCompletion();
            }
            listener.onAdClose();
        });
    }
}
