/*
 * Configures Umeng analytics and update checks at startup, and offers a small builder for
 * recording custom events: tick creates an Event, add attaches key/value attributes, and submit
 * sends it.
 */
package com.dormevo.app.acgnshop.presentation.utils;

import android.content.Context;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateConfig;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsHelper {

    public static void init(Context context) {
        AnalyticsConfig.enableEncrypt(true);
        // The channel reported to analytics comes from PackerNg.getMarket for this install.
        AnalyticsConfig.setChannel(PackerNg.getMarket(context));
        UmengUpdateAgent.update(context);
        UmengUpdateAgent.setUpdateCheckConfig(false);
        UpdateConfig.setDebug(false);
    }

    public static Event tick(Context context, String eventId) {
        return new Event(context, eventId);
    }

    public static class Event {
        final Context context;
        final String eventId;
        final Map<String, String> map = new HashMap<>();

        public Event(Context context, String eventId) {
            this.context = context;
            this.eventId = eventId;
        }

        public Event add(String key, String value) {
            map.put(key, value);
            return this;
        }

        public void submit() {
            // An event without attributes is sent with the two-argument call; adding the same key
            // twice keeps only the last value.
            if (map.isEmpty()) {
                MobclickAgent.onEvent(context, eventId);
            } else {
                MobclickAgent.onEvent(context, eventId, map);
            }
        }
    }
}
