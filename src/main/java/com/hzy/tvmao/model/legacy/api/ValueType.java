/*
 * Converts a JSON string to T in get, using whichever of a TypeReference or a Class was supplied.
 * A TypeReference takes priority. A Class other than JSONObject is parsed through the SDK's JSON
 * proxy, except String, which returns the content unchanged. Otherwise the content becomes a
 * JSONObject.
 */
package com.hzy.tvmao.model.legacy.api;

import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.utils.json.TypeReference;

import org.json.JSONObject;

/**
 * 用于在API中代替Class或TypeReference，用于取得JSON返回中指定的key对应内容，并转换为指定对象
 *
 * @param <T> 目标类型
 */
public class ValueType<T> {
    private TypeReference<T> tpref;
    private Class<T> clazz;

    public ValueType(Class<T> type) {
        this.clazz = type;
    }

    public static <T> ValueType<T> from(TypeReference<T> type) {
        return new ValueType<T>(type);
    }

    public static <T> ValueType<T> from(Class<T> type) {
        return new ValueType<T>(type);
    }

    public ValueType(TypeReference<T> type) {
        this.tpref = type;
    }

    @SuppressWarnings("unchecked")
    public T get(String content) throws Exception {
        if (tpref != null) {
            return KookongSDK.getJsonProxy().fromJsonByType(content, tpref);
        } else if (clazz != null && clazz != JSONObject.class) {
            if (clazz == String.class) {
                return (T) content;
            }
            return KookongSDK.getJsonProxy().fromJsonByClass(content, clazz); 
        } else {
            // This branch covers clazz equal to JSONObject; empty content yields "" rather than a
            // parse attempt, and that "" is cast to T without a check.
            if (content.length() > 0) {
                return (T) new JSONObject(content);
            } else {
                return (T) "";
            }
        }
    }
}
