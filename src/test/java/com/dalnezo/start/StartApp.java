/*
 * The README's start command, not a test: it opens the manifest's launcher in Robolectric as a tap
 * would, runs the main looper through each screen until AppActivity is up, and prints each
 * activity as it comes up with the app's log. Surefire runs it only when named (-Dtest=StartApp).
 */
package com.dalnezo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = null;
        while (screen != AppActivity.class) {
            screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("== " + screen.getSimpleName() + " is up");
            for (intent = null; intent == null && screen != AppActivity.class; intent = shadowOf(activity).getNextStartedActivity()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
        }
        Thread.sleep(5500); // the game activity preloads its ads 5 s after it starts
        shadowOf(Looper.getMainLooper()).idle();
    }
}
