/*
 * Checks whether a Handler has a given Runnable queued, using the public API on Q, a reflected
 * method on L, and throwing before L.
 */
package com.oplus.compat.os;

import android.os.Build;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.oplus.compat.utils.util.UnSupportedApiVersionException;
import com.oplus.compat.utils.util.VersionUtils;
import com.oplus.utils.reflect.RefClass;
import com.oplus.utils.reflect.RefMethod;

public class HandlerNative {

    private HandlerNative() {
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean hasCallbacks(@NonNull Handler handler, @NonNull Runnable r) throws UnSupportedApiVersionException {
        // Q is checked before L, so builds that support the public method use it.
        if (VersionUtils.isQ()) {
            return handler.hasCallbacks(r);
        } else if (VersionUtils.isL()) {
            // Reaching ReflectInfo first runs its static RefClass.load against Handler, which
            // happens before its hasCallbacks handle is called here.
            return ReflectInfo.hasCallbacks.call(handler, r);
        } else {
            throw new UnSupportedApiVersionException("Not supported before L");
        }
    }

    public static class ReflectInfo {
        static {
            RefClass.load(ReflectInfo.class, Handler.class);
        }

        private static RefMethod<Boolean> hasCallbacks;

        private ReflectInfo() {
        }
    }
}
