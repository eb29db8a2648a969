/*
 * Hands out one shared BrandRemoteQuery, held in a replaceable protected static field.
 */
package com.seldeno.sdk.ir;

public class BrandRemoteQueryProvider {

    protected static BrandRemoteQuery instance = new CountryFunctionDao();

    public static BrandRemoteQuery getInstance() {
        return instance;
    }
}
