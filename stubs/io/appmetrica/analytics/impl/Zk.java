// Stand-in for a helper of the AppMetrica analytics library, which no registry here serves.
package io.appmetrica.analytics.impl;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.List;

public final class Zk {
    public static List<SubscriptionInfo> b(SubscriptionManager subscriptionManager) {
        return subscriptionManager.getActiveSubscriptionInfoList();
    }
}
