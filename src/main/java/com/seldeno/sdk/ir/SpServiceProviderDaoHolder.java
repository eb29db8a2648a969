/*
 * Holds the shared SpServiceProviderDao, an SpServiceProviderDaoImpl made at class load.
 */
package com.seldeno.sdk.ir;

public class SpServiceProviderDaoHolder {
    protected static SpServiceProviderDao instance = new SpServiceProviderDaoImpl();

    public static SpServiceProviderDao getInstance() {
        return instance;
    }
}
