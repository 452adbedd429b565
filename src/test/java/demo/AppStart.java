/*
 * Runs the app end to end, one step of STEP_MS at a time. Each step idles the main looper, then
 * follows started and finished activities with a stack of controllers, then prints whatever
 * changed. The fields carry state between steps: the controller stack, the last description
 * printed per activity, the dialogs already printed, and a count of printed entries for the toast,
 * ad and JS logs. Because of this, each report prints only what is new.
 */
package demo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app on the phone that Robolectric plays, from the manifest's launcher, for
 * five minutes of the phone's time, printing what each screen shows and each answer to the game's
 * JS. Once the game screen is up it calls, for the game, the JSBridge methods named in -Djs.
 * Run it with: mvn -q test -Dtest=AppStart -Djs=onShowVideoAD,onShowInsertAD,yszc
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * With 250 ms steps the loop runs from now 0 to 300000 inclusive, which is 1201 steps.
     */
    private static final long STEP_MS = 250;

    /**
     * Newest screen at the head; push, peek and pop all work on the head.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Keyed by instance, so a new instance of the same class starts with no description.
     */
    private final Map<Activity, String> shown = new HashMap<>();
    private final List<Object> seen = new ArrayList<>();
    /**
     * Simulated time since the start, used only for print's timestamp.
     */
    private long now;
    /**
     * Number of JS log entries printed so far; ads and toasts below work the same way.
     */
    private int js;
    private int ads;
    private int toasts;

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity. If there is
        // none, it returns null, and open throws NullPointerException at intent.getComponent.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        boolean called = false;
        for (; now <= 5 * 60 * 1000; now += STEP_MS) {
            // Idling first lets posted and newly due delayed work run before the activity stack is
            // checked.
            Game.idle(STEP_MS);
            follow();
            // The JS calls are made only once: on the first step where MainActivity exists and its
            // controller is on top. That is after the vivo splash it opened above itself has
            // closed.
            if (!called && MainActivity.activity != null && screens.peek().get() == MainActivity.activity) {
                called = true;
                // An absent -Djs gives an empty string. Empty pieces, from that or from stray
                // commas, are skipped, and names are trimmed so that "a, b" also works.
                for (String name : System.getProperty("js", "").split(",")) {
                    if (!name.isEmpty()) {
                        callJs(name.trim());
                    }
                }
            }
            report();
        }
    }

    private void callJs(String name) throws Exception {
        // getMethod finds only public methods that take no parameters, so payForBuy(int, int,
        // String) cannot be called this way. An unknown name throws NoSuchMethodException and ends
        // the run.
        Method method = JSBridge.class.getMethod(name);
        // Static methods are invoked with no receiver; instance methods get a new JSBridge on each
        // call.
        Object answer = method.invoke(Modifier.isStatic(method.getModifiers()) ? null : new JSBridge());
        print("the game calls JSBridge." + name + "()" + (answer == null ? "" : " -> " + answer));
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // The screen below is paused before the new one is created and stopped after it, in the
        // order Android uses when one activity starts another.
        ActivityController<? extends Activity> below = screens.peek();
        if (below != null) {
            below.pause();
        }
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        print("opens " + screen.getSimpleName());
        screens.push(Robolectric.buildActivity(screen, intent).setup());
        if (below != null) {
            below.stop();
            // A screen that finished itself while starting the next one, such as a splash handing
            // over, is destroyed and dropped rather than kept underneath. remove is used because
            // it is no longer at the head.
            if (below.get().isFinishing()) {
                below.destroy();
                screens.remove(below);
                print(below.get().getClass().getSimpleName() + " is closed");
            }
        }
    }

    /** Opens each screen that the app starts, and goes back when the top one finishes. */
    private void follow() throws ClassNotFoundException {
        // Drains every intent started since the last step. An implicit intent with no component,
        // such as a market link, is only printed, because open needs a class name.
        for (Intent intent; (intent = Game.nextStartedActivity()) != null; ) {
            if (intent.getComponent() == null) {
                print("asks the phone to open " + intent.getAction() + " " + intent.getData());
            } else {
                open(intent);
            }
        }
        // Pops finished screens off the top and brings the one below back with restart and resume.
        // The last screen is never popped, so a finished bottom screen stays.
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            print(screens.peek().get().getClass().getSimpleName() + " is closed");
            screens.pop().pause().stop().destroy();
            screens.peek().restart().resume();
        }
    }

    private void report() {
        for (ActivityController<? extends Activity> screen : screens) {
            Activity activity = screen.get();
            // This local now shadows the time field; it is the view description, not the time.
            String now = describe(activity.getWindow().getDecorView());
            // put returns the previous description, or null the first time. A screen is therefore
            // printed the first time it is seen and again whenever its description changes.
            if (!now.equals(shown.put(activity, now))) {
                print(activity.getClass().getSimpleName() + " shows:" + now);
            }
        }
        // Only the latest dialog is checked each step, so a dialog shown and then replaced within
        // one step is never printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && !seen.contains(dialog)) {
            seen.add(dialog);
            print("a dialog shows:" + describe(dialog.getWindow().getDecorView()));
        }
        // Only the newest toast's text is available. If two toasts appear in one step, toasts goes
        // from 0 to 2 and both lines print the second toast's text.
        for (; toasts < ShadowToast.shownToastCount(); toasts++) {
            print("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The ad and JS logs only grow during the run, so an index of the next unprinted entry
        // prints each entry exactly once.
        for (List<String> log = Game.ads(); ads < log.size(); ads++) {
            print("ad SDK answers " + log.get(ads));
        }
        for (List<String> log = Game.js(); js < log.size(); js++) {
            print("to the game's JS: " + log.get(js));
        }
    }

    /** The texts and images that a view shows, in order. */
    private static String describe(View view) {
        // An invisible or gone view adds nothing, and neither does anything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // The text is trimmed and its line breaks become " / ", so a whole screen fits on one
            // output line; an empty text adds nothing.
            return text.length() == 0 ? "" : " \"" + text.toString().trim().replace("\n", " / ") + "\"";
        }
        if (view instanceof ImageView) {
            // An image counts if either a background or an image drawable is set; the picture
            // itself is not described.
            return view.getBackground() != null || ((ImageView) view).getDrawable() != null ? " [image]" : "";
        }
        StringBuilder texts = new StringBuilder();
        // Children are described in child order. A plain View that is neither text nor image adds
        // nothing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(describe(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    private void print(String line) {
        // The time is printed in seconds with two decimals, padded to six characters; for example,
        // now 1250 prints "[  1.25 s]".
        System.out.printf("[%6.2f s] %s%n", now / 1000.0, line);
    }
}
