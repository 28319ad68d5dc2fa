package tasks;

import com.google.android.gms.tasks.Task;

public interface TaskHandler {
    /**
     * Returns Object, so an int code such as 403 comes back boxed.
     */
    Object resultCodeOf(Task task);
}
