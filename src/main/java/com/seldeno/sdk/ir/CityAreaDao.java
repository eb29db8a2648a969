package com.seldeno.sdk.ir;

/**
 * Contract for reading CityArea rows from a LocalDatabase, with optional filter, ordering and
 * paging.
 */
public interface CityAreaDao {

	public abstract CityArea[] query(LocalDatabase db, String where, Object params, String orderBy, int l, int count) throws Exception;

}
