/*
 * Lazily created singleton that starts the Pangle SDK. It reads the app id and splash slot id from
 * the configuration Bundle that ChggTakeValueDeal loaded, and keeps the splash slot id in a static
 * field.
 */
package com.ypy.nbmulxr;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/** Starts the Pangle SDK with the app's configuration (see {@link ChggTakeValueDeal}). */
public class ChggManager {

    private static ChggManager instance;

    /**
     * Null until initsdk runs; then it holds the tt_splash_id meta-data value, or null if that key
     * is absent.
     */
    public static String SPLASH_POS_ID;

    public static ChggManager getInstance() {
        if (instance == null) {
            instance = new ChggManager();
        }
        return instance;
    }

    /**
     * ChggTakeValueDeal.init must run first, because before that deal.config and deal.context are
     * null and getString throws NullPointerException.
     */
    public void initsdk() {
        ChggTakeValueDeal deal = ChggTakeValueDeal.getInstance();
        SPLASH_POS_ID = deal.config.getString("tt_splash_id");
        TTAdSdk.init(deal.context, new TTAdConfig.Builder()
                .appId(deal.config.getString("tt_app_id"))
                .build());
    }
}
