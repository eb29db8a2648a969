// Stands in for the phone maker's backup SDK: the locks the backup engine holds while plugins run. That engine does
// not run in this process, so no lock is held here and clearing has nothing to release.
package com.oplus.backup.sdk.component.plugin;

public class LockManager {
    private static final LockManager INSTANCE = new LockManager();

    public static LockManager getInstance() {
        return INSTANCE;
    }

    public void clearLock() {
    }
}
