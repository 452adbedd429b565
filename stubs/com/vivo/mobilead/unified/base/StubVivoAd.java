// Stand-in: the shared part of the vivo unified ads in stubs/ (no registry serves the vivo ad SDK).
// An ad whose position id is empty fails; any other loads a placeholder (see adstub.AdStub).
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.text.TextUtils;

import java.util.function.Consumer;

import adstub.AdStub;

public abstract class StubVivoAd {
    protected final Activity activity;
    protected final AdParams params;

    protected StubVivoAd(Activity activity, AdParams params) {
        this.activity = activity;
        this.params = params;
    }

    /** True, with onAdFailed posted, when the position id is empty. */
    protected boolean fails(Consumer<VivoAdError> onAdFailed) {
        if (!TextUtils.isEmpty(params.positionId)) {
            return false;
        }
        VivoAdError error = new VivoAdError(402, "position id is empty");
        post("onAdFailed", () -> onAdFailed.accept(error));
        return true;
    }

    protected void post(String what, Runnable answer) {
        AdStub.post(this, what, answer);
    }
}
