// Stand-in for the AppMetrica analytics library's device record merge, which no registry here serves.
package io.appmetrica.analytics.impl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class co {

    public static JSONObject a(JSONObject primary, JSONObject backup) {
        return merge(primary, backup, "device_id", "device_id_hash", "referrer", "referrer_checked", "last_migration_api_level");
    }

    /**
     * Takes each key's value from primary where it has one, else from backup; a key neither has is left out.
     */
    static JSONObject merge(JSONObject primary, JSONObject backup, String... keys) {
        Map<String, Object> merged = new HashMap<>();
        for (String key : keys) {
            Object value = primary.has(key) ? primary.opt(key) : backup.opt(key);
            if (value != null) {
                merged.put(key, value);
            }
        }
        return new JSONObject(merged);
    }
}
