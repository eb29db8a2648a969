/*
 * Contract for querying ConfigItem rows from LocalDatabase by where clause, arguments, order and
 * paging.
 */
package com.seldeno.sdk.ir;

/**
 * `key` 的存取.
 */
public interface RemoteKeyRepository {

  ConfigItem[] query(LocalDatabase db,
                     String where, Object whereArgs, String orderBy,
                     int offset, int limit) throws Exception;
}
