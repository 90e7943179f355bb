/*
 * Stand-in for the ad SDK (no ad network is here): init marks it ready and answers success.
 */
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class MimoSdk {

    private static boolean sReady = false;

    public static void setDebug(boolean debug) {
        Log.i("MimoSdk", "setDebug " + debug);
    }

    public static void init(Context context, String appId, String appKey, String appToken, IMimoSdkListener listener) {
        sReady = true;
        listener.onSdkInitSuccess();
    }

    public static boolean isSdkReady() {
        return sReady;
    }
}
