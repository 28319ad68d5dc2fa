// Stand-in for a helper of the AppMetrica analytics library, which no registry here serves.
package io.appmetrica.analytics.impl;

import android.app.ActivityManager;

public final class C2_2 {
    // whether the user restricted the app's background work
    public static Boolean b(ActivityManager activityManager) {
        return activityManager.isBackgroundRestricted();
    }
}
