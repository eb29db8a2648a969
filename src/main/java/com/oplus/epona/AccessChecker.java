/*
 * Single-method hook that returns a yes/no answer for a Context. PrinodorManager holds one and
 * lets it be replaced through setChecker.
 */
package com.oplus.epona;

import android.content.Context;

public interface AccessChecker {
    boolean check(Context context);
}
