/*
 * Checks that the application's start registers it as the instance, sets up the game-centre and ad
 * stubs, and ends the game-centre splash once the main looper runs the posted init answer.
 */
package com.dalnezo.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startSetsUpGameCentreAndAdsThenEndsSplash() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        assertNotNull(MiCommplatform.getInstance());
        assertTrue(MimoSdk.isSdkReady());
        // Reset first so that the posted onMiSplashEnd, still queued until idle(), is what sets it
        // to true.
        MyApplication.miSplashEnd = false;
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MyApplication.miSplashEnd);
    }
}
