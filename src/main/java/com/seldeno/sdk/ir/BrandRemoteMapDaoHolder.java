/*
 * Holds one shared RemoteKeyDao3, a BrandRemoteMapDao created at class load and returned by
 * getDao.
 */
package com.seldeno.sdk.ir;

public class BrandRemoteMapDaoHolder {

	public static RemoteKeyDao3 getDao() {
		return dao;
	}

	protected static RemoteKeyDao3 dao = new BrandRemoteMapDao();
}
