/*
 * Contract for querying RemoteKeyExt rows, with optional filter, ordering and paging.
 */
package com.seldeno.sdk.ir;

public interface RemoteKeyExtDao {

	public abstract RemoteKeyExt[] query(LocalDatabase db, String where, Object params, String orderBy, int l, int count) throws Exception;

}
