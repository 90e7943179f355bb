/*
 * Base Cocos2d-x activity that connects the game's JavaScript to the MiCommplatform login and
 * payment SDK, the MimoSdk ad SDK and UMGameAgent analytics. Almost all of its state is static,
 * and every static entry point posts work through mActivity, so onCreate must run before any of
 * them is called. Ads follow a preload-then-show cycle. A timer preloads interstitial and
 * reward-video workers on the UI thread, the show methods display whichever worker is ready, and
 * each dismissal preloads a replacement. Results go back to JavaScript as script strings evaluated
 * with Cocos2dxJavascriptJavaBridge on the GL thread. Toasts, dialogs and SDK calls are posted to
 * the UI thread.
 */
package com.dalnezo.sdk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.gamesdk.common.utils.DebugUtil;
import com.gamesdk.common.utils.Utils;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.ad.common.pojo.AdType;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.OnRealNameVerifyProcessListener;
import com.xiaomi.gamecenter.sdk.RoleData;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.dalnezo.common.dialog.UsualDialog;
import com.dalnezo.common.utils.AdsUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * The static members below act as one shared instance for the whole process, and mActivity holds
 * whichever instance ran onCreate last.
 */
public abstract class AbstractActivity extends Cocos2dxActivity {

    private static final String TAG = "AbstractActivity";

    /**
     * Set in onCreate and nulled just before the process exits. Every runOnUiThread and
     * runOnGLThread call below dereferences it, so a call made before onCreate throws a
     * NullPointerException.
     */
    private static AbstractActivity mActivity = null;
    /**
     * Written only by initCollection, and stays 1 until the game reports a collection id.
     */
    protected static int gameCollectionId = 1;
    protected static boolean isReward = false; // 是否获得奖励
    /**
     * Selects the argument that sendReward passes to ymsdk.onVideoComplete, true or false.
     */
    protected static boolean isSendReward = false;

    private static UsualDialog mUsualDialog;

    /**
     * Lets the reward-video listener report onVideoComplete to JavaScript at most once per
     * showRewardVideoAd call, which resets it before each show.
     */
    private static boolean isVideoCompleteSent = false;
    /**
     * 1-based index into mPayCode for the latest purchase. The success callback reads it when it
     * fires, so it reports the payId of the most recent pay call.
     */
    private static int mPayId = 1;


    /**
     * Obtained in onCreate, and vibrateShort throws a NullPointerException until then.
     */
    public static Vibrator myVibrator;

    // session
    static String session = "", uid = "";
    // 支付码
    private static String[] mPayCode = {"hcrcs01", "hcrcs02", "hcrcs03", "hcrcs04", "hcrcs05"};

    /**
     * Banner worker, rebuilt on each showBannerAd call after the previous one is recycled, and
     * recycled again in onDestroy.
     */
    static IAdWorker mBannerAd;


    /**
     * Container the banner worker renders into. closeBannerAd empties it but leaves mBannerAd in
     * place.
     */
    static FrameLayout mBannerBottomContainer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before the timer below fires, because payOrderAttachStart and the preload
        // methods post their work through mActivity.
        mActivity = this;

        myVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // 创建广告容器
        mBannerBottomContainer = AdsUtil.createBannerView(mActivity, Gravity.BOTTOM);

        // Analytics logging is turned off before UMGameAgent is initialised, and onResume and
        // onPause report foreground periods through MobclickAgent.
        UMConfigure.setLogEnabled(false);
        UMGameAgent.init(this);

        // 延迟5秒后预加载广告
        Timer timer = new Timer();
        // The task runs on the Timer's own background thread after 5000 ms, so payOrderAttachStart
        // is called off the UI thread. The preload methods post their SDK work to the UI thread
        // themselves.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                payOrderAttachStart();
                cancel();
            }
        }, 5000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause in onPause, so the analytics library sees each
        // foreground period.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        // The three recycles share one try block, so if one throws, the ones after it are skipped
        // and the error is only logged.
        super.onDestroy();
        try {
            DebugUtil.e(TAG, "destroy");

            if (mPortraitVideoAdWorker != null) {
                mPortraitVideoAdWorker.recycle();
            }
            if (mInterstitialAdWorker != null) {
                mInterstitialAdWorker.recycle();
            }
            if (mBannerAd != null) {
                mBannerAd.recycle();
            }
        } catch (Exception e) {
            DebugUtil.e(TAG, "onDestroy");
        }
    }

    /**
     * Starts the MiCommplatform login. The callback stores uid and session only on code 0, and
     * quit and miRealNameVerify later branch on whether session is still empty.
     */
    protected void miLogin() {
        MiCommplatform.getInstance().miLogin(mActivity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int errorCode, MiAccountInfo accountInfo) {
                DebugUtil.e(TAG, "mi Login code=" + errorCode);
                switch (errorCode) {
                    case 0:// 登录成功
                        uid = accountInfo.getUid();
                        session = accountInfo.getSessionId();
                        break;
                    // Code -12 finishes the activity, nulls mActivity and exits the process with
                    // status 0. Any other non-zero code leaves uid and session unchanged.
                    case -12:
                        mActivity.finish();
                        mActivity = null;
                        System.exit(0);
                        break;
                    default:
                        break;
                    }
                }
        });
    }

    /**
     * Does nothing until a successful miLogin has filled session. Success and failure each show a
     * short toast, and closeProgress does nothing.
     */
    private void miRealNameVerify() {
        // 初始化实名认证
        if (!TextUtils.isEmpty(session)) {
            MiCommplatform.getInstance().realNameVerify(mActivity,
                    new OnRealNameVerifyProcessListener() {
                        @Override
                        public void onSuccess() {
                            Toast.makeText(mActivity, "实名认证成功", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure() {
                            Toast.makeText(mActivity, "实名认证失败",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void closeProgress() {

                        }
                    });

        }
    }

    /**
     * 提交玩家资料信息
     */
    private void submitRoleData() {
        // Posted to the UI thread. Every role field is a fixed literal, not a value read from game
        // state.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RoleData data = new RoleData();
                data.setLevel("1");
                data.setRoleId("1000");
                data.setRoleName("方天");
                data.setServerId("0001");
                data.setServerName("国服1");
                data.setZoneId("z1");
                data.setZoneName("蓬莱仙岛");
                MiCommplatform.getInstance().submitRoleData(mActivity, data);
            }
        });
    }

    /**
     * 预加载Banner、插屏和激励视频广告
     */
    public static void payOrderAttachStart() {
        // Despite its name, it only prepares ads. preloadedBannerAd just logs, and the
        // interstitial and reward-video workers are built with position 1. onCreate's timer calls
        // it once.
        DebugUtil.e(TAG, "开始补单");
        preloadedBannerAd();
        preloadedInterstitialAd(1);
        preloadedRewardVideoAd(1);
    }

    /**
     * Evaluates ymsdk.onVideoComplete(true) when isSendReward is set and
     * ymsdk.onVideoComplete(false) otherwise, on the GL thread. Script errors are swallowed.
     */
    protected static void sendReward() {
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isSendReward) {
                        String callback = "ymsdk.onVideoComplete(true);";
                        Cocos2dxJavascriptJavaBridge.evalString(callback);
                    } else {
                        String callback = "ymsdk.onVideoComplete(false);";
                        Cocos2dxJavascriptJavaBridge.evalString(callback);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Posts a toast to the UI thread, then queues ymsdk._onCheckGiftCode(true) on the GL thread.
     * The two run on different threads, so their relative order is not fixed.
     */
    protected static void onCheckGiftCodeSuccess() {
        showToast("兑换成功");
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String callback = "ymsdk._onCheckGiftCode(true);";
                    Cocos2dxJavascriptJavaBridge.evalString(callback);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Same steps as onCheckGiftCodeSuccess, but with the failure toast and a false argument.
     */
    protected static void onCheckGiftCodeFailed() {
        showToast("兑换码无效");
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String callback = "ymsdk._onCheckGiftCode(false);";
                    Cocos2dxJavascriptJavaBridge.evalString(callback);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * TextUtils.isEmpty covers both null and "", so either is dropped before posting. Any thread
     * may call this, because the Toast is built on the UI thread.
     */
    public static void showToast(final String message) {
        if (!TextUtils.isEmpty(message)) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Only stores and logs the id; nothing in this class reads gameCollectionId back.
     */
    public static void initCollection(int collectionId) {
        gameCollectionId = collectionId;
        DebugUtil.e(TAG, "合集collectionId=" + collectionId);
    }


    // ==================ad========================
    static IAdWorker mInterstitialAdWorker;

    /**
     * 轮播Banner
     */
    public static void preloadedBannerAd() {
        // Only logs. Banner workers are created and loaded on demand in showBannerAd.
        DebugUtil.e(TAG, "预加载Banner广告");
    }

    /**
     * 插屏广告
     */
    public static void preloadedInterstitialAd(int adPosId) {
        // adPosId is only logged, and the worker always loads the fixed position string below. If
        // MimoSdk is not ready, nothing happens and no retry is scheduled.
        DebugUtil.e(TAG, "预加载插屏，adPosId=" + adPosId);
        if (MimoSdk.isSdkReady()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The old worker is recycled before it is replaced. The new one is built
                        // on the UI thread because it is bound to the window's decor view.
                        if (mInterstitialAdWorker != null) {
                            mInterstitialAdWorker.recycle();
                        }
                        mInterstitialAdWorker = AdWorkerFactory.getAdWorker(mActivity, (ViewGroup) mActivity.getWindow().getDecorView(), new MimoAdListener() {
                            @Override
                            public void onAdPresent() {
                                DebugUtil.e(TAG, "插屏onAdPresent");
                            }

                            @Override
                            public void onAdClick() {
                                DebugUtil.e(TAG, "插屏onAdClick");
                            }

                            @Override
                            public void onAdDismissed() {
                                DebugUtil.e(TAG, "插屏onAdDismissed");
                                // Each dismissal builds and loads a fresh worker, so the next
                                // showInterstitialAd can find one ready.
                                preloadedInterstitialAd(1);
                            }

                            @Override
                            public void onAdFailed(String message) {
                                DebugUtil.e(TAG, "插屏onAdFailed");
                            }

                            @Override
                            public void onAdLoaded(int size) {
                                DebugUtil.e(TAG, "插屏ad loaded");
                            }

                            @Override
                            public void onStimulateSuccess() {
                            }
                        }, AdType.AD_INTERSTITIAL);
                        // Loads only when the new worker is not already ready. showInterstitialAd
                        // checks isReady again before showing.
                        if (!mInterstitialAdWorker.isReady()) {
                            mInterstitialAdWorker.load("YOUR_INTERSTITIAL_AD_POS_ID");
                        }
                    } catch (Exception e) {
                        DebugUtil.e(TAG, e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Starts true, so the first showRewardVideoAd after SDK init tries to show even before any
     * onAdLoaded. The listener's onAdFailed and onAdLoaded set it false and true.
     */
    private static boolean isRewardVideoLoaded = true;

    public static void preloadedRewardVideoAd(int adPosId) {
        // Works like preloadedInterstitialAd: adPosId is only logged, the worker is recycled and
        // rebuilt on the UI thread, and load runs only when it is not ready.
        DebugUtil.e(TAG, "预加载激励视频，adPosId=" + adPosId);
        if (MimoSdk.isSdkReady()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mPortraitVideoAdWorker != null) {
                            mPortraitVideoAdWorker.recycle();
                        }
                        mPortraitVideoAdWorker = AdWorkerFactory.getRewardVideoAdWorker(mActivity, "YOUR_REWARD_VIDEO_AD_POS_ID", AdType.AD_REWARDED_VIDEO);
                        // This anonymous listener is the one attached to the worker. It reports
                        // completion as ymsdk.onVideoComplete(), while RewardVideoListener below
                        // uses JsbUtils.showAdCallback.
                        mPortraitVideoAdWorker.setListener(new MimoRewardVideoListener() {
                            @Override
                            public void onVideoStart() {
                                DebugUtil.e(TAG, "onVideoStart");
                            }

                            @Override
                            public void onVideoPause() {
                                DebugUtil.e(TAG, "onVideoPause");
                            }

                            @Override
                            public void onVideoComplete() {
                                DebugUtil.e(TAG, "onVideoComplete");
                                // A second completion for the same show returns here, so only the
                                // first reaches JavaScript until showRewardVideoAd resets the
                                // flag.
                                if (isVideoCompleteSent) {
                                    return;
                                }
                                isVideoCompleteSent = true;
                                // evalString is run on the GL thread, where the Cocos2d-x script
                                // engine runs.
                                mActivity.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String callback = "ymsdk.onVideoComplete();";
                                            Cocos2dxJavascriptJavaBridge.evalString(callback);
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onAdPresent() {
                                DebugUtil.e(TAG, "onAdPresent");
                            }

                            @Override
                            public void onAdClick() {
                                DebugUtil.e(TAG, "onAdClick");
                            }

                            @Override
                            public void onAdDismissed() {
                                DebugUtil.e(TAG, "onAdDismissed");
                                // Dismissal starts the next preload, which recycles this worker
                                // and replaces the shared field.
                                preloadedRewardVideoAd(1);
                            }

                            @Override
                            public void onAdFailed(String message) {
                                DebugUtil.e(TAG, "onAdFailed : " + message);
                                // After a failed load, showRewardVideoAd shows the toast instead
                                // of the ad until a later onAdLoaded sets the flag back.
                                isRewardVideoLoaded = false;
                            }

                            @Override
                            public void onAdLoaded(int size) {
                                DebugUtil.e(TAG, "onAdLoaded : " + size);
                                isRewardVideoLoaded = true;
                            }

                            @Override
                            public void onStimulateSuccess() {
                                DebugUtil.e(TAG, "onStimulateSuccess");
                            }
                        });
                        if (!mPortraitVideoAdWorker.isReady()) {
                            mPortraitVideoAdWorker.load();
                        }
                    } catch (Exception e) {
                        DebugUtil.e(TAG, "Video Ad Worker e : " + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * 计费点序号
     *
     * @param payId
     */
    public static void pay(int payId) {
        // Passes an empty description, which is only used in the log line.
        pay(payId, "");
    }

    public static void pay(int payId, String goodsDesc) {
        DebugUtil.e(TAG, "计费点序号:goodsId=" + payId + ", goodsDesc=" + goodsDesc);

        // Kept in a static field so the success callback can report it when the callback runs.
        mPayId = payId;

        MiBuyInfo miBuyInfo = new MiBuyInfo();
        // A random UUID per call gives each order its own client-side id.
        miBuyInfo.setCpOrderId(UUID.randomUUID().toString());//订单号
        // payId is 1-based, so payId 3 selects mPayCode[2]. Any value below 1 or above 5 throws
        // ArrayIndexOutOfBoundsException here, before the SDK is called.
        miBuyInfo.setProductCode(mPayCode[mPayId - 1]);   //商品代码
        miBuyInfo.setCount(1);

        MiCommplatform.getInstance().miUniPay(mActivity, miBuyInfo, new OnPayProcessListener() {

            @Override
            public void finishPayProcess(int resultCode) {
                // -18006 and -18004 are ignored without logging. 0 is the only code that reaches
                // JavaScript, and every other code is only logged.
                switch (resultCode) {
                    case -18006:
                    case -18004:
                        break;
                    case 0:
                        DebugUtil.e(TAG, "支付成功");
                        mActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // For payId 3 this builds
                                    // JsbUtils.buyCallback('{"result":1,"type":3}'). The JSON sits
                                    // inside single quotes in the script, so a single quote in it
                                    // would break the script.
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("result", 1);
                                    jsonObject.put("type", mPayId);
                                    String callback = "JsbUtils.buyCallback('" + jsonObject.toString() + "')";
                                    Cocos2dxJavascriptJavaBridge.evalString(callback);
                                } catch (Exception e) {
                                    DebugUtil.e(TAG, e.getMessage());
                                }
                            }
                        });
                        break;
                    default:
                        DebugUtil.e(TAG, "支付失败：" + resultCode);
                        break;
                }
            }
        });
    }

    /**
     * 短震动200毫秒
     */
    public static void vibrateShort() {
        // A fixed 200 ms pulse on the Vibrator obtained in onCreate.
        myVibrator.vibrate(200);
    }

    public static String getVersionName() {
        // Reads through Utils with the current activity, so onCreate must have run.
        return Utils.getVersionName(mActivity);
    }


    public static void quit() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty session means no successful miLogin, so a local confirm dialog is
                // shown. Otherwise the exit is handed to miAppExit.
                if (TextUtils.isEmpty(session)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setMessage("是否退出游戏？")
                            .setCancelable(true)
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirm finishes the activity, nulls mActivity and exits the
                                    // process. The cancel button only dismisses the dialog.
                                    mActivity.finish();
                                    mActivity = null;
                                    System.exit(0);
                                }
                            });
                    builder.show();
                } else {
                    MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {
                        @Override
                        public void onExit(int errorCode) {
                            DebugUtil.e("errorCode===", errorCode + "");
                            // Only code 10001 kills the process, and any other code leaves the
                            // game running.
                            if (errorCode == 10001) {
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The methods from here to isOpenCollection return fixed values and read no state, and
     * showPrivacyPolicy does nothing.
     */
    public static int getRewardType() {
        return 0;
    }

    public static String isChangeSplashLogo() {
        return "default";
    }

    public static String isChangeSplashTexture() {
        return "default";
    }


    public static boolean isOpenGiftCode() {
        return false;
    }

    public static boolean isOpenShare() {
        return false;
    }

    public static boolean isShowAdButton() {
        return true;
    }

    public static boolean isShowShopButton() {
        return true;
    }

    public static boolean isShowISBN() {
        return true;
    }


    public static boolean isShowMoreGame() {
        return false;
    }

    public static boolean isShowPrivacyPolicy() {
        return false;
    }

    public static void showPrivacyPolicy() {

    }

    public static boolean isOpenCollection() {
        return false;
    }

    /**
     * Written from adPosId in showRewardVideoAd and read by RewardVideoListener as the callback's
     * type.
     */
    private static int adShowIndex = 0;

    public static void showBannerAd() {
        // Passes "BOTTOM", but showBannerAd never reads type; the banner always goes into
        // mBannerBottomContainer.
        showBannerAd("BOTTOM");
    }

    public static void showBannerAd(String type) {
        DebugUtil.e(TAG, "展示Banner广告");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The previous worker is recycled before a new one is bound to the bottom
                    // container with a listener that only logs, apart from dismissal.
                    if (mBannerAd != null) {
                        mBannerAd.recycle();
                    }
                    mBannerAd = AdWorkerFactory.getAdWorker(mActivity, mBannerBottomContainer, new MimoAdListener() {
                        @Override
                        public void onAdPresent() {
                            DebugUtil.e(TAG, "Banner onAdPresent");
                        }

                        @Override
                        public void onAdClick() {
                            DebugUtil.e(TAG, "Banner onAdClick");
                        }

                        @Override
                        public void onAdDismissed() {
                            DebugUtil.e(TAG, "Banner onAdDismissed");
                            // Dismissal schedules the next banner through onRefreshBanner, 60 s
                            // later.
                            onRefreshBanner();
                        }

                        @Override
                        public void onAdFailed(String message) {
                            DebugUtil.e(TAG, "Banner onAdFailed message=" + message);
                        }

                        @Override
                        public void onAdLoaded(int size) {
                            DebugUtil.e(TAG, "Banner onAdLoaded size=" + size);
                        }

                        @Override
                        public void onStimulateSuccess() {
                            DebugUtil.e(TAG, "Banner onStimulateSuccess");
                        }
                    }, AdType.AD_BANNER);
                } catch (Exception e) {
                    DebugUtil.e(TAG, e.getMessage());
                }
                // Loads and displays in one call once a worker exists. Failures are only logged.
                if (mBannerAd != null) {
                    try {
                        mBannerAd.loadAndShow("YOUR_BANNER_AD_POS_ID");

                    } catch (Exception e) {
                        DebugUtil.e(TAG, e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 刷新Banner
     */
    public static void onRefreshBanner() {
        // One-shot timer. After 60000 ms (60 s) it calls showBannerAd from the timer thread, and
        // showBannerAd posts the rebuild to the UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showBannerAd();
                cancel();
            }
        }, 60000);
    }

    public static void closeBannerAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only removes the banner views. mBannerAd is kept, so onDestroy still recycles
                // it, and a pending refresh can still show a new banner.
                if (mBannerBottomContainer != null)
                    mBannerBottomContainer.removeAllViews();
            }
        });
    }

    public static void showInterstitialAd(int adPosId) {
        DebugUtil.e(TAG, "展示插屏， adPosId=" + adPosId);
        // adPosId and type are never used for showing; the single preloaded interstitial worker is
        // used.
        showInterstitialAd(adPosId, "");
    }

    public static void showInterstitialAd(int adPosId, String type) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Shows only a worker that is already ready. Otherwise nothing is shown and no
                    // load is started here.
                    if (mInterstitialAdWorker != null && mInterstitialAdWorker.isReady()) {
                        mInterstitialAdWorker.show();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    public static void showRewardVideoAd(int adPosId) {
        DebugUtil.e(TAG, "展示激励视频， adPosId=" + adPosId);
        showRewardVideoAd(adPosId, "");
    }

    public static void showRewardVideoAd(final int adPosId, String type) {
        // Set before the readiness check, so adShowIndex changes even when the toast branch runs.
        adShowIndex = adPosId;
        // Reset before every show so the listener reports the next completion once.
        isVideoCompleteSent = false;
        boolean miMoSdkIsReady = MimoSdk.isSdkReady();
        DebugUtil.e(TAG, "miMoSdkIsReady=" + miMoSdkIsReady);
        // Both SDK readiness and the last load result must hold. If either fails, the user gets a
        // toast instead of the ad.
        if (miMoSdkIsReady && isRewardVideoLoaded) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mPortraitVideoAdWorker != null) {
                        try {
                            mPortraitVideoAdWorker.show();

                        } catch (Exception e) {
                            DebugUtil.e(TAG, "onClick e : " + e.getMessage());
                        }
                    }
                }
            });
        } else {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mActivity, "暂未接入广告版本", Toast.LENGTH_SHORT).show();
                }
            });

        }

    }

    /**
     * Inner, non-static class, so it holds a reference to the enclosing activity. It reports
     * completion with adShowIndex as the type. For example, after showRewardVideoAd(4) it builds
     * JsbUtils.showAdCallback('{"result":1,"type":4}').
     */
    private class RewardVideoListener implements MimoRewardVideoListener {

        private IRewardVideoAdWorker mAdWorker;

        public RewardVideoListener(IRewardVideoAdWorker mAdWorker) {
            this.mAdWorker = mAdWorker;
        }

        @Override
        public void onVideoStart() {
            DebugUtil.e(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            DebugUtil.e(TAG, "onVideoPause");
        }

        @Override
        public void onVideoComplete() {
            DebugUtil.e(TAG, "onVideoComplete");
            mActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("result", 1);
                        jsonObject.put("type", adShowIndex);
                        String callback = "JsbUtils.showAdCallback('" + jsonObject.toString() + "')";
                        Cocos2dxJavascriptJavaBridge.evalString(callback);
                    } catch (Exception e) {
                    }

                }
            });
        }

        @Override
        public void onAdPresent() {
            DebugUtil.e(TAG, "onAdPresent");
        }

        @Override
        public void onAdClick() {
            DebugUtil.e(TAG, "onAdClick");
        }

        @Override
        public void onAdDismissed() {
            DebugUtil.e(TAG, "onAdDismissed");
            // Same reload as the anonymous listener: dismissal rebuilds the shared reward-video
            // worker.
            preloadedRewardVideoAd(1);
        }

        @Override
        public void onAdFailed(String message) {
            DebugUtil.e(TAG, "onAdFailed : " + message);
            isRewardVideoLoaded = false;
        }

        @Override
        public void onAdLoaded(int size) {
            DebugUtil.e(TAG, "onAdLoaded : " + size);
            // Shares isRewardVideoLoaded with the anonymous listener, so whichever listener fires
            // last decides what showRewardVideoAd does.
            isRewardVideoLoaded = true;
        }

        @Override
        public void onStimulateSuccess() {
            DebugUtil.e(TAG, "onStimulateSuccess");
        }
    }

    /**
     * Shared reward-video worker. Each preloadedRewardVideoAd replaces it, showRewardVideoAd shows
     * it, and onDestroy recycles it.
     */
    static IRewardVideoAdWorker mPortraitVideoAdWorker;



}
