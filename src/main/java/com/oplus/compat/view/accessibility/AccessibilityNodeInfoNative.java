/*
 * Returns the real class name recorded for an accessibility node, picking a source by OS version.
 * The S branch reads it from the node's extras, the 11.3 branch goes through a wrapper, and the Q
 * branch goes through a compat helper. Older versions throw.
 */
package com.oplus.compat.view.accessibility;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.RequiresApi;

import com.oplus.compat.utils.util.UnSupportedApiVersionException;
import com.oplus.compat.utils.util.VersionUtils;
import com.oplus.inner.view.accessibility.AccessibilityNodeInfoWrapper;

public class AccessibilityNodeInfoNative {

    private AccessibilityNodeInfoNative() {
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static CharSequence getRealClassName(AccessibilityNodeInfo node) throws UnSupportedApiVersionException {
        // The first matching check wins, so a device that passes several checks uses the one
        // tested earliest.
        if (VersionUtils.isS()) {
            CharSequence sequence = null;
            // A null node or a node without extras yields null rather than an exception.
            if (node != null && node.hasExtras()) {
                Bundle bundle = node.getExtras();
                sequence = bundle.getCharSequence("realClassName");
            }
            return sequence;
        } else if (VersionUtils.isOsVersion11_3()) {
            return AccessibilityNodeInfoWrapper.getRealClassName(node);
        } else if (VersionUtils.isQ()) {
            // The helper returns Object, so the result is cast here.
            return (CharSequence) getRealClassNameCompat(node);
        } else {
            throw new UnSupportedApiVersionException("not supported before Q");
        }
    }

    private static Object getRealClassNameCompat(AccessibilityNodeInfo node) {
        return AccessibilityNodeInfoNativeOplusCompat.getRealClassNameCompat(node);
    }
}
