/*
 * Sends an analytics event through MobclickAgent with an attribute map that starts with "account"
 * set to "" and then receives every entry of the caller's map, so a caller can override "account".
 */
package com.zenvotec.truckcamera.util;

import com.umeng.analytics.MobclickAgent;
import com.zenvotec.truckcamera.App;

import java.util.HashMap;
import java.util.Map;

public class UMUtil {

    public static void onEventObject(String event, Map<String, String> sMap) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", "");
        // A null map is allowed and sends the event with only the "account" entry.
        if (sMap != null) {
            for (Map.Entry<String, String> s : sMap.entrySet()) {
                map.put(s.getKey(), s.getValue());
            }
        }
        MobclickAgent.onEventObject(App.getContext(), event, map);
    }
}
