/*
 * Shows a splash screen with the app's icon and name, may load a splash ad into a container, and
 * then opens the activity whose class name was saved under "mainGame_Activity" before finishing
 * itself. onCreate first finds that class, then creates the ad loader and the views. It then
 * either loads the ad after a 500 ms delay or moves on at once, depending on ChggTakeValueDeal's
 * getGGType() and zksp values. Every ad outcome that ends the splash (error, timeout, skip,
 * countdown end) calls goToMainActivity. onStop sets mForceGoMain, so coming back to this screen
 * also moves on.
 */
package com.ypy.nbmulxr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.union_test.toutiao.R;
import com.ypy.util.AppUtils;
import com.ypy.util.SPUtil;

public class GameSplashActivity extends Activity {

    private static final String TAG = "SplashActivity";

    /**
     * Created in onCreate from TTAdSdk's ad manager and used only by loadSplashAd.
     */
    private TTAdNative mTTAdNative;

    /**
     * Looked up by the resource name "splash_container". It holds the ad's view and is emptied
     * before leaving.
     */
    private FrameLayout mSplashContainer;

 //---是否强制跳转到主页面
    private boolean mForceGoMain;

    /**
     * Load timeout in milliseconds passed to loadSplashAd. When it expires, onTimeout leads to the
     * main activity.
     */
    private static final int AD_TIME_OUT = 2000;
    private static final int MSG_GO_MAIN = 1;
    /**
     * Set to true by each load callback once the request has resolved, whether it succeeded or
     * not.
     */
    private boolean mHasLoaded;

    /**
     * Class of the screen to open next, resolved in onCreate. It stays null if the saved name is
     * missing or the lookup fails.
     */
    Class actClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Initialised here, before its getGGType() and zksp values are read further down in
        // onCreate.
        ChggTakeValueDeal.getInstance().init(this);
        Log.d(TAG, "onCreate");
        System.out.println("SoppoplashActivity oncreate");
        ChggManager.getInstance().initsdk();
        
         //-----读取保存的mainGame_Activity类名
        try {
        	 // With the null default, a missing key makes Class.forName throw; the catch swallows
        	 // this and actClass stays null.
        	 String className = SPUtil.getValue(this, "mainGame_Activity", null);
        	 actClass           =  Class.forName(className);
        	 System.out.println("==actClass=="+actClass);
		} catch (Exception e) {
			e.printStackTrace();
		}
        
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        // Resolved by name through getResId rather than through R, so the id is looked up in this
        // app's package at run time.
        mSplashContainer = findViewById(getResId("splash_container","id"));
        System.out.println(mSplashContainer);
        
        
        
        //-----logo
        try {
        	System.out.println("===logo===");
            // The Throwable catch means a missing view or a failed icon lookup only prints a
            // trace, and the splash carries on.
            ImageView iconImg = findViewById(R.id.logoImg);
            iconImg.setBackground(AppUtils.getIcon(this));
            System.out.println("===logo==="+(AppUtils.getIcon(this)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.appnam)).setText(AppUtils.getAppName(this));
        
        System.out.println("loadSplashAd");
        // The ad is used only when getGGType() is non-zero and zksp is not 1. For example, gType 1
        // with zksp 0 loads the ad, while gType 0 goes straight to the main screen.
        if(ChggTakeValueDeal.getInstance().getGGType() != 0
                && ChggTakeValueDeal.getInstance().zksp!=1){
            // This Handler is bound to the UI thread's looper because onCreate runs there, so
            // loadSplashAd also runs on the UI thread, 500 ms later.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadSplashAd();
                    System.out.println("loadSplashAd-over");
                    System.out.println("-splash-初始化--");
                }
            }, 500);
            }else {
                goToMainActivity();
            }
    }

    /**
     * Android's getIdentifier returns 0 when no resource with that name and type exists in this
     * package.
     */
    public int getResId(String name,String def_type) {
    	return getResources().getIdentifier(name, def_type,getPackageName());
    }

    @Override
    protected void onResume() {
        //判断是否该跳转到主页面
        if (mForceGoMain) {
            // mForceGoMain is only true after onStop, for example when an ad click opened another
            // screen. Resuming then skips whatever is left of the splash.
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records that the user left this screen, so the next onResume goes on to the main
        // activity instead of waiting for the ad.
        mForceGoMain = true;
    }

	/**
	 * Requests one splash ad for ChggManager.SPLASH_POS_ID at 1080x1920 with deep links allowed.
	 * The listener either shows the returned view or leaves for the main activity.
	 */
	private void loadSplashAd() {
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ChggManager.SPLASH_POS_ID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        System.out.println("=====load====");
        System.out.println("=====SPLASH_POS_ID===="+ChggManager.SPLASH_POS_ID);
        //加载开屏广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, message);
                mHasLoaded = true;
                showToast("onError:" + message);
                goToMainActivity();
            }


            @Override
            public void onTimeout() {
                mHasLoaded = true;
                showToast("开屏广告加载超时");
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                mHasLoaded = true;
                // A null ad returns without navigating, so only a later onStop/onResume cycle
                // moves this screen on.
                if (ad == null) {
                    return;
                }

                //获取SplashView
                View view = ad.getSplashView();
                //把SplashView 添加到ViewGroup中
                mSplashContainer.removeAllViews();
                // The container was cleared first, so only this ad's view is shown in it.
                mSplashContainer.addView(view);

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // Clicks and impressions only log. The splash ends only on skip or when
                        // the countdown ends.
                        Log.d(TAG, "onAdClicked");
                        showToast("开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                        showToast("开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        showToast("开屏广告跳过");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        showToast("开屏广告倒计时结束");
                        goToMainActivity();
                    }
                });
            }
        }, AD_TIME_OUT);
    }

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
    	System.out.println("======goToMainActivity===");
        // Starts the saved activity, clears the ad view and finishes, so pressing back does not
        // return to the splash.
        Intent intent = new Intent(GameSplashActivity.this, actClass);
        startActivity(intent);
        mSplashContainer.removeAllViews();
        //用完了立刻结束
        this.finish();
    }

    private void showToast(String msg) {
    	// Only prints to standard output; no toast is shown.
    	System.out.println(msg);
    }
}
