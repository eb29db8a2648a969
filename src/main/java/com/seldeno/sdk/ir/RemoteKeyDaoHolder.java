/*
 * Holds one shared RemoteKeyDao, a RemoteKeyDaoImpl created when the class loads.
 */
package com.seldeno.sdk.ir;

public class RemoteKeyDaoHolder {
    protected static RemoteKeyDao dao = new RemoteKeyDaoImpl();

    public static RemoteKeyDao getDao() {
        return dao;
    }
}
