/*
 * Holds swing and direct state lists of int arrays, a position for each, and curKey as a
 * serializable value. The lists are stored and returned by reference. No setter or constructor
 * checks a position against any list's size. toString formats both lists through one shared static
 * helper.
 */
package com.hzy.tvmao.ir.ac;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class WindDirectState implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<int[]> swingStateList;
    private List<int[]> directStateList;
    private int swingCurPos; // 这里是传递一个对应list的 position
    /**
     * Like swingCurPos, this is a plain int that no setter or constructor checks against either
     * list.
     */
    private int directCurPos;
    private int curKey;

    public WindDirectState() {
    }

    /**
     * Appends "null" for a null list; otherwise it appends the rows in brackets, so [[1,0],[2]]
     * becomes "[[1, 0],[2]]" and an empty list becomes "[]".
     */
    private static void toString(StringBuilder sb, List<int[]> list) {
        if (list == null)
            sb.append("null");
        else {
            sb.append("[");
            for (int[] row : list) {
                sb.append(Arrays.toString(row));
                sb.append(",");
            }
            // The trailing comma is removed only after at least one row, so the "[" appended just
            // before is never cut.
            if (list.size() > 0)
                sb.setLength(sb.length() - 1);
            sb.append("]");
        }
    }

    public WindDirectState(List<int[]> swingStateList, List<int[]> directStateList, int swingCurPos,
            int directCurPos, int curKey) {
        this.swingStateList = swingStateList;
        this.directStateList = directStateList;
        this.swingCurPos = swingCurPos;
        this.directCurPos = directCurPos;
        this.curKey = curKey;
    }

    @Override
    public String toString() {
        // For example, empty swing and direct lists with positions 0 and 1 and curKey 4 give
        // "WindDirectState [swingStateList=[], directStateList=[], swingCurPos=0, directCurPos=1,
        // curKey=4]".
        StringBuilder sb = new StringBuilder();
        sb.append("WindDirectState [swingStateList=");
        toString(sb, swingStateList);
        sb.append(", directStateList=");
        toString(sb, directStateList);
        sb.append(", swingCurPos=");
        sb.append(swingCurPos);
        sb.append(", directCurPos=");
        sb.append(directCurPos);
        sb.append(", curKey=");
        sb.append(curKey);
        sb.append("]");
        return sb.toString();
    }

    public int getCurKey() {
        return curKey;
    }

    public int getDirectCurPos() {
        return directCurPos;
    }

    public List<int[]> getDirectStateList() {
        return directStateList;
    }

    public int getSwingCurPos() {
        return swingCurPos;
    }

    public List<int[]> getSwingStateList() {
        return swingStateList;
    }

    public void setCurKey(int curKey) {
        this.curKey = curKey;
    }

    public void setDirectCurPos(int directCurPos) {
        this.directCurPos = directCurPos;
    }

    public void setDirectStateList(List<int[]> directStateList) {
        this.directStateList = directStateList;
    }

    public void setSwingCurPos(int swingCurPos) {
        this.swingCurPos = swingCurPos;
    }

    public void setSwingStateList(List<int[]> swingStateList) {
        this.swingStateList = swingStateList;
    }

}
