/*
 * Robolectric tests of the vivo ad screens and of AdsManager. Each test starts the game screen,
 * drives the ad classes directly or through AdsManager, and idles so the stub SDK's posted answers
 * run. It then checks views in MainActivity.root, the ad and JS logs, toasts and started intents.
 * A test makes a load fail by storing an empty position id in the app's preferences.
 */
package sdk.maneger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.jq.gzdzyxwgame.vivo.R;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.ypy.util.SPUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import adstub.AdStub;
import demo.Game;
import demo.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /**
     * The three answers a fully watched reward video gives the JS: shown, rewarded and closed.
     */
    private static final List<String> VIDEO_CODES = Arrays.asList(
            Game.videoCode("203"), Game.videoCode("200"), Game.videoCode("202"));

    /** The vivo splash, started by the game screen as the app starts it. */
    private static ActivityController<SplashDetailsLandscapeActivity> vivoSplash() {
        Game.start();
        // Uses the very intent the game screen started, which also takes that intent off the
        // started list.
        return Robolectric.buildActivity(SplashDetailsLandscapeActivity.class, Game.nextStartedActivity()).setup();
    }

    @Test
    public void vivoSplashShowsItsAdThenFinishesWhenTimeIsOver() {
        SplashDetailsLandscapeActivity splash = vivoSplash().get();
        // idle(0) delivers the splash answer, which places its view in splash_container.
        Game.idle(0);
        assertEquals(1, ((FrameLayout) splash.findViewById(R.id.splash_container)).getChildCount());
        assertFalse(splash.isFinishing());
        // Waiting out the countdown finishes the splash.
        Game.idle(AdStub.COUNTDOWN_MS);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void vivoSplashIgnoresBackAndFinishesOnResumeAfterPauseOrOnFailure() {
        ActivityController<SplashDetailsLandscapeActivity> splash = vivoSplash();
        // Back does nothing on this splash.
        splash.get().onBackPressed();
        assertFalse(splash.get().isFinishing());
        // Going to the background and returning finishes the splash.
        splash.pause().resume();
        assertTrue(splash.get().isFinishing());

        // With splash_position_id empty, the next splash fails to load and finishes.
        SPUtil.setValue(MainActivity.activity, "splash_position_id", "");
        SplashDetailsLandscapeActivity failed = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().get();
        Game.idle(0);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void showVidToastsWithNoVideoAndPlaysOneStillLoadingOnceItIsReady() {
        Game.start();
        // With no video loaded, showVid only shows a toast and sends nothing to the JS.
        VideoActivity.showVid();
        assertEquals("视频加载失败...", ShadowToast.getTextOfLatestToast());

        VideoActivity.loadVideo();
        // showVid is called right after loadVideo, before the load's answer has run, and the video
        // still plays once it is ready.
        VideoActivity.showVid();
        Game.idle(0);
        assertEquals(VIDEO_CODES, Game.js());
    }

    @Test
    public void nativeAdIsCentredOnRootUntilClickedOrClosed() {
        Game.start();
        MainActivity.nativeAdAlertConfirm.loadAd();
        Game.idle(0);
        // The native ad gets its own FrameLayout as root's only child, with the ad view centred
        // inside it.
        FrameLayout container = (FrameLayout) MainActivity.root.getChildAt(0);
        View ad = container.getChildAt(0);
        assertTrue(ad instanceof VivoNativeExpressView);
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
        // A click on the ad removes the whole container from root.
        ad.performClick();
        Game.idle(0);
        assertEquals(0, MainActivity.root.getChildCount());

        MainActivity.nativeAdAlertConfirm.loadAd();
        Game.idle(0);
        ArrayList<View> close = new ArrayList<>();
        // The close control is found by its text 关闭; clicking it also empties root.
        MainActivity.root.findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        Game.idle(0);
        assertEquals(0, MainActivity.root.getChildCount());
    }

    @Test
    public void interstitialVideoIsShownOnceCached() {
        Game.start();
        VideoInterstitialAd.show();
        Game.idle(0);
        // The first show loads the video, then plays it once onVideoCached arrives.
        assertEquals(Arrays.asList("UnifiedVivoInterstitialAd onVideoCached", Game.INTERSTITIAL_VIDEO), Game.ads());

        // a second one loads while the first is shown and closed
        VideoInterstitialAd.show();
        // runOneTask runs only one queued task, so the third call is made while the second ad's
        // later answers are still queued. All three calls must still play, giving a count of 3.
        shadowOf(Looper.getMainLooper()).runOneTask();
        VideoInterstitialAd.show();
        Game.idle(0);
        assertEquals(3, Collections.frequency(Game.ads(), Game.INTERSTITIAL_VIDEO));
    }

    @Test
    public void imageInterstitialIsShownWhenReadyWithTheSlotFromSettings() {
        Game.start();
        InterstialActivity.show();
        Game.idle(0);
        // The image interstitial logs under its own tag: ready first, then shown.
        assertEquals(Arrays.asList("onAdReady-----", "onAdShow-----"), Game.logs("2023--Interstia"));

        SPUtil.setValue(MainActivity.activity, "interstitial_position_id", "");
        InterstialActivity.show();
        Game.idle(0);
        // With interstitial_position_id empty, the third entry of that tag is the failure,
        // carrying the VivoAdError text.
        assertTrue(Game.logs("2023--Interstia").get(2).startsWith("onAdFailed-----VivoAdError"));
    }

    @Test
    public void timedAdsFromAMinuteOnAreNothingNativeNothingInterstitialVideo() {
        Game.start();
        Game.idle(60 * 1000);
        // Nothing has been added to root after the first minute.
        assertEquals(0, MainActivity.root.getChildCount());
        // After one jsTime the native ad is in root. After two jsTimes there is still only that ad
        // and no video. After three jsTimes the interstitial video plays.
        Game.idle(AdsManager.jsTime);
        assertEquals(1, MainActivity.root.getChildCount());
        Game.idle(AdsManager.jsTime);
        assertEquals(1, MainActivity.root.getChildCount());
        assertFalse(Game.ads().contains(Game.INTERSTITIAL_VIDEO));
        Game.idle(AdsManager.jsTime);
        assertTrue(Game.ads().contains(Game.INTERSTITIAL_VIDEO));
    }

    @Test
    public void sendAdsDispatchesEachTypeInTurn() {
        Game.start();
        // Drops the vivo splash intent, so that only intents started by sendAds remain.
        Game.nextStartedActivity();
        for (int type = 0; type <= 6; type++) {
            // All seven types are sent together and run during a single idle.
            AdsManager.sendAds(type, 0);
        }
        Game.idle(200);
        // Across the types, one sets showFullVieo to 1, one logs 1 under oppenCLOSE_BANNER, one
        // adds the native ad to root, and one plays a reward video.
        assertEquals(1, AdsManager.showFullVieo);
        assertEquals(Collections.singletonList("1"), Game.logs("oppenCLOSE_BANNER"));
        assertEquals(1, MainActivity.root.getChildCount());
        assertEquals(VIDEO_CODES, Game.js());
        // The shop intent (tbopen scheme) is started before the market one; both are implicit
        // ACTION_VIEW intents.
        Intent shop = Game.nextStartedActivity();
        Intent market = Game.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market", market.getData().getScheme());
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("tbopen", shop.getData().getScheme());
        assertNull(Game.nextStartedActivity());

        // with no app to open them
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AdsManager.sendAds(4, 0);
        AdsManager.sendAds(6, 0);
        Game.idle(0);
        assertNull(Game.nextStartedActivity());
    }

    @Test
    public void isPkgInstalledOnlyForAnInstalledPackage() {
        MainActivity game = Game.start();
        // The app's own package counts as installed, and an unknown name does not.
        assertTrue(AdsManager.isPkgInstalled(game, game.getPackageName()));
        assertFalse(AdsManager.isPkgInstalled(game, "com.example.not.installed"));
    }
}
