/*
 * Keeps a stack of weak references to the activities that have been created and not yet destroyed,
 * fed by lifecycle callbacks added through register. Creation pushes an entry. Destruction
 * searches from the top and drops one entry of the same class. Weak references let the stack point
 * at activities without keeping them alive, and both push and remove lock on the tracker.
 */
package prinodor.client;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class ActivityTracker {

    /**
     * The top of the stack is the most recently created activity still tracked.
     */
    public final Stack<WeakReference<Activity>> activities = new Stack<>();
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            push(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            remove(activity);
        }
    };

    /**
     * A null application is ignored, so nothing is tracked until a real one is passed.
     */
    public void register(Application application) {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public final synchronized void push(final Activity activity) {
        if (activity == null) {
            return;
        }

        activities.push(new WeakReference<Activity>(activity));
    }

    public final synchronized void remove(final Activity activity) {
        if (activity == null) {
            return;
        }

        // Removes the most recently pushed activity of the same class
        for (int i = activities.size() - 1; i >= 0; --i) {
            try {
                WeakReference<Activity> activityWr = activities.get(i);
                if (activityWr != null) {
                    Activity activity1 = activityWr.get();
                    if (activity1 != null) {
                        if (activity1.getClass().getSimpleName().equals(activity.getClass().getSimpleName())) {
                            activities.remove(i);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // nothing to do
            }
        }
    }
}
