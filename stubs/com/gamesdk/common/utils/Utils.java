/*
 * Stand-in for the shared game SDK's helpers (not here): the app's versionName from its manifest.
 */
package com.gamesdk.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
