/*
 * Stand-in for the Cocos2d-x engine's activity (the engine is not here): a plain Activity whose
 * runOnGLThread queues the task on the main looper, in place of the GL thread's queue.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {

    private final Handler mGLHandler = new Handler(Looper.getMainLooper());

    public void runOnGLThread(Runnable runnable) {
        mGLHandler.post(runnable);
    }
}
