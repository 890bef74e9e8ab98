/*
 * Stand-in for Umeng's analytics agent (com.umeng.analytics.MobclickAgent), an analytics service
 * whose SDK is not served here. Each event is recorded, with its map, to the log instead of being
 * sent.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i("MobclickAgent", eventId + " " + map);
    }
}
