/*
 * Shows the splash layout, waits until the static flag MyApplication.miSplashEnd is set by the SDK
 * callback, then holds two more seconds and opens AppActivity. One Handler drives this as a
 * message loop: the check message re-posts itself every 200 ms while the flag is false, then posts
 * the finish message once.
 */
package com.dalnezo.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dalnezo.start.MyApplication;
import com.dalnezo.start.R;

import org.cocos2dx.javascript.AppActivity;

/**
 * 开屏页
 */

public class SplashActivity extends Activity {

    private static final int MSG_CHECK_MISPLASH = 1000;
    private static final int MSG_FINISH_MY_SPLASH = 2000;
    private static final int SPLASH_TIME_MS = 2000;//自定义启动时长(可调整)
    private static final int CHECK_INTERVAL_MS = 200;

    private SplashHandler mHandler = new SplashHandler();
    private MyApplication application = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //检查是否需要显示小米自己的SDK启动界面
        application = (MyApplication)getApplication();
        mHandler.sendEmptyMessage(MSG_CHECK_MISPLASH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    private class SplashHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: if the flag turns true between the checks at 400 ms and 600 ms, the 600 ms
            // check posts the finish message and AppActivity opens at about 2600 ms. If the flag
            // never turns true, the check repeats until the screen is destroyed.
            switch (msg.what) {
                case MSG_CHECK_MISPLASH:// 是否正执行小米自己的SDK启动界面
                    if (application != null) {
                        if (MyApplication.miSplashEnd) {
                            mHandler.sendEmptyMessageDelayed(MSG_FINISH_MY_SPLASH, SPLASH_TIME_MS);
                        } else {
                            mHandler.sendEmptyMessageDelayed(MSG_CHECK_MISPLASH, CHECK_INTERVAL_MS);
                        }
                    } else {
                        mHandler.sendEmptyMessageDelayed(MSG_FINISH_MY_SPLASH, SPLASH_TIME_MS);
                    }
                    break;
                case MSG_FINISH_MY_SPLASH:// 结束闪屏页面,进入主界面
                    Intent intent = new Intent(SplashActivity.this, AppActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    }
}
