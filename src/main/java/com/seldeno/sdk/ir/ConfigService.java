/*
 * Singleton that fetches the config items of one category through the shared repository and turns
 * them into an ordered map from key name to value.
 */
package com.seldeno.sdk.ir;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The service that loads config items by category.
 *
 */
public class ConfigService {

    private static final ConfigService INSTANCE = new ConfigService();


    public static ConfigService getInstance()
    {
        return INSTANCE;
    }


    public ConfigItem[] findByCategory(LocalDatabase ldb,short category) throws Exception
    {
        // Sorts by order_id and then id, with no limit, because count is 0.
        return RemoteKeyRepositoryHolder.getRepository().query(ldb,"category= ? ",category," order by order_id , id",0,0);
    }

    private ConfigService()
    {
    }

    public Map<String, String> loadConfigMap(LocalDatabase ldb, short category) throws Exception
    {
        // LinkedHashMap keeps the query's row order. With a duplicate key name, the later row's
        // value replaces the earlier one, but the key keeps its first position.
        Map<String, String> map = new LinkedHashMap<>();
        ConfigItem[] items = findByCategory(ldb,category);
        if(items != null){
            for (ConfigItem item : items) {
                if(item != null){
                    map.put(item.getKeyName(), item.getKeyCode());
                }
            }
        }

        return map;
    }
}
