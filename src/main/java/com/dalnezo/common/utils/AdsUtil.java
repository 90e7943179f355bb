/*
 * Gives an activity a full-width, content-high FrameLayout laid over its window, placed by
 * gravity, so ad views can later be added into it.
 */
package com.dalnezo.common.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdsUtil {

    /**
     * 创建广告容器：一个铺满宽度的FrameLayout，按gravity加到activity的窗口上
     */
    public static FrameLayout createBannerView(Activity activity, int gravity) {
        FrameLayout container = new FrameLayout(activity);
        // addContentView adds the layout on top of the existing content rather than replacing it,
        // so each call stacks one more container.
        activity.addContentView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return container;
    }
}
