/*
 * Holds a province row. The name field carries the encoded id, and encodedValue carries the
 * encoded display name, which CodecUtils.decodeString turns into text on each read. The id
 * accessors write the same fields as the plain name and value setters.
 */
package com.seldeno.sdk.ir;

import java.io.Serializable;

public class Province implements Serializable, Cloneable {
    protected String name;
    protected String encodedValue;

    public String getName() {
        return this.name;
    }

    public String getDecodedValue() throws Exception {
        return CodecUtils.decodeString(this.encodedValue);
    }

    /** The encoded province id, as the city table refers to it. */
    public String getProvinceId() {
        return this.name;
    }

    public void setProvinceId(String provinceId) {
        this.name = provinceId;
    }

    /**
     * Decodes on every call, with no cached result, and lets any decode exception propagate.
     */
    public String getProvinceName() throws Exception {
        return getDecodedValue();
    }

    /**
     * Stores the value as given, so callers pass the encoded form that getProvinceName later
     * decodes.
     */
    public void setProvinceName(String provinceName) {
        this.encodedValue = provinceName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEncodedValue(String encodedValue) {
        this.encodedValue = encodedValue;
    }
}
