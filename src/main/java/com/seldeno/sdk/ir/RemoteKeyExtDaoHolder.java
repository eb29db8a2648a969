/*
 * Holds one shared RemoteKeyExtDao, a RemoteKeyExtDaoImpl made at class load.
 */
package com.seldeno.sdk.ir;

public class RemoteKeyExtDaoHolder {

	public static RemoteKeyExtDao getDao() {
		return dao;
	}

	protected static RemoteKeyExtDao dao = new RemoteKeyExtDaoImpl();
}
