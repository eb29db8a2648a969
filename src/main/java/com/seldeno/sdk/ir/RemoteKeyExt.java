/*
 * Serializable record tying a function of a remote to its encoded data, which getData decodes
 * through CodecUtils on each call.
 */
package com.seldeno.sdk.ir;

import java.io.Serializable;

public class RemoteKeyExt implements Serializable, Cloneable {

    protected int remoteId;
    protected int functionId;
    protected String encodedData;

    public void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }

    public int getFunctionId() {
        return functionId;
    }

    public String getData() throws Exception {
        // Decodes on every call and throws if encodedData is null or cannot be decoded.
        return CodecUtils.decodeString(encodedData);
    }

    public void setEncodedData(String encodedData) {
        this.encodedData = encodedData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison keeps subclasses unequal. Equality and hashCode both use
        // remoteId, functionId and the encoded data string.
        if (o == null || getClass() != o.getClass()) return false;

        RemoteKeyExt that = (RemoteKeyExt) o;

        if (remoteId != that.remoteId) return false;
        if (functionId != that.functionId) return false;
        return encodedData != null ? encodedData.equals(that.encodedData) : that.encodedData == null;

    }

    @Override
    public int hashCode() {
        int result = remoteId;
        result = 31 * result + functionId;
        result = 31 * result + (encodedData != null ? encodedData.hashCode() : 0);
        return result;
    }
}
