package com.seldeno.sdk.ir;

/**
 * DAO for the CountryInternational table.
 */
public interface CountryInfoDao {

    /**
     * 查询CountryInternational表
     *
     * @return  lang_code, country_code, country_name
     * @throws Exception
     */
    CountryInfo[] query(LocalDatabase localDatabase, String s, Object o, String s2, int i, int i2) throws Exception;
}
