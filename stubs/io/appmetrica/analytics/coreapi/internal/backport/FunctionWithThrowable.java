// Stand-in for the AppMetrica analytics library's interface of the same name, which no registry here serves.
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<T, R> {
    R apply(T input) throws Throwable;
}
