/*
 * Holds one shared ProvinceDao, a ProvinceDaoImpl created when the class loads.
 */
package com.seldeno.sdk.ir;

public class ProvinceDaoHolder {

	protected static ProvinceDao dao = new ProvinceDaoImpl();
    public static ProvinceDao getDao() {
        return dao;
    }
}
