/*
 * Process-wide map from component name to binder, created lazily with double-checked locking on
 * the volatile instance. register stores a binder and links a death recipient, so the entry is
 * dropped when the remote process dies. For unknown or dropped names, getBinder returns null.
 */
package prinodor.client;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import logging.Tracker;

public class BinderCache {
    public final Map<String, IBinder> binders = new HashMap<String, IBinder>();
    
    public static volatile BinderCache instance;
    
    public static BinderCache getInstance() {
        if (instance == null) {
            synchronized (BinderCache.class) {
                if (instance == null) {
                    instance = new BinderCache();
                }
            }
        }
        
        return instance;
    }
    
    public IBinder getBinder(String componentName) {
        return binders.get(componentName);
    }
    
    
    public void register(final String componentName, final IBinder binder) {
        this.binders.put(componentName, binder);
        try {
            // linkToDeath throws RemoteException if the binder's process is already dead. That
            // case is only logged, and the entry stored above remains.
            binder.linkToDeath(new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                            unregister(componentName);
                }
            }, 0);
        } catch (RemoteException e) {
            Tracker.i("Prinodor->BinderCache", e.toString());
        }
    }

    public final void unregister(final String componentName) {
        this.binders.remove(componentName);
            Tracker.d("Prinodor->BinderCache", "unregister cached binder： " + componentName);
    }
}
