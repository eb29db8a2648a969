/*
 * Static entry point to the offline IR SDK: reads the offline database version, sets the database
 * path, and builds an SDK whose loading mode follows offlineSyncLoad.
 */
package com.hzy.tvmao.offline;

import com.seldeno.sdk.ir.OfflineDb;
import com.seldeno.sdk.ir.OfflineSdkFactory;

public class OflIface {
    /**
     * Read on each getOflSDK call, so set it before creating the SDK.
     */
    public static boolean offlineSyncLoad;

    public static int getOflDbVer() {
        return OfflineDb.getVersion();
    }

    /** 获取离线sdk */
    public static BaseSDK getOflSDK() {
        return OfflineSdkFactory.create(offlineSyncLoad);
    }

    /** 当前工程是否支持离线 */
    public static boolean supportOfl() {
        return true;
    }

    /** 设置离线DB */
    public static void setOfflineDBPath(String path) {
        OfflineDb.setDbPath(path);
    }
}
