/*
 * Polls for an open id every 200 ms on a single-thread scheduler and reports success or a time-out
 * to a callback. restart resets the shared retry count, shuts down any running scheduler and
 * starts a new one, replacing an earlier poll. Each run increments the count; runs 1 to 20 query
 * the id, and run 21 stops the scheduler and reports failure, about 4000 ms after the first run.
 */
package feedback;

import android.text.TextUtils;

import app.ir.util.Logger;

import com.oplus.consumerIRApp.navigation.IrApplication;

import openid.OpenIdManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class OpenIdPoller {

	public static int retryCount = 0;
	public static ScheduledExecutorService scheduler;

	public static int getRetryCount() {
		return retryCount;
	}

	public static void setRetryCount(int count) {
		retryCount = count;
	}

	public interface IdCallback {
		void onSuccess(String serviceInfo);

		void onFailure(String reason);
	}

	/**
	 * Holds the callback weakly, so the caller keeps it until the poll ends: a collected callback
	 * would end the task's work silently without stopping the scheduler.
	 */
	public static class IdPollTask implements Runnable {

		public WeakReference<IdCallback> callbackRef;

		public IdPollTask(IdCallback callback) {
			callbackRef = new WeakReference<>(callback);
		}

		@Override
		public void run() {
			try {
				IdCallback callback = callbackRef.get();
				if (callback == null) {
					return;
				}
				setRetryCount(getRetryCount() + 1);
				if (getRetryCount() <= 20) {
					String serviceInfo = OpenIdManager.getOpenId(IrApplication.Companion.getContext());
					if (!TextUtils.isEmpty(serviceInfo)) {
						// Setting the count past 20 marks the poll finished; the scheduler is
						// stopped before the callback runs.
						setRetryCount(21);
						OpenIdPoller.stop();
						callback.onSuccess(serviceInfo);
						Logger.i("OpenHelper", "ScheduledExecutor get id success");
					}
				} else {
					OpenIdPoller.stop();
					callback.onFailure("Time out");
					Logger.e("OpenHelper", "ScheduledExecutor get id time out");
				}
			} catch (Exception e) {
				Logger.e("OpenHelper", "ScheduledExecutor error " + e);
			}
		}
	}

	public static void start(IdCallback callback) {
		scheduler = Executors.newScheduledThreadPool(1);
		scheduler.scheduleAtFixedRate(new IdPollTask(callback), 0, 200, TimeUnit.MILLISECONDS);
	}

	public static void stop() {
		shutdown();
	}

	public static void restart(IdCallback callback) {
		setRetryCount(0);
		stop();
		start(callback);
	}

	public static void shutdown() {
		// Reads the field once into a local so the null check and shutdown act on the same
		// scheduler; shutdownNow also interrupts a run in progress.
		ExecutorService current = scheduler;
		if (current == null) {
			return;
		}
		current.shutdownNow();
		scheduler = null;
	}
}
