package registry;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Remembers the screens that register themselves, so the app can close them all at once
 * (IrApplication.exitApp). Contexts are held weakly and a context registered twice is kept once.
 */
public final class ActivityRegistry {
    private static final ActivityRegistry INSTANCE = new ActivityRegistry();

    private final List<WeakReference<Context>> contexts = new ArrayList<>();

    private ActivityRegistry() {
    }

    public static ActivityRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Context context) {
        if (context == null) {
            return;
        }
        // One pass drops collected contexts and stops at the same instance, so a context is never
        // added twice.
        for (Iterator<WeakReference<Context>> it = contexts.iterator(); it.hasNext(); ) {
            Context c = it.next().get();
            if (c == null) {
                it.remove();
            } else if (c == context) {
                return;
            }
        }
        contexts.add(new WeakReference<>(context));
    }

    /**
     * Finishes every registered activity that is still open and forgets them all.
     */
    public synchronized void finishAll() {
        // Contexts already collected, finishing or not an Activity are skipped.
        for (WeakReference<Context> ref : contexts) {
            Context c = ref.get();
            if (c instanceof Activity && !((Activity) c).isFinishing()) {
                ((Activity) c).finish();
            }
        }
        // Cleared after the loop, so a later register starts from empty.
        contexts.clear();
    }
}
