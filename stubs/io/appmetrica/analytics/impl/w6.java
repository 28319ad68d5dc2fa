// Stand-in for the AppMetrica analytics library's crash rule interface, which no registry here serves.
package io.appmetrica.analytics.impl;

public interface w6 {
    // whether to report the crash
    boolean a(Throwable th);
}
