/*
 * Declares the query that returns IrDataRecord rows from a LocalDatabase.
 */
package com.seldeno.sdk.ir;

public interface IrDataRecordDao {

    /**
     * 查询IrDataRecord信息
     *
     * @throws Exception
     */
    IrDataRecord[] query(LocalDatabase localDatabase, String s, Object o, String s2, int i, int i2) throws Exception;
}
