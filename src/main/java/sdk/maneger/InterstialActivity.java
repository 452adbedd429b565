package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import demo.MainActivity;

import util.SettingSp;

public class InterstialActivity extends Activity {

    private static final String TAG = InterstialActivity.class.getSimpleName();

    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
    private static  FrameLayout mFrameLayout;
    private static VivoNativeAd mVivoNativeAd;
    public static AdParams imageAdParams;

    public static boolean isClick = false;

    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.d(TAG, "onVideoError: "+error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void show(){


        String finalPosId = SettingSp.getInstance().getStringValue("interstitial_position_id", "30b06150f1d9422082c35f9fc895cd24");
        AdParams.Builder builder = new AdParams.Builder(finalPosId);
        builder.setWxAppid("开发者自己的微信appid");
        builder.setFloorPrice(10);
        imageAdParams = builder.build();

        mVivoInterstitialAd = new UnifiedVivoInterstitialAd(MainActivity.activity,imageAdParams,new UnifiedVivoInterstitialAdListener(){

            @Override
            public void onAdReady() {
                Log.d("2023--Interstia","onAdReady-----");
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdClick() {



            }

            @Override
            public void onAdClose() {
            }
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("2023--Interstia","onAdFailed-----" + vivoAdError.toString());
            }

            @Override
            public void onAdShow() {
                Log.d("2023--Interstia","onAdShow-----");
            }
        });
        mVivoInterstitialAd.loadAd();
        mVivoInterstitialAd.setMediaListener(mediaListener);
    }



        public static void handlerBidding(int price) {

    }
}
