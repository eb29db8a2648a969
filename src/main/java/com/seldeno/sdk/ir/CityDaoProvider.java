/*
 * Hands out one shared CityDao instance, typed as EntityDao, through a static field.
 */
package com.seldeno.sdk.ir;

public class CityDaoProvider {

    protected static EntityDao instance = new CityDao();

    public static EntityDao getInstance() {
        return instance;
    }
}
