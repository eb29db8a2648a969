/*
 * Stores one associated-key rule as a serializable value: a list of int-array filters plus a
 * destination fid and value. equals and hashCode hand the filters to IntArrayCollections, because
 * List.equals on int[] elements would only compare array references. The filter list is kept by
 * reference in both the constructor and the setter.
 */
package com.hzy.tvmao.ir.ac;

import com.seldeno.sdk.ir.IntArrayCollections;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 
 * 空调的某些遥控器特性，如 A 某个值将同时改变 B 的某个值 这里储存个例
 *
 */
public class ACAssociatedKey2 implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The no-arg constructor starts this as an empty list, but the other constructor and
     * setFilters may store null, which toString prints as "null".
     */
    private List<int[]> filters;

    private int destFid;
    private int destValue;

    public ACAssociatedKey2() {
        this.filters = new ArrayList<int[]>();
    }

    public ACAssociatedKey2(List<int[]> filters, int destFid, int destValue) {
        this.filters = filters;
        this.destFid = destFid;
        this.destValue = destValue;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ACAssociatedKey2 other = (ACAssociatedKey2) obj;

        // The cheap scalar fields are compared first, so the filter rows are walked only when both
        // already match.
        if (this.destFid != other.destFid || this.destValue != other.destValue)
            return false;
        return IntArrayCollections.equalsIntArrayCollections(this.filters, other.filters);
    }

    public int getDestFid() {
        return destFid;
    }

    public int getDestValue() {
        return destValue;
    }

    public List<int[]> getFilters() {
        return filters;
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares.
        return Objects.hash(destFid, destValue, IntArrayCollections.hashIntArrayCollection(filters));
    }

    /**
     * 
     * destFid 字段的序号
     */
    public void setDestFid(int destFid) {
        this.destFid = destFid;
    }

    public void setDestValue(int destValue) {
        this.destValue = destValue;
    }

    public void setFilters(List<int[]> filters) {
        this.filters = filters;
    }

    @Override
    public String toString() {
        // Each row goes through Arrays.toString followed by a comma, and the last comma is
        // trimmed. For example, filters [[1,2],[3]], destFid 5 and destValue 0 give
        // "ACAssociatedKey2 [filters=[[1, 2],[3]], destFid=5, destValue=0]".
        StringBuilder sb = new StringBuilder("ACAssociatedKey2 [filters=[");

        if (filters == null)
            sb.append("null");
        else {
            for (int[] row : this.filters) {
                sb.append(Arrays.toString(row));
                sb.append(",");
            }
            // Trims only when a row was written; otherwise it would cut the "[" that opens the
            // list.
            if (filters.size() > 0)
                sb.setLength(sb.length() - 1);
        }

        sb.append("], destFid=");
        sb.append(destFid);
        sb.append(", destValue=");
        sb.append(destValue);
        sb.append("]");
        return sb.toString();
    }

}
