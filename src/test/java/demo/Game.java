/*
 * Shared test helpers. start resets the AdsManager and VideoActivity statics and builds
 * MainActivity. idle advances the paused main looper by simulated time, so posted and delayed work
 * runs. The log readers turn ShadowLog entries into message lists that the tests compare with
 * expected lists.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import adstub.AdStub;
import layaair.game.browser.ExportJavaFunction;
import sdk.maneger.AdsManager;
import sdk.maneger.VideoActivity;

/** For the tests: the game screen started as the app starts it, and what reached the game's JS. */
public final class Game {
    /** What the interstitial video stand-in logs when it shows. */
    public static final String INTERSTITIAL_VIDEO = "UnifiedVivoInterstitialAd showVideoAd";

    /** Starts MainActivity, with the ad turns that outlive a test set back to their first values. */
    public static MainActivity start() {
        AdsManager.showFullVieo = 0;
        AdsManager.isShowVideo = false;
        AdsManager.isShowBanner = true;
        AdsManager.newchap = true;
        AdsManager.isshowchaping = false;
        VideoActivity.mVivoVideoAd = null;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void idle(long millis) {
        // idleFor runs every task that falls due within the duration, including delayed ones, and
        // moves the looper clock forward. idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The answers to the game's JS, as "demo.JSBridge.method value". */
    public static List<String> js() {
        return logs(ExportJavaFunction.TAG);
    }

    /** A reward video answer to the game's JS. */
    public static String videoCode(String code) {
        // For example, videoCode("200") gives demo.JSBridge.onShowVideoAD {"code":"200"}.
        return "demo.JSBridge.onShowVideoAD {\"code\":\"" + code + "\"}";
    }

    /** What the ad stand-ins answered, as "AdClass answer". */
    public static List<String> ads() {
        return logs(AdStub.TAG);
    }

    public static List<String> logs(String tag) {
        // Entries come in logging order. The list is a new copy, so callers must read it again
        // after idling to see later entries.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    public static Intent nextStartedActivity() {
        // Each call removes the intent it returns. Calls therefore walk the started intents oldest
        // first and give null once none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
