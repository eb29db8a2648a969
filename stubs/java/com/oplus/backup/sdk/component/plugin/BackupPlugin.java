// Stands in for the phone maker's backup SDK: the base of a plugin the engine runs to back data up.
package com.oplus.backup.sdk.component.plugin;

import android.os.Bundle;

public abstract class BackupPlugin extends AbstractPlugin {
    public abstract void onBackup(Bundle bundle);

    @Override
    boolean writes() {
        return true;
    }
}
