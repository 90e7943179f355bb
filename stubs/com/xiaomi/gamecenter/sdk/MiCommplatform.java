/*
 * Stand-in for the game centre's sign-in and billing SDK (no game centre is here). It answers on
 * the main looper as the service would: init, then the splash's end; a login with a uid and a
 * session made for it; real-name verification fails; billing answers unpaid; exit answers 10001.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.ArrayList;
import java.util.UUID;

public class MiCommplatform {

    private static final String TAG = "MiCommplatform";

    /** What every payment answers: unpaid, as there is no billing service. Only a test sets 0. */
    public static int payResultCode = -1;

    private static MiCommplatform sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final MiAppInfo mAppInfo;
    private RoleData mRoleData;

    private MiCommplatform(MiAppInfo appInfo) {
        mAppInfo = appInfo;
    }

    public static void Init(Context context, MiAppInfo appInfo, final OnInitProcessListener listener) {
        sInstance = new MiCommplatform(appInfo);
        sInstance.mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.finishInitProcess(new ArrayList<String>(), 0);
                listener.onMiSplashEnd();
            }
        });
    }

    public static MiCommplatform getInstance() {
        return sInstance;
    }

    public void miLogin(Activity activity, final OnLoginProcessListener listener) {
        final MiAccountInfo account = new MiAccountInfo(
                String.valueOf(UUID.randomUUID().getMostSignificantBits() >>> 1), UUID.randomUUID().toString());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.finishLoginProcess(0, account);
            }
        });
    }

    public void realNameVerify(Activity activity, final OnRealNameVerifyProcessListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.closeProgress();
                listener.onFailure();
            }
        });
    }

    public void submitRoleData(Activity activity, RoleData data) {
        mRoleData = data;
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, final OnPayProcessListener listener) {
        Log.i(TAG, "miUniPay productCode=" + buyInfo.getProductCode() + " count=" + buyInfo.getCount());
        final int resultCode = payResultCode;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.finishPayProcess(resultCode);
            }
        });
    }

    public void miAppExit(Activity activity, final OnExitListner listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onExit(10001);
            }
        });
    }
}
