// Stands in for the phone maker's compat library (its Q-level path for the real class name of a node): hands on to
// the system wrapper.
package com.oplus.compat.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import com.oplus.inner.view.accessibility.AccessibilityNodeInfoWrapper;

public class AccessibilityNodeInfoNativeOplusCompat {
    public static Object getRealClassNameCompat(AccessibilityNodeInfo node) {
        return AccessibilityNodeInfoWrapper.getRealClassName(node);
    }
}
