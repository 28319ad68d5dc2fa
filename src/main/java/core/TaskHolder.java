/*
 * Wraps one Play services Task in a final field.
 */
package core;

import com.google.android.gms.tasks.Task;

public final class TaskHolder {

    public final Task task;

    public TaskHolder(Task task) {
        this.task = task;
    }
}
