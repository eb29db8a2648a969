/*
 * Declares paged querying of RemoteKeyRecord rows from a LocalDatabase.
 */
package com.seldeno.sdk.ir;

public interface RemoteKeyDao {
    public RemoteKeyRecord[] query(LocalDatabase db, String where, Object args, String orderBy, int offset, int limit) throws Exception;
}
