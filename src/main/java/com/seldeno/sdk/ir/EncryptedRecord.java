/*
 * Serializable record that stores its id, name and extra only in encoded form and decodes id and
 * name through CodecUtils on each read.
 */
package com.seldeno.sdk.ir;

import java.io.Serializable;

public class EncryptedRecord implements Serializable, Cloneable {

    protected String encryptedId;
    protected String encryptedName;
    protected String encryptedExtra;

    public String getEncryptedId() {
        return encryptedId;
    }

    /**
     * Decodes on every call and throws if the stored value is not encoded text of an integer.
     */
    public int getId() throws Exception{
        return CodecUtils.decodeInt(encryptedId);
    }

    public String getName() throws Exception{
        return CodecUtils.decodeString(encryptedName);
    }

    public void setEncryptedId(String encryptedId) {
        this.encryptedId = encryptedId;
    }

    public void setEncryptedName(String encryptedName) {
        this.encryptedName = encryptedName;
    }


    public void setEncryptedExtra(String encryptedExtra) {
        this.encryptedExtra = encryptedExtra;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass instance never equals a plain EncryptedRecord.
        if (o == null || getClass() != o.getClass()) return false;

        EncryptedRecord that = (EncryptedRecord) o;

        // Equality and hashCode use the encoded strings, not the decoded values, so two records
        // are equal only when their stored encodings match.
        if (encryptedId != null ? !encryptedId.equals(that.encryptedId) : that.encryptedId != null)
            return false;
        if (encryptedName != null ? !encryptedName.equals(that.encryptedName) : that.encryptedName != null)
            return false;
        return encryptedExtra != null ? encryptedExtra.equals(that.encryptedExtra) : that.encryptedExtra == null;

    }

    @Override
    public int hashCode() {
        int result = encryptedId != null ? encryptedId.hashCode() : 0;
        result = 31 * result + (encryptedName != null ? encryptedName.hashCode() : 0);
        result = 31 * result + (encryptedExtra != null ? encryptedExtra.hashCode() : 0);
        return result;
    }
}
