// Stands in for the phone maker's system wrapper of AccessibilityNodeInfo: the real class name a view reports in its
// node extras under "realClassName", else the node's class name.
package com.oplus.inner.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeInfoWrapper {
    private AccessibilityNodeInfoWrapper() {
    }

    public static CharSequence getRealClassName(AccessibilityNodeInfo node) {
        if (node == null) {
            return null;
        }
        CharSequence real = node.hasExtras() ? node.getExtras().getCharSequence("realClassName") : null;
        return real != null ? real : node.getClassName();
    }
}
