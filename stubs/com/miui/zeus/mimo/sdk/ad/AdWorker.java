/*
 * Stand-in for the ad SDK's workers (no ad network is here). A load needs a connected network,
 * else it answers onAdFailed; loaded, it answers onAdLoaded and is ready. Shown when ready: a
 * banner puts one plain grey placeholder into its container; an interstitial is presented and
 * dismissed; a reward video is presented, played to its end and dismissed. recycle() releases the
 * worker: it loads and shows nothing after.
 */
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

class AdWorker implements IAdWorker, IRewardVideoAdWorker {

    private final Context mContext;
    private final ViewGroup mContainer;
    private final AdType mType;
    private final String mPosId;
    private MimoAdListener mListener;
    private boolean mReady = false;
    private boolean mRecycled = false;

    AdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type, String posId) {
        mContext = context;
        mContainer = container;
        mListener = listener;
        mType = type;
        mPosId = posId;
    }

    @Override
    public void setListener(MimoRewardVideoListener listener) {
        mListener = listener;
    }

    @Override
    public boolean isReady() {
        return mReady;
    }

    @Override
    public void load() {
        load(mPosId);
    }

    @Override
    public void load(String posId) {
        if (mRecycled) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            mListener.onAdFailed("no network");
            return;
        }
        mReady = true;
        mListener.onAdLoaded(1);
    }

    @Override
    public void show() {
        if (!mReady) {
            return;
        }
        mReady = false;
        if (mType == AdType.AD_BANNER) {
            View placeholder = new View(mContext);
            placeholder.setBackgroundColor(Color.GRAY);
            int height = (int) (50 * mContext.getResources().getDisplayMetrics().density);
            mContainer.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, height);
            mListener.onAdPresent();
            return;
        }
        mListener.onAdPresent();
        if (mType == AdType.AD_REWARDED_VIDEO) {
            MimoRewardVideoListener video = (MimoRewardVideoListener) mListener;
            video.onVideoStart();
            video.onVideoComplete();
        }
        mListener.onAdDismissed();
    }

    @Override
    public void loadAndShow(String posId) {
        load(posId);
        show();
    }

    @Override
    public void recycle() {
        mReady = false;
        mRecycled = true;
    }
}
