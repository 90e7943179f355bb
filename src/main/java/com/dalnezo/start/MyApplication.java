/*
 * Sets up the analytics, game-login and ad SDKs once per process before any activity starts, then
 * turns off the platform's hidden-API warning dialog through reflection. It also exposes static
 * state. miSplashEnd is set by the MiCommplatform callback and polled by SplashActivity, and
 * appInfo is the app identity handed to that SDK.
 */
package com.dalnezo.start;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.gamesdk.common.utils.DebugUtil;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.dalnezo.sdk.conf.Constants;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class MyApplication extends Application {

    private final static String TAG = "MyApplication";

    private static MyApplication mApp;
    /**
     * Starts false and is set to true only in onMiSplashEnd; SplashActivity keeps polling until
     * then.
     */
    public static boolean miSplashEnd = false;
    public static MiAppInfo appInfo = null;

    public static MyApplication getInstance() {
        return mApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        initUmengSDK();
        initMiSDK();
        initMiMoSDK();
        closeAndroidPDialog();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, before onCreate, so classes kept in secondary dex files
        // can be loaded by the SDK setup that follows.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * 初始化友盟统计SDK
     */
    private void initUmengSDK() {
        // The third argument is the push secret, passed here as null.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);  // Device_type为应用场景的类型，手机SDK请使用1
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(true);
    }

    /**
     * 初始化小米(登录)SDK
     */
    private void initMiSDK() {
        appInfo = new MiAppInfo();
        appInfo.setAppId(Constants.MiUnionParam.APP_ID);
        appInfo.setAppKey(Constants.MiUnionParam.APP_KEY);
        // The SDK calls back into this listener: finishInitProcess only logs, while onMiSplashEnd
        // flips the shared flag that releases SplashActivity.
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> permissions, int result) {
                DebugUtil.e(TAG, " init MiSDK completed.");
            }

            @Override
            public void onMiSplashEnd() {// 表示闪屏结束了
                miSplashEnd = true;
            }
        });
    }

    /**
     * 初始化小米广告(米mo)SDK
     * 可能包括开屏广告、横幅广告、插屏广告和激励式广告
     */
    private void initMiMoSDK() {
        // 设置是否打印log
        MimoSdk.setDebug(DebugUtil.IS_DEBUG);
        // SDK初始化参数
        MimoSdk.init(this, Constants.MiUnionParam.APP_ID, "fake_app_key", "fake_app_token",
                new IMimoSdkListener() {
                    @Override
                    public void onSdkInitSuccess() {
                        DebugUtil.e(TAG, "MiMo init success");
                    }

                    @Override
                    public void onSdkInitFailed() {
                        DebugUtil.e(TAG, "MiMo init failed");
                    }
                });
    }

    /**
     * 通过反射关闭Android P上调用非SDK接口时的警告弹窗
     */
    private void closeAndroidPDialog() {
        // Each try block stands alone and swallows every exception. A class, method or field
        // missing on a given Android version therefore leaves the app running unchanged.
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {}
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Marking the warning as already shown on the current ActivityThread keeps the
            // platform from displaying it.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {}
    }
}
