/*
 * Stand-in for the ad SDK's banner and interstitial worker (see AdWorker).
 */
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {

    boolean isReady();

    void load(String posId);

    void show();

    void loadAndShow(String posId);

    void recycle();
}
