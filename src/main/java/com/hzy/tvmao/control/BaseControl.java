/*
 * Runs background work as AsyncTask subclasses and routes each outcome to a ControlCallback. A
 * NamedTask adds itself to the shared static mTasks list when constructed and removes itself in
 * onPostExecute or onCancelled. Along the way it reports PENDING, RUNNING, FINISHED or CANCELED,
 * together with its UUID, through the callback's onStatus. exec runs the work inline on the
 * calling thread when the callback requested runSync; otherwise it submits the task to a
 * five-thread pool. ControlTask puts a network check in front of exec and answers with a code-0
 * response when the device is offline.
 */
package com.hzy.tvmao.control;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import com.hzy.tvmao.control.caller.CallerInfo;
import com.hzy.tvmao.interf.TaskState;
import com.seldeno.sdk.ir.DeviceInfo;
import com.seldeno.sdk.ir.NetworkChecker;
import com.seldeno.sdk.ir.ResponseBean;
import com.seldeno.sdk.ir.SdkLog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseControl {
    /**
     * Shared by every task. Entries are added in the NamedTask constructor and removed only when a
     * task finishes or is cancelled, so a task that is constructed but never executed stays in the
     * list.
     */
    protected static List<NamedTask> mTasks = new ArrayList<>();


    /**
     * 任务控制回调类
     */
    public abstract static class ControlCallback {

        private final String callerName;

        /**
         * Read only once, in the NamedTask constructor, so setRunSync must be called before the
         * callback is handed to a task.
         */
        private boolean runSync = false;

        public ControlCallback(CallerInfo callerInfo) {
            this.callerName = callerInfo.getClassName();
        }

        public String getCallerName() {
            return callerName;
        }

        public abstract void onControlResponse(ResponseBean result);

        /**
         * 任务状态返回
         */
        public void onStatus(TaskState state, String result) {
        }

        /**
         * Returns this, so the call can be chained onto the constructor inline.
         */
        public ControlCallback setRunSync(boolean runSync) {
            this.runSync = runSync;
            return this;
        }
    }


    /**
     * 测试网络是否可用
     */
    public static boolean checkNetWork() {
        if (!NetworkChecker.isNetworkConnected()) {
            return false;
        }
        return true;
    }

    /**
     * 任务的基本单元
     */
    public static abstract class NamedTask extends AsyncTask<Void, Integer, ResponseBean> {

        public final long timestamp = System.currentTimeMillis();

        public final String taskUUID = UUID.randomUUID().toString();
        public ControlCallback mModelListener;
        public String mTaskKey;

        public final boolean runSync;

        public NamedTask(ControlCallback modelListener) {
            this(modelListener, null);
        }

        public NamedTask(ControlCallback modelListener, String groupName) {
            this.mModelListener = modelListener;
            // Snapshots the flag at construction time; a null listener always runs asynchronously.
            this.runSync = modelListener != null && modelListener.runSync;
            // An explicit group name wins. Otherwise the caller's class name becomes the task key,
            // and with no listener at all the key stays null.
            if (groupName == null) {
                if (mModelListener != null) {
                    groupName = mModelListener.getCallerName();
                } else {
                    groupName = null;
                }
            }
            this.mTaskKey = groupName;
            BaseControl.mTasks.add(this);

            // PENDING is reported from the constructor, before exec is called.
            onStatus(TaskState.PENDING, taskUUID);
        }


        @Override
        public final ResponseBean doInBackground(Void... args) {
            // Any exception thrown by the subclass becomes a null result, which onPostExecute then
            // replaces with a code-0 ResponseBean.
            try {
                return doInBackground();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * 同步调用接口
         */
        public abstract ResponseBean doInBackground();

        @Override
        public void onPostExecute(ResponseBean result) {
            if (result == null) {
                // Guarantees the listener never receives null. A thrown or null-returning
                // doInBackground arrives as a code-0 response.
                result = new ResponseBean(0);
            }
            // Listener exceptions are caught so that the task is still removed from mTasks and
            // FINISHED is still reported.
            try {
                result.setTaskKey(mTaskKey);
                if (mModelListener != null) {
                    mModelListener.onControlResponse(result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            BaseControl.mTasks.remove(this);
            onStatus(TaskState.FINISHED, taskUUID);
        }

        private void onStatus(TaskState state, String result) {
            if (mModelListener != null) {
                mModelListener.onStatus(state, result);
            }
        }


        @SuppressLint("NewApi")
        public void exec() {
            SdkLog.logDebug("Running Task " + (runSync ? "Sync " : "Async ") + mTaskKey + " " + taskUUID);
            // The synchronous path runs the work and the delivery on the caller's thread and never
            // reports RUNNING, so the status goes straight from PENDING to FINISHED.
            if (runSync) {
                onPostExecute(doInBackground(new Void[0]));
            } else {
                // Before Honeycomb, the platform's default execute is used instead of the shared
                // pool.
                if (DeviceInfo.sdkInt < Build.VERSION_CODES.HONEYCOMB) {
                    execute();
                } else {
                    // All asynchronous tasks share one fixed pool of five threads, so a sixth
                    // concurrent task waits in the queue until a thread frees up.
                    executeOnExecutor(LIMITED_TASK_EXECUTOR);
                }
                onStatus(TaskState.RUNNING, taskUUID);
            }

        }

        /**
         * 取消方法调用
         */
        @Override
        public void onCancelled() {
            SdkLog.logDebug("Task: " + taskUUID + " Has been cancled");
            super.onCancelled();
            if (mModelListener != null) {
                // A cancelled task delivers a code -2 response instead of going through
                // onPostExecute, so the cleanup that onPostExecute does has to be repeated here.
                mModelListener.onControlResponse(new ResponseBean(-2, "任务被取消", ""));
            }
            BaseControl.mTasks.remove(this);
            onStatus(TaskState.CANCELED, taskUUID);
        }

        @Override
        public String toString() {
            return "CtrlTask{" +
                    "mTaskKey='" + mTaskKey + '\'' +
                    ", taskUUID='" + taskUUID + '\'' +
                    ", timestamp=" + timestamp +
                    '}';
        }
    }


    /**
     * a task that checks the network before running
     */
    public static abstract class ControlTask extends NamedTask {

        public ControlTask(ControlCallback modelListener) {
            super(modelListener);
        }

        public ControlTask(ControlCallback modelListener, String groupName) {
            super(modelListener, groupName);
        }

        @Override
        public void exec() {
            // When offline, onPostExecute is called directly with code 0. The task is never
            // executed or marked RUNNING, but it is still removed and reported FINISHED.
            if (BaseControl.checkNetWork()) {
                super.exec();
            } else {
                this.onPostExecute(new ResponseBean(0, "网络不可用", null));
            }
        }
    }


    /* PRIVATE*/

    private static ExecutorService LIMITED_TASK_EXECUTOR = (ExecutorService) Executors.newFixedThreadPool(5);
}
