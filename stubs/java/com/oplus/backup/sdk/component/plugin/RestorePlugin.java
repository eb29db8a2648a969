// Stands in for the phone maker's backup SDK: the base of a plugin the engine runs to restore backed-up data.
package com.oplus.backup.sdk.component.plugin;

import android.os.Bundle;

public abstract class RestorePlugin extends AbstractPlugin {
    public abstract void onRestore(Bundle bundle);

    @Override
    boolean writes() {
        return false;
    }
}
