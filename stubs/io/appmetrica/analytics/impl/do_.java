// Stand-in for the AppMetrica analytics library's component record merge, which no registry here serves.
package io.appmetrica.analytics.impl;

import org.json.JSONObject;

public final class do_ {
    public static JSONObject a(JSONObject primary, JSONObject backup) {
        return co.merge(primary, backup, "first_event_done", "init_event_done", "report_request_id", "global_number",
                "numbers_of_type", "session_id", "referrer_handled", "open_id", "attribution_id", "last_migration_api_level",
                "external_attribution_window_start");
    }
}
