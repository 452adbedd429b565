// Stand-in for the Pangle SDK's TTSplashAd (no registry serves that SDK): once its interaction
// listener is set, onAdShow, then onAdTimeOver after its countdown; its skip control gives onAdSkip,
// a click onAdClicked.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import adstub.AdStub;

public class TTSplashAd {
    private final View view;
    private AdInteractionListener listener;
    private final Runnable timeOver = () -> listener.onAdTimeOver();

    TTSplashAd(Context context) {
        view = AdStub.splash(context, Color.rgb(0x6A, 0x1B, 0x9A),
                () -> listener.onAdClicked(getSplashView(), 1), () -> listener.onAdSkip(), timeOver);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        AdStub.post(this, "onAdShow", () -> {
            listener.onAdShow(view, 1);
            AdStub.MAIN.postDelayed(timeOver, AdStub.COUNTDOWN_MS);
        });
    }
}
