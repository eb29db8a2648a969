/*
 * Contract for querying EncryptedRecord rows, with optional filter, ordering and paging.
 */
package com.seldeno.sdk.ir;

public interface EntityDao {
    EncryptedRecord[] query(LocalDatabase db, String where, Object params, String orderBy, int offset, int count) throws Exception;
}
