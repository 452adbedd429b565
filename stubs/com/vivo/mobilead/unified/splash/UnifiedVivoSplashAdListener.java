// Stand-in for the vivo ad SDK's splash listener (no registry serves that SDK).
package com.vivo.mobilead.unified.splash;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoSplashAdListener {
    void onAdShow();

    void onAdClick();

    void onAdReady(View view);

    void onAdFailed(VivoAdError error);

    void onAdSkip();

    void onAdTimeOver();
}
