package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import demo.MainActivity;

import util.SettingSp;

public class BannerAdActivity extends Activity implements View.OnClickListener {
    private static ViewGroup mContainer;
    private static AdParams adParams;
    public static UnifiedVivoBannerAd mBannerAd;
    private static View adView;
    private static FrameLayout mFrameLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public static void CloseBanner(){
        if(mBannerAd != null){
            mBannerAd.destroy();
        }
    }
    public  static void showBanner(){


        Log.d("2023---------","showBanner-----");
        if(mBannerAd != null){
            mBannerAd.destroy();
        }


        Log.d("2023---------","3333-----");
        AdParams.Builder builder = new AdParams.Builder(SettingSp.getInstance().getStringValue("banner_position_id", "6b2ab253856e4187a68226755580398c"));

        builder.setWxAppid("开发者自己的微信appid");
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
          mFrameLayout = MainActivity.activity.getWindow().getDecorView().findViewById(android.R.id.content);



        mBannerAd = new UnifiedVivoBannerAd(MainActivity.activity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdShow() {
                Log.d("2023---------","onAdShow-----");
            }
            @Override
            public void onAdReady(View bottomView) {
                Log.d("2023---------","onAdReady-----");
                adView = bottomView;
                if(adView != null){
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER | Gravity.BOTTOM;
                    mFrameLayout.addView(adView, params);
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("2023---------","onAdFailed-----" + vivoAdError.toString());
            }

            @Override
            public void onAdClose() {
                Log.d("2023---------","onAdClose-----");
            }

            @Override
            public void onAdClick() {
            }
        });
        mBannerAd.loadAd();
    }


    @Override
    public void onClick(View view) {

    }

    private void closeAD() {
        mContainer.removeAllViews();
        if (null != mBannerAd) {
            mBannerAd.destroy();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeAD();
    }

    private void displayAD() {


    }
}
