// Stands in for the phone maker's IPC library (name kept as the callers use it): the caller check a provider
// applies, a(context). It is the library's AccessChecker, so an implementation can be installed as the checker.
package com.oplus.prinodor;

import android.content.Context;

import com.oplus.epona.AccessChecker;

public interface f_2 extends AccessChecker {
    boolean a(Context context);

    @Override
    default boolean check(Context context) {
        return a(context);
    }
}
