// Stand-in for com.umeng.analytics.MobclickAgent, the Umeng analytics SDK (not served): logs each event instead of
// sending it.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d("MobclickAgent", eventId + " " + map);
    }
}
