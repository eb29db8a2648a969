/*
 * Abstraction over a JSON library: parse by class or by generic type, serialize to a string, and
 * register an annotation that means a member is ignored.
 */
package com.hzy.tvmao.utils.json;

import java.lang.annotation.Annotation;

public interface KKJsonProxy {

    <T> T fromJsonByClass(String json, Class<T> valueType);

    <T> T fromJsonByType(String json, TypeReference<T> typeReference);

    void handleIgnoreAnnotation(final Class<? extends Annotation> annClass);

    String toJson(Object obj);

    enum Framework {
        /**
         * Jackson解析框架
         */
        Jackson
    }
}
