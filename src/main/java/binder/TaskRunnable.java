package binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runnable that passes any exception thrown by {@link #execute()} to {@link #setFailure(Exception)},
 * which sets it on the completion source, if there is one.
 */
public abstract class TaskRunnable implements Runnable {

    public final TaskCompletionSource completionSource;

    public TaskRunnable() {
        // Without a completion source, setFailure drops any exception thrown by execute.
        this.completionSource = null;
    }

    public TaskRunnable(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public abstract void execute();

    public void setFailure(Exception e) {
        if (completionSource != null) {
            // trySetException has no effect if the task has already completed.
            completionSource.trySetException(e);
        }
    }

    public final TaskCompletionSource getCompletionSource() {
        return completionSource;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            setFailure(e);
        }
    }
}
