/*
 * Fetches the serial number on R and S builds through an Epona request instead of calling it
 * directly, and throws UnSupportedApiVersionException on other versions.
 */
package com.oplus.compat.os;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.oplus.compat.utils.util.UnSupportedApiVersionException;
import com.oplus.compat.utils.util.VersionUtils;
import com.oplus.epona.PrinodorManager;
import com.oplus.epona.Request;
import com.oplus.epona.Response;

public class BuildNative {

    private static final String COMPONENT_NAME = Build.class.getName();

    private BuildNative() {
    }

    /**
     * This call is just for R and S build
     */
    @Deprecated
    @RequiresApi(api = Build.VERSION_CODES.R)
    public static String getSerial() throws UnSupportedApiVersionException {
        // T is checked first, so that case throws before the R branch is tried.
        if (VersionUtils.isT()) {
            // running on T or above, not supported
            throw new UnSupportedApiVersionException("not support upper T");
        } else if (VersionUtils.isR()) {
            // running on r
            Response response = PrinodorManager.dispatch(new Request.Builder()
                    .setComponentName(COMPONENT_NAME).setActionName("getSerial").build()).execute();
            if (response.isSuccessful()) {
                return response.getBundle().getString("result");
            }
        } else {
            throw new UnSupportedApiVersionException();
        }
        // Reached only when the R request was not successful, so callers must handle null.
        return null;
    }
}
