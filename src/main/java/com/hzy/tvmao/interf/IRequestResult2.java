/*
 * Request callback base that keeps the task id given to onAttach, so cancelTask can cancel that
 * task through TaskManager; before onAttach, cancelTask does nothing.
 */
package com.hzy.tvmao.interf;

import com.hzy.tvmao.utils.TaskManager;

public abstract class IRequestResult2<T> implements IRequestResult<T>{

    /**
     * 请求任务的id，外部可能有取消任务的需求
     */
    private String taskUUID;

    public final void cancelTask(){
        if (taskUUID != null){
            TaskManager.getInstance().cancelTask(taskUUID);
        }
    }

    public final void onAttach(String taskUUID) {
        this.taskUUID = taskUUID;
    }

    public void onState(TaskState state) {

    }
}
