package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.union_test.toutiao.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import util.SettingSp;

public class SplashDetailsLandscapeActivity extends Activity {
    private static final String TAG = SplashDetailsLandscapeActivity.class.getSimpleName();
    public static SplashDetailsLandscapeActivity activity;
    private FrameLayout mSplashContainer;
    private AdParams adParams;
    private boolean isForceMain = false;
    public static View adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        initLandscapeParams();
        new UnifiedVivoSplashAd(activity, splashAdListener, adParams).loadAd();
    }
    @Override
    public void onBackPressed() {

    }
    private void initLandscapeParams() {
        String finalPosId = SettingSp.getInstance().getStringValue("splash_position_id", "088aff7d6bfe4cdc9b4a60b44375657f");
        AdParams.Builder builder = new AdParams.Builder(finalPosId);
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", 3));
        builder.setWxAppid("开发者自己的微信appid");
        // 横屏开屏
        builder.setSplashOrientation(2);
        builder.setFloorPrice(15);
        adParams = builder.build();
    }


    /**
     * 点击、倒计时、跳过
     */
    private UnifiedVivoSplashAdListener splashAdListener = new UnifiedVivoSplashAdListener() {

        @Override
        public void onAdReady(View view) {
            adView = view;
            if (adView != null) {

                mSplashContainer.setVisibility(View.VISIBLE);
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(adView);
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            SplashDetailsLandscapeActivity.this.goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            SplashDetailsLandscapeActivity.this.goToMainActivity();
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdSkip() {
            SplashDetailsLandscapeActivity.this.goToMainActivity();
        }

        @Override
        public void onAdShow() {
        }
          };
    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }
    private void goToMainActivity() {
        finish();
    }
    protected void loadAd(){

    }
}
