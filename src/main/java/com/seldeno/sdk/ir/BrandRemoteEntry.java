/*
 * Value object keyed by type id, brand id and remote id, with equality and hashing over all three
 * fields.
 */
package com.seldeno.sdk.ir;

import java.io.Serializable;

public class BrandRemoteEntry implements Serializable, Cloneable {
    protected int typeId;
    protected String brandId;
    protected String remoteId;

    public void setTypeId(int value) {
        typeId = value;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String value) {
        remoteId = value;
    }

    public void setBrandId(String value) {
        brandId = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        BrandRemoteEntry entry = (BrandRemoteEntry) other;
        if (typeId != entry.typeId) {
            return false;
        }
        // Two null brand ids count as equal; a null on one side only makes the entries differ.
        if (brandId != null ? !brandId.equals(entry.brandId) : entry.brandId != null) {
            return false;
        }
        return remoteId != null ? remoteId.equals(entry.remoteId) : entry.remoteId == null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal entries hash alike; with typeId 1 and both
        // strings null the result is 31 * (31 * 1 + 0) + 0 = 961.
        int result = typeId;
        result = 31 * result + (brandId != null ? brandId.hashCode() : 0);
        result = 31 * result + (remoteId != null ? remoteId.hashCode() : 0);
        return result;
    }
}
