package sdk.maneger;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import demo.MainActivity;

public class NativeAdAlertConfirm {
    private static String TAG;
    private FrameLayout container = null;
    private MainActivity appActivity;

    //vivo
    private UnifiedVivoNativeExpressAd mNativeAdvanceAd;
    private UnifiedVivoNativeExpressAdListener mNativeAdListener;
    private VivoNativeExpressView nativeExpressView;

    public NativeAdAlertConfirm(final MainActivity activity) {
        Log.v(TAG, "NativeAdAfterStage ");
        appActivity = activity;
    }

    private MediaListener mediaListener;

    {
        mNativeAdListener = new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView adView) {
                nativeExpressView = adView;
                nativeExpressView.setMediaListener(mediaListener);

                if(container != null){
                    container.removeAllViews();
                }

                container = new FrameLayout(NativeAdAlertConfirm.this.appActivity);
                container.setVisibility(View.VISIBLE);


                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                p.gravity = Gravity.CENTER;
                container.addView(adView,p);

                MainActivity.root.post(new Runnable() {
                    public void run() {
                        MainActivity.root.addView(container);
                    }
                });
            }

            @Override
            public void onAdClick(VivoNativeExpressView adView) {
                destroy();
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.e("NativeAdAlertConfirm","000000" + error.toString());
            }

            @Override
            public void onAdShow(VivoNativeExpressView adView) {
            }

            @Override
            public void onAdClose(VivoNativeExpressView adView) {
                destroy();
            }
        };


        // 视频相关回调
        mediaListener = new MediaListener() {

            @Override
            public void onVideoError(VivoAdError error) {
                Log.e("NativeAdAlertConfirm--",error.toString());
            }

            @Override
            public void onVideoStart() {
                Log.i(TAG, "onVideoStart................");
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoPlay() {
            }

            @Override
            public void onVideoCompletion() {
            }

            @Override
            public void onVideoCached() {
            }
        };
    }
    private void initAd() {
        Log.v(TAG, "initAd ");
        if(nativeExpressView != null){
            nativeExpressView.destroy();
            if(container != null) {
                container.removeAllViews();
            }
        }


        AdParams.Builder builder = new AdParams.Builder("0a1031421b784581b4ddfbc5d913c27c");
        builder.setVideoPolicy(2);
        AdParams adParams = builder.build();

        mNativeAdvanceAd = new UnifiedVivoNativeExpressAd(appActivity, adParams, mNativeAdListener);
        mNativeAdvanceAd.loadAd();
    }

    protected void destroy() {
        MainActivity.root.post(new Runnable() {
            public void run() {
                if (NativeAdAlertConfirm.this.container != null) {
                    NativeAdAlertConfirm.this.container.setVisibility(View.GONE);
                    NativeAdAlertConfirm.this.container.removeAllViews();
                    MainActivity.root.removeView(NativeAdAlertConfirm.this.container);
                }
            }
        });

    }


    public void loadAd(){
        initAd();
    }
}
