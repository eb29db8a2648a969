/*
 * Holds the shared CountryInfoDao, a CountryInfoDaoImpl made when the class loads.
 */
package com.seldeno.sdk.ir;

public class CountryInfoDaoHolder {
    protected static CountryInfoDao instance = new CountryInfoDaoImpl();

    public static CountryInfoDao getInstance() {
        return instance;
    }
}
