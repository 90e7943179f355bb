/*
 * Robolectric tests that start the game activity and drive its static entry points: sign-in,
 * payment, banner, interstitial and reward-video ads, quit, device calls and script callbacks.
 * Results are read back through logs, toasts, dialogs and the stubbed SDKs. Every call is followed
 * by idle() because the stubs answer by posting to the main looper. Scripts sent to the game are
 * read from the log tag the bridge stub writes under. AbstractActivity's static fields outlive
 * each test, so setup clears the sign-in values before each start.
 */
package com.dalnezo.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private ActivityController<AppActivity> controller;

    @Before
    public void startGame() {
        // Clearing these first lets the sign-in test prove that this start's login answer filled
        // them in, not an earlier test's.
        AbstractActivity.session = "";
        AbstractActivity.uid = "";
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        // setup() runs create, start and resume; the login stub's answer is only posted, so this
        // idle() delivers it.
        idle();
    }

    /**
     * Runs every task on the main looper that is already due, but not tasks delayed into the
     * future.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Messages logged under the tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Each script the app handed to the bridge, since the bridge stub logs every string it gets
     * under this tag.
     */
    private static List<String> scripts() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    @Test
    public void gameActivitySignsInAndRecyclesAdsOnDestroy() {
        assertFalse(AbstractActivity.uid.isEmpty());
        assertFalse(AbstractActivity.session.isEmpty());
        assertNotNull(AbstractActivity.myVibrator);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) AbstractActivity.mBannerBottomContainer.getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity);
        // Robolectric reports a connected network by default, so the stub's load succeeds and the
        // worker turns ready.
        AbstractActivity.preloadedInterstitialAd(1);
        idle();
        assertTrue(AbstractActivity.mInterstitialAdWorker.isReady());
        // Destroying the activity is expected to recycle the worker, which the stub marks as not
        // ready.
        controller.pause().stop().destroy();
        assertFalse(AbstractActivity.mInterstitialAdWorker.isReady());
    }

    @Test
    public void payTellsScriptOnlyWhenPaid() {
        AppActivity.pay(2);
        idle();
        // pay(2) is expected to order product hcrcs02; the stub's default code of -1 is logged as
        // a failure, and no script is run.
        assertTrue(logs("MiCommplatform").get(0).contains("productCode=hcrcs02"));
        assertTrue(logs("AbstractActivity").contains("支付失败：" + MiCommplatform.payResultCode));
        assertTrue(scripts().isEmpty());
        // The unpaid code is saved and restored in finally so later tests still see unpaid billing
        // even if a call here throws.
        int unpaid = MiCommplatform.payResultCode;
        try {
            MiCommplatform.payResultCode = -18006;
            AppActivity.pay(2, "desc");
            MiCommplatform.payResultCode = 0;
            AppActivity.pay(2);
            // One idle() serves both payments because the stub copies payResultCode when pay is
            // called, so each queued answer keeps its own code: -18006 for the first, 0 for the
            // second.
            idle();
        } finally {
            MiCommplatform.payResultCode = unpaid;
        }
        assertFalse(logs("AbstractActivity").contains("支付失败：-18006"));
        // -18006 gives neither a failure log nor a script; only code 0 gives buyCallback, with
        // result 1 and the type 2.
        assertEquals(List.of("JsbUtils.buyCallback('{\"result\":1,\"type\":2}')"), scripts());
    }

    @Test
    public void bannerShowsInBottomContainerAndCloses() {
        AppActivity.showBannerAd();
        idle();
        // The banner stub adds exactly one grey placeholder to the container it was given, so a
        // count of 1 shows the bottom container was used.
        assertEquals(1, AbstractActivity.mBannerBottomContainer.getChildCount());
        AppActivity.closeBannerAd();
        idle();
        assertEquals(0, AbstractActivity.mBannerBottomContainer.getChildCount());
    }

    @Test
    public void interstitialShowsWhenReadyAndPreloadsAgain() {
        AppActivity.preloadedInterstitialAd(1);
        idle();
        AppActivity.showInterstitialAd(1);
        idle();
        List<String> log = logs("AbstractActivity");
        assertTrue(log.contains("插屏onAdPresent"));
        // The line right after the dismissal must be the preload for the same position, so a ready
        // ad waits for the next show.
        assertEquals("预加载插屏，adPosId=1", log.get(log.indexOf("插屏onAdDismissed") + 1));
        assertTrue(AbstractActivity.mInterstitialAdWorker.isReady());
    }

    @Test
    public void rewardVideoTellsScriptOnceAndToastsWithNoAd() {
        AppActivity.preloadedRewardVideoAd(1);
        idle();
        AppActivity.showRewardVideoAd(1);
        idle();
        // The reward-video stub plays to its end at once, and exactly one completion script is
        // expected.
        assertEquals(List.of("ymsdk.onVideoComplete();"), scripts());

        ConnectivityManager manager = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the stub's load answers onAdFailed; the show is then expected to
        // toast and send no second script.
        shadowOf(manager).setActiveNetworkInfo(null);
        AppActivity.preloadedRewardVideoAd(1);
        idle();
        AppActivity.showRewardVideoAd(1, "");
        idle();
        assertEquals("暂未接入广告版本", ShadowToast.getTextOfLatestToast());
        assertEquals(1, scripts().size());
    }

    @Test
    public void quitAsksWithoutSessionAndExitsThroughGameCentreWhenSignedIn() {
        String session = AbstractActivity.session;
        AbstractActivity.session = "";
        // With an empty session, quit is expected to ask in a dialog instead of going through the
        // game centre.
        AppActivity.quit();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出游戏？", shadowOf(dialog).getMessage().toString());
        // The negative button closes the dialog and leaves the process alive.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        AbstractActivity.session = session;
        // Once signed in, quit goes through the game centre's exit, whose stub answers 10001, and
        // the process is expected to be killed.
        AppActivity.quit();
        idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void deviceCallsAndMessages() {
        AppActivity.vibrateShort();
        // vibrateShort is expected to vibrate for 200 ms.
        assertEquals(200, shadowOf(AbstractActivity.myVibrator).getMilliseconds());
        assertEquals("1.0", AppActivity.getVersionName());
        // An empty message is expected to show no toast at all.
        AppActivity.showToast("");
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
        AppActivity.showToast("hello");
        idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        AppActivity.initCollection(3);
        assertEquals(3, AbstractActivity.gameCollectionId);
    }

    @Test
    public void scriptCallbacksToastAndAnswerScript() {
        AbstractActivity.onCheckGiftCodeSuccess();
        idle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        AbstractActivity.onCheckGiftCodeFailed();
        idle();
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
        AbstractActivity.sendReward();
        idle();
        // Each gift-code callback both toasts and answers the script with true or false;
        // sendReward answers onVideoComplete(false). All three appear in call order.
        assertEquals(List.of("ymsdk._onCheckGiftCode(true);", "ymsdk._onCheckGiftCode(false);",
                "ymsdk.onVideoComplete(false);"), scripts());
    }
}
