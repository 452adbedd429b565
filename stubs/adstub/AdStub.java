// Stand-in: the part that the ad SDK stand-ins in stubs/ (vivo, Pangle) share. Those SDKs are not
// served by any registry and serve no real ad here: each ad is a plain placeholder that shows, and
// each answer comes on the main looper after the call returns, as the real SDKs do.
package adstub;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdStub {
    /** Each answer is logged under this tag: "<ad class> <what it answers>". */
    public static final String TAG = "AdStub";
    public static final long COUNTDOWN_MS = 3000;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdStub() {
    }

    /** Runs the answer on the main looper once the caller has returned, and logs it. */
    public static void post(final Object ad, final String what, final Runnable answer) {
        MAIN.post(() -> {
            Log.i(TAG, ad.getClass().getSimpleName() + " " + what);
            answer.run();
        });
    }

    /** The placeholder of an ad: a solid block with the word 广告. */
    public static TextView placeholder(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setTextSize(20);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setMinWidth(640);
        view.setMinHeight(160);
        return view;
    }

    /** A control on an ad (close, skip): a word on a dark chip at its top right. */
    public static TextView control(Context context, String word, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setPadding(16, 8, 16, 8);
        view.setOnClickListener(onClick);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return view;
    }

    /**
     * A splash placeholder filling its container: a click on it runs onClick, its skip control
     * stops the countdown (timeOver, which the caller posts on MAIN) and runs onSkip.
     */
    public static FrameLayout splash(Context context, int color, final Runnable onClick,
                                     final Runnable onSkip, final Runnable timeOver) {
        FrameLayout view = new FrameLayout(context);
        TextView ad = placeholder(context, color);
        ad.setOnClickListener(v -> onClick.run());
        view.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.addView(control(context, "跳过", v -> {
            MAIN.removeCallbacks(timeOver);
            onSkip.run();
        }));
        return view;
    }

    /** Takes a view out of its parent, if it has one. */
    public static void detach(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
