/*
 * Serializable record of a brand-to-remote mapping, filled through setters, with id, name, code,
 * type and extra. code is kept in its stored form and is only turned into an int when getCodeAsInt
 * calls CodecUtils.decodeInt, which may throw. equals and hashCode both use all five fields.
 */
package com.seldeno.sdk.ir;

import java.io.Serializable;

public class BrandRemoteMap implements Serializable, Cloneable {
    protected int id;
    protected String name;
    protected String code;
    protected int type;
    protected String extra;

    public BrandRemoteMap() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCodeAsInt() throws Exception {
        return CodecUtils.decodeInt(this.code);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && this.getClass() == other.getClass()) {
            BrandRemoteMap key = (BrandRemoteMap)other;
            if(this.id != key.id) {
                return false;
            } else if(this.type != key.type) {
                return false;
            } else {
                if(this.name != null) {
                    if(!this.name.equals(key.name)) {
                        return false;
                    }
                } else if(key.name != null) {
                    return false;
                }

                if(this.code != null) {
                    if(!this.code.equals(key.code)) {
                        return false;
                    }
                } else if(key.code != null) {
                    return false;
                }

                if(this.extra != null) {
                    return this.extra.equals(key.extra);
                } else {
                    return key.extra == null;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals using factor 31, with a null counting as 0. For
        // example, id 1, type 2 and null strings step through 1, 31, 961, 29793 and end at 923583.
        int hash = this.id;
        hash = 31 * hash + (null != this.name?this.name.hashCode():0);
        hash = 31 * hash + (null != this.code?this.code.hashCode():0);
        hash = 31 * hash + this.type;
        hash = 31 * hash + (null != this.extra?this.extra.hashCode():0);
        return hash;
    }
}
