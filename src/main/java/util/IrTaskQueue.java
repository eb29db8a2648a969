package util;

import android.os.Bundle;

import java.util.concurrent.ArrayBlockingQueue;

import repository.RemoteRepository;

/**
 * The keys pressed on a panel, waiting to be sent: a bounded queue that the send thread drains in
 * press order.
 */
public final class IrTaskQueue {
    /**
     * At most 32 keys wait. A 33rd offer returns false and that key is dropped.
     */
    private static final int CAPACITY = 32;
    private static final ArrayBlockingQueue<Bundle> TASKS = new ArrayBlockingQueue<>(CAPACITY);

    private IrTaskQueue() {
    }

    /** Queues one key (carrier frequency, pulse); false when the queue is full. */
    public static boolean enqueue(Integer fre, String pulse) {
        Bundle task = new Bundle();
        // A null frequency is queued as 0.
        task.putInt("FRE", fre == null ? 0 : fre);
        task.putString("PULSE", pulse);
        // offer never blocks, so pressing a key never waits for the send thread.
        return TASKS.offer(task);
    }

    /** Sends every queued key through the repository on the send thread. */
    public static void dispatch(RemoteRepository repository) {
        // Keys queued while the drain runs are sent in the same run. A dispatch that finds the
        // queue empty sends nothing.
        IrThreadHelper.getInstance().post("send_thread", () -> {
            Bundle task;
            while ((task = TASKS.poll()) != null) {
                // Sends in queue order, one after another on send_thread.
                repository.sendIrDelay(task, 0L);
            }
        });
    }
}
