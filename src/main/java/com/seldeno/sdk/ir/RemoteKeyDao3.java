/*
 * Contract for querying BrandRemoteMap rows, with optional filter, ordering and paging.
 */
package com.seldeno.sdk.ir;

public interface RemoteKeyDao3 {

	public abstract BrandRemoteMap[] query(LocalDatabase db,
									   String where, Object params, String orderBy, int offset, int count) throws Exception;

}
