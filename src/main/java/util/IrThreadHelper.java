package util;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

/**
 * Named worker threads for IR work ("send_thread", "sound_thread"): each is started on first use
 * and runs its tasks in order until quitThread.
 */
public final class IrThreadHelper {
    private static final IrThreadHelper INSTANCE = new IrThreadHelper();

    /**
     * Only touched inside the synchronized methods, so two posts of a new name never start two
     * threads.
     */
    private final Map<String, Handler> handlers = new HashMap<>();

    private IrThreadHelper() {
    }

    public static IrThreadHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void post(String name, Runnable task) {
        Handler handler = handlers.get(name);
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name);
            // Started before getLooper, which waits for a started thread's looper.
            thread.start();
            handler = new Handler(thread.getLooper());
            handlers.put(name, handler);
        }
        // Tasks posted under one name run one at a time, in post order.
        handler.post(task);
    }

    /** Stops the thread once the tasks already posted have run; a later post starts a new one. */
    public synchronized void quitThread(String name) {
        // Removed before quitting, so the next post under this name starts a fresh thread instead
        // of posting to a dead looper.
        Handler handler = handlers.remove(name);
        if (handler != null) {
            handler.getLooper().quitSafely();
        }
    }
}
