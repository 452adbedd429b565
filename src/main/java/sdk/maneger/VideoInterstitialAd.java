/*
 * Loads a vivo interstitial video ad and shows it once its video is cached. show builds parameters
 * from a fixed position id and creates the ad with a listener that sets the static field to null
 * on close. It then attaches a media listener whose onVideoCached shows the ad, and only then
 * starts loading.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import demo.MainActivity;

/**
 * Activity subclass whose onCreate only calls super; show is static and is called without an
 * instance.
 */
public class VideoInterstitialAd extends Activity {
    private static final String TAG = "InterstialActivity";
    /**
     * Holds the most recently created ad. It is set to null on close or on a video error and is
     * replaced by the next show call.
     */
    private static UnifiedVivoInterstitialAd mInterstitialVideoAd;
    private static FrameLayout mFrameLayout;
    private static VivoNativeAd mVivoNativeAd;
    public static boolean isClick;

    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
    public static AdParams imageAdParams;
    public static AdParams videoAdParams;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each call creates a new interstitial and overwrites mInterstitialVideoAd; once cached, each
     * ad shows itself.
     */
    public static void show(){
        //创建加载器
        AdParams.Builder videoBuilder = new AdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        mInterstitialVideoAd = new UnifiedVivoInterstitialAd(MainActivity.activity, videoBuilder.build(), new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdClose() {
                mInterstitialVideoAd = null;
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {

            }
        });

        // This final local keeps this call's ad, so onVideoCached still shows it if a later show
        // call replaces the field or a close sets it to null.
        final UnifiedVivoInterstitialAd ad = mInterstitialVideoAd;
        //设置视频播放监听
        mInterstitialVideoAd.setMediaListener(new MediaListener() {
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
            public void onVideoError(VivoAdError adError) {
                // On a video error the field is set to null, just as on close.
                mInterstitialVideoAd = null;
            }

            @Override
            public void onVideoCached() {
                ad.showVideoAd(MainActivity.activity);

            }
        });
        // Loading starts only after both listeners are attached.
        mInterstitialVideoAd.loadVideoAd();//加载广告

    }

    /**
     * The body is empty; sonPrice is not read.
     */
    public static void handlerBidding(final int sonPrice){

    }
}
