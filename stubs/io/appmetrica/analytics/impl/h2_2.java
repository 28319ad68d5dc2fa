// Stand-in for the AppMetrica analytics library's crash rule, which no registry here serves.
package io.appmetrica.analytics.impl;

public final class h2_2 {
    /**
     * True when the crash came from the analytics library: a frame of its trace is in one of its classes.
     */
    public static boolean a(Throwable th) {
        for (StackTraceElement frame : th.getStackTrace()) {
            if (frame.getClassName().startsWith("io.appmetrica.analytics.")) {
                return true;
            }
        }
        return false;
    }
}
