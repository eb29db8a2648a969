/*
 * Contract for querying RemoteInfo rows from LocalDatabase by where clause, arguments, order and
 * paging.
 */
package com.seldeno.sdk.ir;

/**
 * `remoteInfo`的存取服务.
 */
public interface RemoteInfoRepository {

  RemoteInfo[] query(LocalDatabase db,
                     String where, Object whereArgs, String orderBy,
                     int offset, int limit) throws Exception;
}
