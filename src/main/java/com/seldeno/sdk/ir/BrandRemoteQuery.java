/*
 * Contract for running a filtered, ordered and paged query over brand-to-remote rows.
 */
package com.seldeno.sdk.ir;

public interface BrandRemoteQuery {

    BrandRemoteEntry[] query(LocalDatabase db, String whereSql, Object args, String orderSql, int offset, int limit) throws Exception;
}
