/*
 * Robolectric tests of what the game's JS gets back through JSBridge and the callbacks behind it.
 * Each test builds the game screen with Game.start where the bridge needs an activity, triggers a
 * bridge method or callback, and idles so the posted answers run. It then compares the answers
 * logged under ExportJavaFunction's tag. The reward video codes are 203 shown, 200 rewarded, 202
 * closed early and 201 failed; a purchase also answers 200.
 */
package demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jq.gzdzyxwgame.vivo.R;
import com.ypy.util.SPUtil;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sdk.maneger.AdsManager;
import sdk.maneger.BannerAdActivity;
import sdk.maneger.SplashDetailsLandscapeActivity;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {

    private static final String SHOWN = Game.videoCode("203");
    private static final String REWARDED = Game.videoCode("200");
    private static final String CLOSED = Game.videoCode("202");
    private static final String FAILED = Game.videoCode("201");

    @Test
    public void gameScreenSetsUpTheAdsAndShowsTheVivoSplash() {
        MainActivity game = Game.start();
        assertSame(game, MainActivity.activity);
        assertSame(game, JSBridge.mMainActivity);
        // root must be the first child of the content view, which is what setContentView(root)
        // gives.
        assertSame(MainActivity.root, ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(MainActivity.nativeAdAlertConfirm);
        assertSame(game, AdsManager.context);
        // The vivo splash is the first activity the game screen starts.
        assertEquals(SplashDetailsLandscapeActivity.class.getName(),
                Game.nextStartedActivity().getComponent().getClassName());
        assertEquals(LocalDate.now().toString(), game.GetTime());
    }

    @Test
    public void rewardVideoAnswersShownRewardedClosed() {
        Game.start();
        JSBridge.onShowVideoAD();
        // The stub SDK answers through posted tasks, so nothing reaches the JS until the looper is
        // idled.
        Game.idle(200);
        // A fully watched video answers shown, then rewarded, then closed, in that order.
        assertEquals(Arrays.asList(SHOWN, REWARDED, CLOSED), Game.js());
    }

    @Test
    public void failedVideoLoadToastsAndAnswers201() {
        // An empty video_position_id in the app's preferences makes the video load fail;
        // Game.start returns the activity used as the context.
        SPUtil.setValue(Game.start(), "video_position_id", "");
        JSBridge.onShowVideoAD();
        Game.idle(200);
        assertEquals("暂时无广告请稍后再试", ShadowToast.getTextOfLatestToast());
        // On a failed load the player gets a toast, and the JS gets only 201.
        assertEquals(Collections.singletonList(FAILED), Game.js());
    }

    private static void insertAd() {
        JSBridge.onShowInsertAD();
        // The 200 ms lets each insert ad load and show before the next call.
        Game.idle(200);
    }

    @Test
    public void insertAdAlternatesTheNativeAdAndTheInterstitialVideo() {
        Game.start();
        // The first call shows the native ad, which adds one view to root, and no interstitial
        // video.
        insertAd();
        assertEquals(1, MainActivity.root.getChildCount());
        assertFalse(Game.ads().contains(Game.INTERSTITIAL_VIDEO));

        // The second call plays the interstitial video. root still holds one child, so the video
        // is not placed in root.
        insertAd();
        assertEquals(1, MainActivity.root.getChildCount());
        assertTrue(Game.ads().contains(Game.INTERSTITIAL_VIDEO));
    }

    @Test
    public void onTheReviewDatesEveryOtherInsertAdAlternates() {
        Game.start();
        // With Isshowtime false, only every other call shows an ad. Call one adds nothing, call
        // two adds the native ad, call three adds nothing new and no video, and call four plays
        // the video.
        AdsManager.Isshowtime = false;
        insertAd();
        assertEquals(0, MainActivity.root.getChildCount());
        insertAd();
        assertEquals(1, MainActivity.root.getChildCount());
        insertAd();
        assertEquals(1, MainActivity.root.getChildCount());
        assertFalse(Game.ads().contains(Game.INTERSTITIAL_VIDEO));
        insertAd();
        assertTrue(Game.ads().contains(Game.INTERSTITIAL_VIDEO));
    }

    @Test
    public void everyFifthBannerCallShowsABannerAtTheBottomUntilClosed() {
        FrameLayout content = Game.start().findViewById(android.R.id.content);
        // The first four calls add nothing; the content view still holds only root.
        for (int i = 0; i < 4; i++) {
            JSBridge.onShowBannerAD();
            Game.idle(200);
            assertEquals(1, content.getChildCount());
        }
        // The fifth call adds the banner as the content view's second child.
        JSBridge.onShowBannerAD();
        Game.idle(200);
        assertEquals(2, content.getChildCount());
        // The banner sits at the bottom, centred horizontally.
        assertEquals(Gravity.CENTER | Gravity.BOTTOM,
                ((FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams()).gravity);

        // CloseBanner removes the banner at once, with no idling.
        BannerAdActivity.CloseBanner();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void buyAnswersCode200() {
        // Runs without Game.start, so the purchase needs no activity. Its answer reuses the
        // rewarded code 200.
        JSBridge.payForBuy(1, 2, "uid");
        Game.idle(0);
        assertEquals(Collections.singletonList(REWARDED), Game.js());
    }

    @Test
    public void adTypeIsOne() {
        JSBridge.getGGType();
        Game.idle(0);
        // The answer is JSON logged under the method's name, here carrying gType 1.
        assertEquals(Collections.singletonList("demo.JSBridge.getGGType {\"gType\":1}"), Game.js());
    }

    @Test
    public void toastShowsTheMessage() {
        Game.start();
        JSBridge.androidToast("你好");
        // idle(0) runs whatever the bridge posted to the main thread before the toast is checked.
        Game.idle(0);
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deviceShakeVibrates30ms() throws InterruptedException {
        Vibrator vibrator = Game.start().getSystemService(Vibrator.class);
        JSBridge.DeviceShake();
        // Waits with real sleeps, up to 100 × 20 ms = 2 s, rather than by idling the main looper.
        for (int i = 0; i < 100 && shadowOf(vibrator).getPattern() == null; i++) {
            Thread.sleep(20);
        }
        // In the pattern {0, 30}, 0 is the delay before starting and 30 is the milliseconds of
        // vibration.
        assertArrayEquals(new long[]{0, 30}, shadowOf(vibrator).getPattern());
    }

    /**
     * Checks that the newest dialog is showing, has exactly the given title, and has content that
     * starts with the given text.
     */
    private static void assertDialog(String title, String contentStart) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().startsWith(contentStart));
    }

    @Test
    public void privacyPolicyAndUserAgreementShowTheirTexts() {
        Game.start();
        // yszc needs the looper idled before its dialog shows, while showyhxy, an instance method,
        // shows its dialog at once.
        JSBridge.yszc();
        Game.idle(0);
        assertDialog("隐私政策", "隐私政策\n\n本游戏重视您的隐私。");

        new JSBridge().showyhxy();
        assertDialog("用户服务协议", "用户服务协议\n\n欢迎使用本游戏。");
    }

    @Test
    public void payResultsAnswerPaysuccWithThePid() {
        PayCallback pay = new PayCallback();
        // Only success gives paysucc 1. Failure and cancel both give 0, each with its own pid.
        pay.onSuccess(7);
        pay.onFalse(8);
        pay.onCancel(9);
        Game.idle(0);
        assertEquals(Arrays.asList("demo.JSBridge.payForBuy {\"paysucc\":1,\"pid\":7}",
                "demo.JSBridge.payForBuy {\"paysucc\":0,\"pid\":8}",
                "demo.JSBridge.payForBuy {\"paysucc\":0,\"pid\":9}"), Game.js());
    }

    @Test
    public void videoResultsAnswerTheirCodesAndClosedOnlyWhenNotComplete() {
        Game.start();
        VideoAdListener video = new VideoAdListener();
        video.onGgShow();
        video.onCompleteAward();
        // onClose(true) adds no answer; only onClose(false) adds 202, so the list holds a single
        // CLOSED.
        video.onClose(true);
        video.onClose(false);
        video.onFailed("no ad");
        Game.idle(0);
        assertEquals(Arrays.asList(SHOWN, REWARDED, CLOSED, FAILED), Game.js());
        // onFailed also shows the no-ad toast, just as a failed load does.
        assertEquals("暂时无广告请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderSuccessAnswersDoOrderWithThePayId() {
        // run is called directly on the test thread, so its answer is logged without any idling.
        new OrderSuccessRunnable(5).run();
        assertEquals(Collections.singletonList("demo.JSBridge.doOrder {\"orderSuccess\":1,\"orderPayID\":5}"), Game.js());
    }
}
