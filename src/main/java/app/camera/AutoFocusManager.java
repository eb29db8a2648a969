/*
 * Keeps the camera refocusing in a loop. The constructor calls startAutoFocus, which asks the
 * camera to focus and then schedules an AutoFocusTask on the AsyncTask thread pool. That task
 * sleeps two seconds and calls startAutoFocus again. The focusTask field holds the pending task
 * and the stopped flag ends the loop, and every method that changes them is synchronized on the
 * instance. After stop, startAutoFocus and scheduleFocusTask do nothing, so no further focus
 * requests are made.
 */
package app.camera;

import android.hardware.Camera;
import android.os.AsyncTask;

import app.ir.util.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.RejectedExecutionException;

/**
 * Triggers camera auto focus and schedules a delayed task that triggers it again.
 */
public final class AutoFocusManager implements Camera.AutoFocusCallback {
    public static final Collection<String> SUPPORTED_FOCUS_MODES =
            new ArrayList<>(2);
    /**
     * Delay in milliseconds that AutoFocusTask sleeps before requesting the next focus.
     */
    private static final long AUTO_FOCUS_INTERVAL = 2000L;

    static {
        SUPPORTED_FOCUS_MODES.add("auto");
        SUPPORTED_FOCUS_MODES.add("macro");
    }

    public final Camera camera;
    public final boolean enabled;
    public boolean stopped;

    public AsyncTask focusTask;

    public AutoFocusManager(Camera camera) {
        this.enabled = true;
        Logger.debug("AutoFocusManager", "AutoFocusManager");
        this.camera = camera;
        this.startAutoFocus();
    }

    public final synchronized void scheduleFocusTask() {
        // At most one task is pending: a non-null focusTask blocks a second schedule, and a
        // stopped manager schedules nothing.
        if (!stopped && focusTask == null) {
            AutoFocusTask task = new AutoFocusTask();
            try {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                // Assigned only after the executor accepts the task, so a rejection leaves
                // focusTask null and a later call can try again.
                focusTask = task;
            } catch (RejectedExecutionException e) {
                // Yeah, but can't do anything?
            }
        }
    }

    public final synchronized void cancelFocusTask() {
        if (focusTask != null) {
            // cancel(true) interrupts a task that is still sleeping; doInBackground swallows the
            // interruption and goes on to startAutoFocus, which refocuses only while stopped is
            // false.
            if (focusTask.getStatus() != AsyncTask.Status.FINISHED) {
                focusTask.cancel(true);
            }
            focusTask = null;
        }
    }

    public synchronized void startAutoFocus() {
        Logger.debug("AutoFocusManager", "start");
        // Cleared first because this usually runs inside the task that focusTask refers to; if it
        // stayed set, scheduleFocusTask below would see a pending task and the loop would end.
        this.focusTask = null;

        if (!stopped) {
            try {
                Logger.debug("AutoFocusManager", "autoFocus");
                this.camera.autoFocus(this);
            } catch (RuntimeException e) {
                Logger.error("AutoFocusManager", "Unexpected exception while mIsFocusing", e);
                // Try again later to keep cycle going
            }
            // Scheduled even when autoFocus threw, so one failed request does not end the cycle.
            this.scheduleFocusTask();
        }
    }

    public synchronized void stop() {
        // Set before cancelling so a task that wakes up afterwards finds stopped true in
        // startAutoFocus and ends the loop.
        this.stopped = true;
        this.cancelFocusTask();
        try {
            Logger.debug("AutoFocusManager", "cancelAutoFocus");

            this.camera.cancelAutoFocus();
        } catch (RuntimeException e) {
            // ignored
        }
    }

    @Override
    public synchronized void onAutoFocus(boolean success, Camera camera) { // 自动对焦回调
        Logger.debug("AutoFocusManager","onAutoFocus");
    }

    public final class AutoFocusTask extends AsyncTask {

        @Override
        public Object doInBackground(Object... voids) {
            try {
                Thread.sleep(AUTO_FOCUS_INTERVAL);
            } catch (InterruptedException e) {
                // continue
            }
            // Runs on the pool thread after the delay and takes the instance lock, so it waits for
            // any stop call in progress.
            startAutoFocus();
            return null;
        }
    }
}
