// Stands in for the phone maker's IPC library: the access checker used until one is installed; it lets through
// calls from this app's own uid only.
package com.oplus.epona;

import android.content.Context;
import android.os.Binder;
import android.os.Process;

public class DefaultChecker implements AccessChecker {
    @Override
    public boolean check(Context context) {
        return Binder.getCallingUid() == Process.myUid();
    }
}
