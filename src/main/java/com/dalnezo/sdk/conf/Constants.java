/*
 * Holds fixed configuration values in nested interfaces. Their fields are implicitly public,
 * static and final, so callers read them as Constants.Group.NAME without an instance. The groups
 * cover payment and ad identifiers, keys for a key-value configuration, and fallback values for
 * those keys. MyApplication reads MiUnionParam for its SDK setup.
 */
package com.dalnezo.sdk.conf;

public final class Constants {

    public interface VivoUnionParam {
        String APP_ID = "";// 应用标识
        String APP_KEY = "";// 应用密钥
        String CP_ID = "";// 开发者商户号
        String ADS_MEDIA_ID = "";// 广告媒体id
        /**
         * Paired by index with GOODS_INFO, so both arrays must keep the same length and order;
         * index 0 pairs a price of 1 with the first item name.
         */
        int[] GOODS_PRICE = { 1, 5, 10, 30, 50, 100 };// 游戏物品(元)
        String[] GOODS_INFO = { "充值100钻石", "充值500钻石", "充值1000钻石", "充值3000钻石", "充值5000钻石", "充值10000钻石" };// 游戏物品名称
    }

    public interface AdsParam {
        String MEDIA_ID = "";// 媒体ID
        String BANNER_POS_ID = "";// banner展示区域id
        int BANNER_WIDTH = 450;// banner展示区域宽度
        int BANNER_HEIGHT = 50;// banner展示区域高度
        /**
         * In milliseconds, so 30000 refreshes the banner every 30 seconds.
         */
        int BANNER_CAROUSEL_TIME = 30000;// banner广告刷新时间(毫秒)
        String SPLASH_POS_ID = "";// 闪屏ID
        String INTERSTITIAL_1 = "";// 插屏展示区域id
        String REWARD_VIDEO_1 = "";// 激励式视频id
        String FULLSCREEN_VIDEO_1 = "";// 全屏视频展示区域id
        String INTERSTITIAL_2 = "";// 插屏展示区域id-2
        String APK_CHANNEL = "cq";// 渠道号
    }

    /**
     * Key names only; fallbacks sit in DefaultConfigValue under the same field name where one
     * exists. For example, the key hot_splash pairs with a default HOT_SPLASH of 2 minutes.
     */
    public interface ConfigureKey {
        String IS_SHOW_AD = "is_show_ad";// 是否显示广告
        String SERVER_URL = "server_url";// 服务器地址
        String APP_ID = "vivo_app_id";// vivo应用标识
        String MEDIA_ID = "vivo_media_id";// 媒体id
        String APP_TITLE = "app_title";// 应用名称
        String APP_DESC = "app_desc";// 应用描述
        String HOT_SPLASH = "hot_splash";// 应用热启动时间(分钟)
        String SPLASH_AD_TIME = "splash_ad_time";// 开屏广告展示时间(秒)
        String BANNER_AD_TIME = "banner_ad_time";// banner广告展示时间(秒)
        String SPLASH_ORIENTATION = "splash_orientation";// 开屏广告横竖屏设置
        String SPLASH_POSITION_ID = "sposition";// 开屏广告位编码
        String BANNER_POSITION_ID = "bposition";// banner广告位编码
        String INTERSTITIAL_POSITION_ID = "ipositions";// 插屏广告位编码组
        String VIDEO_POSITION_ID = "vpositions";// 视频广告位编码组
        String NATIVE_POSITION_ID = "native_position_id";// 信息流广告位编码
    }

    /**
     * Units differ per field as their comments state: minutes for HOT_SPLASH, seconds for the ad
     * display times and milliseconds for BANNER_CAROUSEL_TIME.
     */
    public interface DefaultConfigValue {
        String SERVER_URL = "";// 默认服务器地址
        String APP_TITLE = "";// 默认应用名称
        String APP_DESC = "";// 默认应用描述
        int HOT_SPLASH = 2;// 默认应用热启动时间(2分钟)
        int SPLASH_AD_TIME = 3;// 默认开屏广告展示时间(3秒)
        int BANNER_AD_TIME = 15;// 默认banner广告展示时间(15秒)
        /**
         * These banner sizes differ from AdsParam's 450 x 50, so which group a caller reads
         * changes the banner size.
         */
        int BANNER_WIDTH = 266;// 默认banner广告位宽度
        int BANNER_HEIGHT = 67;// 默认banner广告位高度
        int BANNER_CAROUSEL_TIME = 30000;//banner广告刷新时间(毫秒)
        String MEDIA_ID = "";// 默认媒体id
        String APK_CHANNEL = "";// 默认渠道号
        String SPLASH_POSITION_ID = "";// 默认开屏广告位编码
        String BANNER_POSITION_ID = "";// 默认banner广告位编码
        String INTERSTITIAL_POSITION_ID_1 = "";// 默认插屏广告位编码组1
        String INTERSTITIAL_POSITION_ID_2 = "";// 默认插屏广告位编码组2
        String VIDEO_POSITION_ID_1 = "";// 默认视频广告位编码组1
        String VIDEO_POSITION_ID_2 = "";// 默认视频广告位编码组2
        String NATIVE_POSITION_ID = "";// 默认信息流广告位编码
    }


    /**
     * APP_ID goes both to MiAppInfo and to MimoSdk.init in MyApplication, and APP_KEY goes to
     * MiAppInfo, so changing them affects both SDK setups.
     */
    public interface MiUnionParam {
        String APP_ID = "YOUR_MI_APP_ID";// 应用标识
        String APP_KEY = "YOUR_MI_APP_KEY";// 应用密钥
        String APP_SECRET = "YOUR_MI_APP_SECRET";// 应用密钥
    }

    public interface MiAdsParam {
        String SPLASH_POS_ID = "YOUR_MI_SPLASH_POS_ID";// 闪屏id
        String BANNER_POS_ID = "YOUR_MI_BANNER_POS_ID";// 运营位id
        String REWARD_VIDEO_POS_ID = "YOUR_MI_REWARD_VIDEO_POS_ID";// 激励式视频id
        String INTERSTITIAL_POS_ID = "YOUR_MI_INTERSTITIAL_POS_ID";// 插屏id
    }

    public interface HuaweiUnionParam {
        String APP_ID = "";// 应用标识
        String CP_ID = "";// 开发者商户号
        String PAY_PUBLIC_KEY = ""; // 开发者商户密钥
        String PAY_PRIVATE_KEY = ""; // 开发者商户密钥
        String GAME_PUBLIC_KEY = ""; // 开发者商户密钥
        String GAME_PRIVATE_KEY = ""; // 开发者商户密钥
    }
}
