/*
 * The game's launch screen. onCreate publishes this instance and a fresh root FrameLayout through
 * static fields, so JSBridge, the ad code and the tests can reach them. It then creates the native
 * ad helper, starts the ads, and opens the vivo landscape splash on top of itself.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import sdk.maneger.AdsManager;
import sdk.maneger.NativeAdAlertConfirm;
import sdk.maneger.SplashDetailsLandscapeActivity;

/**
 * The game's screen. The LayaAir engine puts its game view into {@link #root}; the ads are placed
 * on it too.
 */
public class MainActivity extends Activity {

    public static MainActivity activity;
    public static FrameLayout root;
    public static NativeAdAlertConfirm nativeAdAlertConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These statics are overwritten on every onCreate, so they always point at the newest
        // instance.
        activity = this;
        JSBridge.mMainActivity = this;
        root = new FrameLayout(this);
        setContentView(root);
        nativeAdAlertConfirm = new NativeAdAlertConfirm(this);
        AdsManager.adsInit();
        //-----vivo横屏开屏
        startActivity(new Intent(this, SplashDetailsLandscapeActivity.class));
    }

    //-----今天的日期 yyyy-MM-dd
    public String GetTime() {
        // Locale.US keeps the digits ASCII whatever the device locale is. JSBridgeTest checks the
        // result against LocalDate.now().toString(), which uses the same yyyy-MM-dd form.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
