/*
 * Stand-in for the analytics SDK's game tracking (no analytics service is here): the call is
 * logged and nothing is sent.
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {

    public static void init(Context context) {
        Log.i("UMGameAgent", "init " + context.getClass().getSimpleName());
    }
}
