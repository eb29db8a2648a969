/*
 * Holds a current value and a list of values as a serializable pair. cur is never checked against
 * valList, and the list is stored by reference, so changes the caller makes to it later show
 * through.
 */
package com.hzy.tvmao.ir.ac;

import java.io.Serializable;
import java.util.List;

public class DiscreteValue implements Serializable {

    private static final long serialVersionUID = 1L;
    private int cur;
    private List<Integer> valList;

    public DiscreteValue() {
    }

    public DiscreteValue(int cur, List<Integer> valList) {
        this.cur = cur;
        this.valList = valList;
    }

    public int getCur() {
        return cur;
    }

    public List<Integer> getValList() {
        return valList;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setValList(List<Integer> valList) {
        this.valList = valList;
    }

    @Override
    public String toString() {
        return "DiscreteValue [cur=" + cur + ", valList=" + valList + "]";
    }
}
