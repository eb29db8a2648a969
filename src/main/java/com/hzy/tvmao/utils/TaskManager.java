/*
 * Singleton that cancels named tasks kept in the inherited mTasks list, one at a time by object or
 * UUID, or all at once. Cancelling a single task also removes it from the list. Cancelling by UUID
 * first scans the list for a matching taskUUID.
 */
package com.hzy.tvmao.utils;

import com.hzy.tvmao.control.BaseControl;
import com.seldeno.sdk.ir.SdkLog;

import java.util.List;

public final class TaskManager extends BaseControl {
    /**
     * Created eagerly when the class loads; getInstance returns this one instance.
     */
    private static TaskManager instance = new TaskManager();

    public void cancelTask(NamedTask task) {
        if (task != null) {
            // A task that is already cancelled is only logged and stays in mTasks.
            if (!task.isCancelled()) {
                task.cancel(true);
                boolean ok = mTasks.remove(task);
                SdkLog.logDebug("cancelTask " + task.taskUUID + ": " + ok);
            } else {
                SdkLog.logError("cancelTask " + task.taskUUID + " before start");
            }
        }
    }

    /**
     * A null or unknown id makes the lookup return null, which cancelTask ignores.
     */
    public void cancelTask(String taskId) {
        cancelTask(getTaskByUUID(taskId));
    }

    public static TaskManager getInstance() {
        return TaskManager.instance;
    }

    private NamedTask getTaskByUUID(String param) {
        List<NamedTask> list = mTasks;
        if (list != null && param != null)
            for (NamedTask task : list) {
                if (param.equals(task.taskUUID)) return task;
            }
        return null;
    }

    public void cancelAllTask() {
        for (NamedTask task : mTasks) {
            if (task != null) {
                task.cancel(true);
            }
        }
        // The list is cleared in one step after the loop, not during iteration, which would break
        // the for-each over mTasks.
        mTasks.clear();
    }
}
