package com.seldeno.sdk.ir;

/**
 * Contract for loading Province rows from a LocalDatabase with optional filter, order and paging.
 */
public interface ProvinceDao {
    Province[] query(LocalDatabase db, String where, Object args, String orderBy,
                     int page, int pageSize) throws Exception;
}
