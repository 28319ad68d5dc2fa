// Stand-in for Google Play services' Task (play-services-tasks), which no registry here serves.
package com.google.android.gms.tasks;

/**
 * Concrete and non-generic here, unlike the abstract Task<TResult> of Play services.
 */
public class Task {
}
