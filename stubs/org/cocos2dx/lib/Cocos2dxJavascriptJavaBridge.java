/*
 * Stand-in for the Cocos2d-x script bridge (there is no script engine here): evalString logs the
 * script it is handed, under this class's name.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
