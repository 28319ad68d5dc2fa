// Stand-in for the AppMetrica analytics library's record merge interface, which no registry here serves.
package io.appmetrica.analytics.impl;

import org.json.JSONObject;

public interface fo {
    // merges a stored record with its backup copy
    JSONObject a(JSONObject primary, JSONObject backup);
}
