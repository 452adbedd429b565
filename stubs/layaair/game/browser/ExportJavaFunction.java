// Stand-in for the LayaAir engine's ExportJavaFunction, the engine's way of answering the game's JS.
// The engine is not rebuilt here: each answer is logged, so that the start and the tests read what
// reached the game.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    /** Each call is logged under this tag as "<class>.<method> <value>". */
    public static final String TAG = "LayaAir";

    public static void CallBackToJS(Class<?> cls, String method, String value) {
        Log.i(TAG, cls.getName() + "." + method + " " + value);
    }
}
