package com.oplus.compat.net.wifi;

import android.net.wifi.WifiEnterpriseConfig;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.oplus.compat.utils.util.UnSupportedApiVersionException;
import com.oplus.compat.utils.util.VersionUtils;

/**
 * This class is used to manipulate Wi-Fi enterprise configuration.
 */
@Deprecated
public class WifiEnterpriseConfigNative {

    private WifiEnterpriseConfigNative() {
    }

    /**
     * Get the sim num.
     *
     * @param config the Wi-Fi enterprise configuration.
     * @return the sim num.
     * @throws UnSupportedApiVersionException if the device version is not supported.
     */
    @Deprecated
    @RequiresApi(Build.VERSION_CODES.Q)
    public static String getSimNum(WifiEnterpriseConfig config) throws UnSupportedApiVersionException {
        // R is tested before Q so that R gets its own message. Any version other than Q fails.
        if (VersionUtils.isR()) {
            throw new UnSupportedApiVersionException("not supported in R");
        } else if (VersionUtils.isQ()) {
            // The compat layer returns Object, so a value of another type would throw
            // ClassCastException here.
            return (String) getSimNumCompat(config);
        }
        // Reached on every version that is neither R nor Q, including ones newer than R.
        throw new UnSupportedApiVersionException();
    }

    private static Object getSimNumCompat(WifiEnterpriseConfig config) {
        return WifiEnterpriseConfigNativeOplusCompat.getSimNumCompat(config);
    }

    /**
     * Set the sim num.
     *
     * @param config  the Wi-Fi enterprise configuration.
     * @param simNumm to set.
     * @throws UnSupportedApiVersionException if the device version is not supported.
     */
    @Deprecated
    @RequiresApi(Build.VERSION_CODES.Q)
    public static void setSimNum(WifiEnterpriseConfig config, int simNumm) throws UnSupportedApiVersionException {
        // Same version order as getSimNum: R fails with its own message, only Q writes the value,
        // all else throws.
        if (VersionUtils.isR()) {
            throw new UnSupportedApiVersionException("not supported in R");
        } else if (VersionUtils.isQ()) {
            setSimNumCompat(config, simNumm);
        } else {
            throw new UnSupportedApiVersionException();
        }
    }

    private static void setSimNumCompat(WifiEnterpriseConfig config, int simNum) {
        WifiEnterpriseConfigNativeOplusCompat.setSimNumCompat(config, simNum);
    }
}
