/*
 * Keeps one shared RemoteInfoRepository, an SpRemoteMapDao by default, for static access.
 */
package com.seldeno.sdk.ir;

public class SpRemoteMapHolder {


    protected static RemoteInfoRepository instance = new SpRemoteMapDao();

    public static RemoteInfoRepository getInstance()
    {
        return instance;
    }
}
