// Stand-in for the vivo ad SDK's native express view (no registry serves that SDK): a placeholder
// with a close control; a click on it gives onAdClick, its close control onAdClose.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

import adstub.AdStub;

public class VivoNativeExpressView extends FrameLayout {
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, final UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        addView(AdStub.placeholder(context, Color.rgb(0x2E, 0x8B, 0x3C)));
        addView(AdStub.control(context, "关闭", v -> listener.onAdClose(this)));
        setOnClickListener(v -> listener.onAdClick(this));
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void destroy() {
        AdStub.detach(this);
    }
}
