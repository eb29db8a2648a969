package com.seldeno.sdk.ir;

/**
 * Lookup of service provider rows by id.
 */
public interface SpServiceProviderDao {
    /**
     * 按id查找SpServiceProvider表中的记录
     * @return  id, type, name, letter, pinyin
     * @throws Exception
     */
    ItemBean findById(LocalDatabase localDatabase, String id) throws Exception;
}
