/*
 * Loads and plays a vivo rewarded video ad and reports its lifecycle to the JavaScript side as
 * JSON {"code": ...} through JSBridge's onShowVideoAD callback. loadVideo reads the position id,
 * creates the ad with a listener, starts loading and attaches mediaListener. The listener shows
 * the ad from onAdReady as soon as it loads. The static isShow flag is shared with showVid: it is
 * false while loading and true after the ad is ready or has failed. loadVideo must run first;
 * otherwise showVid only shows a toast.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.JSBridge;
import demo.MainActivity;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONException;
import org.json.JSONObject;

import util.SettingSp;

/**
 * Activity subclass whose onCreate only calls super; every method here is static, so callers use
 * it without an instance.
 */
public class VideoActivity extends Activity {
    public static View AdView;
    public static AdParams.Builder builder;
    public static boolean isShow;
    public static SurfaceView mView;
    /**
     * Set by loadVideo and set to null by showVid after showing; while it is null, showVid shows a
     * toast instead of an ad.
     */
    public static UnifiedVivoRewardVideoAd mVivoVideoAd;

    //设置视频播放的监听事件
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {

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
        public void onVideoError(VivoAdError vivoAdError) {

        }

        @Override
        public void onVideoCached() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void loadVideo() {
        // Falls back to the given default when the "video_position_id" setting is absent.
        String posId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID"); //激励视频广告位id
        builder = new AdParams.Builder(posId);
        // Reset before loading so that a showVid call made during the load returns early.
        isShow = false;
        builder.setWxAppid("开发者自己的微信appid");

        //创建UnifiedVivoRewardVideoAd对象
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(MainActivity.activity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                isShow = true; // loading is over: showVid waits no longer
                Toast.makeText(MainActivity.activity, "视频加载失败...", Toast.LENGTH_SHORT).show();
                JSONObject json = new JSONObject();
                try {
                    json.put("code", "201");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // On failure the JS side gets a toast as well as the 201 code.
                JSBridge.androidToast("暂时无广告请稍后再试");
                ExportJavaFunction.CallBackToJS(JSBridge.class, "onShowVideoAD", json.toString());
            }

            @Override
            public void onAdShow() {
                JSONObject json = new JSONObject();
                try {
                    json.put("code", "203");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ExportJavaFunction.CallBackToJS(JSBridge.class, "onShowVideoAD", json.toString());

            }

            @Override
            public void onRewardVerify() {
                JSONObject json = new JSONObject();
                try {
                    // Code 200 is the only one sent after the SDK verifies the reward, so it is
                    // the signal to grant it.
                    json.put("code", "200");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ExportJavaFunction.CallBackToJS(JSBridge.class, "onShowVideoAD", json.toString());
            }

            @Override
            public void onAdClose() {
                JSONObject json = new JSONObject();
                try {
                    json.put("code", "202");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ExportJavaFunction.CallBackToJS(JSBridge.class, "onShowVideoAD", json.toString());
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdReady() {
                // Loaded: from now on showVid shows it too.
                isShow = true;
                // showVid may already have set the field to null, so the ad is shown only if it is
                // still held.
                if (null != mVivoVideoAd) {
                    mVivoVideoAd.showAd(MainActivity.activity);
                }
            }
        });

        //加载激励广告数据
        mVivoVideoAd.loadAd();

        // The media listener is attached after loadAd has been called.
        mVivoVideoAd.setMediaListener(mediaListener);

    }

    /**
     * Trace: loadVideo sets isShow false, so showVid returns. onAdReady then sets it true and
     * shows the ad. A later showVid calls showAd on the same object and sets the field to null, so
     * any further call only shows a toast until loadVideo runs again.
     */
    public static void showVid() {
        if (mVivoVideoAd != null) {
            if (!isShow) {
                // Still loading: onAdReady shows it.
                return;
            }
            //调用UnifiedVivoRewardVideoAd激励视频广告播放方法
            mVivoVideoAd.showAd(MainActivity.activity);
            // From here on showVid shows a toast until loadVideo creates a new ad.
            mVivoVideoAd = null;
        } else {
            Toast.makeText(MainActivity.activity, "视频加载失败...", Toast.LENGTH_SHORT).show();
        }
    }

}
