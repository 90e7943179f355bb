/*
 * Robolectric tests of the two screens that lead into the game, driven by moving the main looper's
 * clock forward. The splash waits for the game centre's splash to end and then opens the game
 * after a delay. The logo checks three permissions, requests any that are missing, and opens the
 * game after 5 s once phone state is held. If phone state is refused, it sends the player to the
 * app's settings page instead.
 */
package com.dalnezo.sdk.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.dalnezo.start.MyApplication;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {

    /**
     * Index 0, phone state, is the permission the logo screen cannot go on without; the two
     * storage permissions may be refused.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Moves the looper's clock forward by the given time and runs every task that falls due,
     * including delayed posts.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A screen hands over by starting AppActivity and finishing itself.
     */
    private static void assertOpensGame(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashWaitsForGameCentreSplashThenOpensGameTwoSecondsLater() {
        // Runs the application's posted init answer first, which sets miSplashEnd to true, so the
        // false set below is not overwritten later.
        idleFor(0);
        MyApplication.miSplashEnd = false;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With miSplashEnd false, 3 s passes and nothing opens: the splash keeps waiting.
        idleFor(3000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        MyApplication.miSplashEnd = true;
        idleFor(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Once miSplashEnd is true the game opens about 2 s later: nothing at 1.9 s, and the game
        // by 2.3 s.
        idleFor(400);
        assertOpensGame(splash);

        // A splash that is finished and destroyed before its delay runs out is expected to open
        // nothing.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().finish();
        left.pause().stop().destroy();
        idleFor(2500);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void logoOpensGameAfterFiveSecondsWhenPermissionsHeld() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Activity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        // With all three permissions held, nothing opens at 4.9 s and the game opens by 5.1 s.
        idleFor(4900);
        assertNull(shadowOf(logo).getNextStartedActivity());
        idleFor(200);
        assertOpensGame(logo);
    }

    @Test
    public void logoAsksForMissingPermissionsAndOpensGameWhenPhoneStateGranted() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        // Only read storage is held, so the request lists the other two, in PERMISSIONS order.
        assertArrayEquals(new String[]{PERMISSIONS[0], PERMISSIONS[2]},
                shadowOf(logo).getLastRequestedPermission().requestedPermissions);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[0]);
        // Request code 100, with phone state granted, is enough to go on even though write storage
        // is denied.
        logo.onRequestPermissionsResult(100, new String[]{PERMISSIONS[0], PERMISSIONS[2]},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        idleFor(5000);
        assertOpensGame(logo);
    }

    @Test
    public void logoOpensAppSettingsWhenPhoneStateRefused() {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        logo.onRequestPermissionsResult(100, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idleFor(0);
        // The toast names the missing phone-state permission, the settings page opens for this
        // package, and the screen finishes.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("应用缺少SDK运行必须的READ_PHONE_STATE"));
        Intent next = shadowOf(logo).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:com.dalnezo.start", next.getDataString());
        assertTrue(logo.isFinishing());
        idleFor(6000);
        // Any later start must have no component, so AppActivity is never opened after the
        // refusal.
        for (Intent later; (later = shadowOf(logo).getNextStartedActivity()) != null; ) {
            assertNull(later.getComponent());
        }
    }
}
