// Stand-in for a helper of the AppMetrica analytics library, which no registry here serves.
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Intent;

public final class Om {
    public static Intent b(Activity activity) {
        return activity.getIntent();
    }
}
