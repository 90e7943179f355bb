/*
 * Stand-in for the game centre SDK's callback type (see MiCommplatform).
 */
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {

    void finishInitProcess(List<String> permissions, int result);

    void onMiSplashEnd();
}
