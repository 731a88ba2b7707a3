/*
 * Stand-in for Firebase Cloud Messaging (not available here): a push message, built from the
 * Bundle of string extras FCM delivers. Data entries are the bundle's strings except keys
 * starting with "google.", "gcm.", "from" or "collapse_key"; the notification part comes from
 * "gcm.notification.title/body" (or the short "gcm.n.title/body") keys.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : new Bundle(bundle);
    }

    @SuppressWarnings("deprecation") // Bundle.get: the value's type is not known in advance
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !isReservedKey(key)) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    public Notification getNotification() {
        String title = firstString("gcm.notification.title", "gcm.n.title");
        String body = firstString("gcm.notification.body", "gcm.n.body");
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }

    private String firstString(String longKey, String shortKey) {
        String value = bundle.getString(longKey);
        return value != null ? value : bundle.getString(shortKey);
    }

    private static boolean isReservedKey(String key) {
        return key.startsWith("google.")
                || key.startsWith("gcm.")
                || key.equals("from")
                || key.equals("collapse_key");
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
