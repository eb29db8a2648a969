/*
 * Holds the shared IrDataRecordDao, created once at class load.
 */
package com.seldeno.sdk.ir;

public class IrDataRecordDaoHolder {
    protected static IrDataRecordDao instance = new IrDataRecordDaoImpl();

    public static IrDataRecordDao getInstance() {
        return instance;
    }
}
