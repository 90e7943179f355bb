/*
 * Stand-in for the shared game SDK's debug log (not here): e() logs as an error while debugging.
 */
package com.gamesdk.common.utils;

import android.util.Log;

public class DebugUtil {

    public static final boolean IS_DEBUG = true;

    public static void e(String tag, String message) {
        if (IS_DEBUG) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
