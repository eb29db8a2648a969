// Stands in for the phone maker's IPC library (name kept as the callers use it): the caller check of the newer
// permission scheme; the calling process must hold the maker's safe-security permission.
package com.oplus.prinodor;

import android.content.Context;
import android.content.pm.PackageManager;

public class k_2 {
    public boolean a(Context context) {
        return context.checkCallingPermission("com.oplus.permission.safe.SECURITY") == PackageManager.PERMISSION_GRANTED;
    }
}
