package com.seldeno.sdk.ir;

/**
 * Holds one shared CityAreaDao, a CityAreaDaoImpl created at class load and returned by getDao.
 */
public class CityAreaDaoHolder {

	public static CityAreaDao getDao() {
		return dao;
	}

	protected static CityAreaDao dao = new CityAreaDaoImpl();
}
