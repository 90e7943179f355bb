/*
 * The game activity that both entry screens open. AbstractActivity sets up the banner container,
 * the vibrator, analytics and the delayed ad preload; this start signs the player in.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.dalnezo.sdk.activity.AbstractActivity;

public class AppActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        miLogin();
    }
}
