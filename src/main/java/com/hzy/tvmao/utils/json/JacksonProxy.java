/*
 * Jackson-backed KKJsonProxy that converts between JSON strings and objects through one
 * ObjectMapper configured in the constructor. Reads go either by Class or by the generic Type that
 * a TypeReference captured. Every read and write catches IOException, prints the stack trace and
 * returns null, so callers must check for null. handleIgnoreAnnotation installs an introspector
 * that marks members carrying a given annotation as ignored, which affects all later calls on this
 * instance.
 */
package com.hzy.tvmao.utils.json;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;

import java.io.IOException;
import java.lang.annotation.Annotation;

/**
 * Jackson的实现
 */
public class JacksonProxy implements KKJsonProxy {
    public static final String TAG = "JacksonProxy";

    /**
     * Shared by all calls, so configuration changes apply to every later conversion.
     */
    private ObjectMapper mapper = new ObjectMapper();

    public JacksonProxy() {
        // Enums are written as their index numbers rather than their names.
        mapper.enable(SerializationFeature.WRITE_ENUMS_USING_INDEX);
        // Unknown JSON properties are skipped instead of failing the read.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

        // 允许把单个值反序列化为数组或集合字段
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
    }

    private ObjectMapper getMapper() {
        return mapper;
    }

    @Override
    public <T> T fromJsonByClass(String json, Class<T> valueType) {
        try {
            // Returns null when parsing fails.
            return getMapper().readValue(json, valueType);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public <T> T fromJsonByType(String json, TypeReference<T> typeReference) {
        try {
            // constructType turns the captured Type into a JavaType, so generic element types such
            // as the X in List<X> are kept during parsing.
            return getMapper().readValue(json, getMapper().constructType(typeReference.getType()));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void handleIgnoreAnnotation(final Class<? extends Annotation> annClass) {
        // Each call replaces the previously set introspector, so only the last annotation class
        // passed in is honoured.
        mapper.setAnnotationIntrospector(new AnnotationIntrospector() {
            @Override
            public boolean hasIgnoreMarker(final AnnotatedMember annotatedMember) {
                boolean supperIgnore = super.hasIgnoreMarker(annotatedMember);
                Annotation findAnnotation = annotatedMember.getAnnotation(annClass);

                // A member is ignored if the base introspector marks it or if it carries annClass.
                return supperIgnore || (findAnnotation != null);
            }

            @Override
            public Version version() {
                // The abstract version method has to be implemented; it reports an unknown
                // version.
                return Version.unknownVersion();
            }
        });

    }

    @Override
    public String toJson(Object obj) {
        try {
            // Returns null when serialization fails.
            return getMapper().writeValueAsString(obj);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
