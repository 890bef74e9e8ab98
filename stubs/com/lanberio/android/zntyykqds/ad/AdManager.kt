/*
 * Stand-in for the app's side of an ad network that the sources never name; ad services are not
 * rebuilt here. No ads are served: adSwitch is off, an interstitial request only logs, and a
 * rewarded request closes at once with no reward.
 */
package com.lanberio.android.zntyykqds.ad

import android.app.Activity
import android.util.Log

object AdManager {
    var adSwitch = false

    fun loadInterstitialFullAd(activity: Activity?) {
        Log.i("AdManager", "interstitial for ${activity?.javaClass?.simpleName}: no ads are served")
    }

    fun loadRewardVideoAd(activity: Activity, callback: RewardAdCallback) {
        Log.i("AdManager", "rewarded video for ${activity.javaClass.simpleName}: no ads are served")
        callback.onAdClosed(false)
    }

    interface RewardAdCallback {
        fun onAdClosed(isRewardValid: Boolean)
        fun onVideoComplete()
    }
}
