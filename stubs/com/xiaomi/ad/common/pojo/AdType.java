/*
 * Stand-in for the ad SDK's ad kinds (see AdWorker).
 */
package com.xiaomi.ad.common.pojo;

public enum AdType {
    AD_BANNER, AD_INTERSTITIAL, AD_REWARDED_VIDEO
}
