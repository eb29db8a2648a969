/*
 * Holds one key of a remote: ids, text codes and an encrypted data blob that getPayload decrypts
 * through CodecUtils. Two sets of accessors share the same fields, mapping the offline key table's
 * names onto them. remoteKeyId maps to keyCode, the string remote id to code, formatId to name,
 * systemCode to remark, dataCode to value, and pulseData to data. equals and hashCode use every
 * field except functionId, and they compare the byte array by content.
 */
package com.seldeno.sdk.ir;

import java.io.Serializable;
import java.util.Arrays;

public class RemoteKeyRecord implements Serializable, Cloneable {
    protected int remoteId;
    protected String name;
    protected int keyCode;
    protected String remark;
    protected String code;
    protected String value;
    /**
     * Holds the encrypted bytes by reference, so later changes to the array the caller passed in
     * show up here.
     */
    protected byte[] data;
    protected int functionId;

    public int getKeyCode() {
        return this.keyCode;
    }

    /**
     * The int overload sets remoteId. The String overload further down sets code instead, so which
     * field changes depends on the argument type.
     */
    public void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    public int getRemoteId() {
        return this.remoteId;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Decrypts data on every call, with no cached result, and lets any failure from CodecUtils
     * propagate.
     */
    public String getPayload() throws Exception {
        return CodecUtils.decryptToString(this.data);
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    // The offline key table's columns, kept in the fields above.
    public int getRemoteKeyId() {
        return this.keyCode;
    }

    public void setRemoteKeyId(int remoteKeyId) {
        this.keyCode = remoteKeyId;
    }

    /** The encoded id of the remote the key belongs to. */
    public void setRemoteId(String remoteId) {
        this.code = remoteId;
    }

    public int getFunctionId() {
        return this.functionId;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }

    public void setFormatId(String formatId) {
        this.name = formatId;
    }

    public void setSystemCode(String systemCode) {
        this.remark = systemCode;
    }

    public void setDataCode(String dataCode) {
        this.value = dataCode;
    }

    /** The decrypted pulse: durations joined by ',' or code bytes in hex, groups joined by '&'. */
    public String getPulseData() throws Exception {
        return getPayload();
    }

    /**
     * Writes the same field as setData, and getPulseData returns its decrypted form.
     */
    public void setPulseData(byte[] pulseData) {
        this.data = pulseData;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            RemoteKeyRecord other = (RemoteKeyRecord)object;
            // Fields are checked in turn, and the first difference returns false. A string field
            // matches when both sides are null or when they are equal by equals.
            if (this.remoteId != other.remoteId) {
                return false;
            } else if (this.keyCode != other.keyCode) {
                return false;
            } else {
                String field = this.name;
                if (field != null) {
                    if (!field.equals(other.name)) {
                        return false;
                    }
                } else if (other.name != null) {
                    return false;
                }

                remarkCheck: {
                    field = this.remark;
                    if (field != null) {
                        if (field.equals(other.remark)) {
                            break remarkCheck;
                        }
                    } else if (other.remark == null) {
                        break remarkCheck;
                    }

                    return false;
                }

                field = this.code;
                if (field != null) {
                    if (!field.equals(other.code)) {
                        return false;
                    }
                } else if (other.code != null) {
                    return false;
                }

                valueCheck: {
                    field = this.value;
                    if (field != null) {
                        if (field.equals(other.value)) {
                            break valueCheck;
                        }
                    } else if (other.value == null) {
                        break valueCheck;
                    }

                    return false;
                }

                // Arrays.equals compares byte content, so two separately built but identical blobs
                // are equal, and two null arrays are equal too.
                return Arrays.equals(this.data, other.data);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals uses, in the order remoteId, name, keyCode, remark,
        // code, value, data, each step multiplying by 31, so equal records hash alike. Overflow
        // wraps without error. For remoteId 1, keyCode 2 and every other field null: (1*31+0)*31+2
        // = 963, then 963*31*31 = 925443, then *31 = 28688733, then *31 = 889350723.
        int result = this.remoteId;
        String field = this.name;
        int zero = 0;
        int fieldHash;
        if (field != null) {
            fieldHash = field.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result * 31 + fieldHash) * 31 + this.keyCode;
        field = this.remark;
        if (field != null) {
            fieldHash = field.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result * 31 + fieldHash) * 31;
        field = this.code;
        if (field != null) {
            fieldHash = field.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        field = this.value;
        if (field != null) {
            fieldHash = field.hashCode();
        } else {
            fieldHash = zero;
        }

        return (result + fieldHash) * 31 + Arrays.hashCode(this.data);
    }
}
