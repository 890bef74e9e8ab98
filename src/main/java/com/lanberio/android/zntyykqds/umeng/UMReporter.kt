/*
 * Sends named analytics events through MobclickAgent, each with a small attribute map built fresh
 * on every call. The ad events carry only the ad type, plus eCPM or duration where given. The
 * attribution and upload events carry a channel and an oAid value that is always prefixed with
 * MyAPP.CHANNEL. Some of these read the oAid and channel from shared MyAPP state, and others take
 * them as parameters. Nothing is stored between calls, so the methods can be called in any order.
 */
package com.lanberio.android.zntyykqds.umeng

import android.content.Context
import com.lanberio.android.zntyykqds.MyAPP
import com.umeng.analytics.MobclickAgent

object UMReporter {

    // 初始化广告SDK
    fun reportInitAdSDK(context: Context) {
        // An empty map still sends the event, just with no attributes, so only the event count is
        // recorded.
        MobclickAgent.onEventObject(context, "INIT_AD_SDK", HashMap())
    }

    // 初始化广告SDK成功
    fun reportInitAdSDKSuccess(context: Context) {
        MobclickAgent.onEventObject(context, "INIT_AD_SDK_SUCCESS", HashMap())
    }

    // 初始化广告SDK失败
    fun reportInitAdSDKFail(context: Context) {
        MobclickAgent.onEventObject(context, "INIT_AD_SDK_FAIL", HashMap())
    }

    // 请求广告事件
    fun reportLoadAdEvent(context: Context, adType: String) {
        // The value type is Any? rather than String so that the same map shape can hold the Long
        // duration and the Int error code used further down.
        val map: MutableMap<String, Any?> = HashMap()
        map["ad_type"] = adType
        MobclickAgent.onEventObject(context, "LOAD_AD", map)
    }

    // 广告请求成功事件
    fun reportLoadAdSuccess(context: Context, adType: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["ad_type"] = adType
        MobclickAgent.onEventObject(context, "LOAD_AD_SUCCESS", map)
    }

    // 广告请求失败
    fun reportLoadAdFail(context: Context, adType: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["ad_type"] = adType
        MobclickAgent.onEventObject(context, "LOAD_AD_FAIL", map)
    }


    // 广告展示成功事件 参数 adType，eCPM，
    fun reportAdShow(context: Context, adType: String, eCPM: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["ad_type"] = adType
        // The eCPM is passed through as the caller's string and is not parsed or checked here.
        map["eCPM"] = eCPM
        MobclickAgent.onEventObject(context, "AD_SHOW", map)
    }

    // 广告点击事件 参数 adType
    fun reportAdClick(context: Context, adType: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["ad_type"] = adType
        MobclickAgent.onEventObject(context, "AD_CLICK", map)
    }

    // 广告关闭事件 参数 adType,
    fun reportAdClose(context: Context, adType: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["ad_type"] = adType
        MobclickAgent.onEventObject(context, "AD_CLOSE", map)
    }

    // 点击广告跳过，参数 adType
    fun reportAdSkip(context: Context, adType: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["ad_type"] = adType
        MobclickAgent.onEventObject(context, "AD_SKIP", map)
    }

    // 广告播放时长 参数 adType，duration
    fun reportAdDuration(context: Context, adType: String, duration: Long) {
        val map: MutableMap<String, Any?> = HashMap()
        map["ad_type"] = adType
        // Duration is sent as a raw Long, and its unit is whatever the caller measured.
        map["duration"] = duration
        MobclickAgent.onEventObject(context, "AD_DURATION", map)
    }

    fun reportHIGH_QUALITY_USERS(context: Context, oAid: String, channel: String) {
        val map: MutableMap<String, Any?> = HashMap()
        // The channel attribute comes from the parameter, but the oAid prefix always comes from
        // MyAPP.CHANNEL, so the two can differ. For example, MyAPP.CHANNEL "a", oAid "123" and
        // channel "b" give oAid "a123" with channel "b".
        map["oAid"] = MyAPP.CHANNEL + oAid
        map["channel"] = channel
        MobclickAgent.onEventObject(context, "HIGH_QUALITY_USERS", map)
    }

    fun reportAscribe_fail(context: Context, error: String) {
        val map: MutableMap<String, Any?> = HashMap()
        // Unlike the parameterised variants, these three attribution events read both values from
        // MyAPP at call time, so they report whatever is set there at that moment.
        map["channel"] = MyAPP.CHANNEL
        map["oAid"] = MyAPP.CHANNEL + MyAPP.oaid
        map["error"] = error
        MobclickAgent.onEventObject(context, "ASCRIBE_FAIL", map)
    }

    fun reportAscribe_success(context: Context) {
        val map: MutableMap<String, Any?> = HashMap()
        map["channel"] = MyAPP.CHANNEL
        map["oAid"] = MyAPP.CHANNEL + MyAPP.oaid
        MobclickAgent.onEventObject(context, "ASCRIBE_SUCCESS", map)
    }

    fun reportAscribenotenough(context: Context) {
        val map: MutableMap<String, Any?> = HashMap()
        map["channel"] = MyAPP.CHANNEL
        map["oAid"] = MyAPP.CHANNEL + MyAPP.oaid
        MobclickAgent.onEventObject(context, "ASCRIBE_NOT_ENOUGH", map)
    }

    fun reportAscribeTotal(context: Context, oAid: String, channel: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["channel"] = channel
        // The same prefixing as in reportHIGH_QUALITY_USERS: the MyAPP channel is joined to the
        // passed oAid, while channel keeps the argument.
        map["oAid"] = MyAPP.CHANNEL + oAid
        MobclickAgent.onEventObject(context, "ASCRIBE_TOTAL", map)
    }

    fun reportRlyUpSuccess(context: Context, oAid: String, channel: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["channel"] = channel
        map["oAid"] = MyAPP.CHANNEL + oAid
        MobclickAgent.onEventObject(context, "RLY_UP_SUCCESS", map)
    }

    fun reportRlyUpFail(context: Context, oAid: String, channel: String, code: Int) {
        val map: MutableMap<String, Any?> = HashMap()
        map["channel"] = channel
        map["oAid"] = MyAPP.CHANNEL + oAid
        // The numeric failure code is stored as an Int under "errorCode", separate from the string
        // "error" used by reportAscribe_fail.
        map["errorCode"] = code
        MobclickAgent.onEventObject(context, "RLY_UP_FAIL", map)
    }
}
