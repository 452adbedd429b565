/*
 * Robolectric tests of GameSplashActivity. Each test changes the configuration by editing, in
 * place, the meta-data Bundle that Robolectric keeps for the package, and only then builds the
 * activity. The test then advances the main looper with Game.idle and checks, through
 * Game.nextStartedActivity, whether the splash started MainActivity and finished itself.
 */
package com.ypy.nbmulxr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jq.gzdzyxwgame.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import adstub.AdStub;
import demo.Game;
import demo.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class GameSplashActivityTest {

    /** The app's configuration in the manifest's meta-data, as the phone holds it. */
    private static Bundle config() {
        Context app = RuntimeEnvironment.getApplication();
        // getInternalMutablePackageInfo returns the live package info, so a put into this Bundle
        // shows up in later getApplicationInfo calls.
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData;
    }

    private static void assertGoesToTheGame(GameSplashActivity splash) {
        // getNextStartedActivity removes the intent it returns, so each check sees only the next
        // start.
        assertEquals(MainActivity.class.getName(), Game.nextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void showsLogoNameAndThePangleSplashThenTheGame() {
        // setup runs create, start, postCreate, resume and visible, just as a real launch would.
        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        assertNotNull(((ImageView) splash.findViewById(R.id.logoImg)).getBackground());
        assertEquals("小游戏", ((TextView) splash.findViewById(R.id.appnam)).getText().toString());

        // After 500 ms the splash ad has arrived as the one child of splash_container, and no
        // activity has been started yet.
        Game.idle(500);
        assertEquals(1, ((FrameLayout) splash.findViewById(R.id.splash_container)).getChildCount());
        assertNull(Game.nextStartedActivity());

        // Idling a further COUNTDOWN_MS lets the splash countdown run out, which hands over to the
        // game.
        Game.idle(AdStub.COUNTDOWN_MS);
        assertGoesToTheGame(splash);
    }

    @Test
    public void goesStraightToTheGameWithGGTypeZeroOrZksp() {
        config().putInt("gg_type", 0);
        assertGoesToTheGame(Robolectric.buildActivity(GameSplashActivity.class).setup().get());

        // gg_type is set back to 1, so that in the second case only zksp 1 can explain the skip.
        config().putInt("gg_type", 1);
        config().putInt("zksp", 1);
        assertGoesToTheGame(Robolectric.buildActivity(GameSplashActivity.class).setup().get());
    }

    @Test
    public void goesOnToTheGameOnASplashErrorOrBackFromAnotherScreen() {
        // With an empty tt_splash_id the splash load fails, and the screen still goes on to the
        // game.
        config().putString("tt_splash_id", "");
        GameSplashActivity failed = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        Game.idle(500);
        assertGoesToTheGame(failed);

        ActivityController<GameSplashActivity> left = Robolectric.buildActivity(GameSplashActivity.class).setup();
        // Leaving the screen and coming back (pause through resume) also sends it to the game,
        // with no ad callback involved.
        left.pause().stop().restart().resume();
        assertGoesToTheGame(left.get());
    }
}
