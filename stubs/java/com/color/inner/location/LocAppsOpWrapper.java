// Stands in for the phone maker's system wrapper of its per-app location-op table: holds the table and its level.
package com.color.inner.location;

import java.util.HashMap;

public class LocAppsOpWrapper {
    private HashMap<String, Integer> appsOp = new HashMap<>();
    private int opLevel;

    public HashMap<String, Integer> getAppsOp() {
        return appsOp;
    }

    public void setAppsOp(HashMap<String, Integer> appsOp) {
        this.appsOp = new HashMap<>(appsOp);
    }

    public void setAppOp(String packageName, int op) {
        appsOp.put(packageName, op);
    }

    public int getOpLevel() {
        return opLevel;
    }

    public void setOpLevel(int opLevel) {
        this.opLevel = opLevel;
    }
}
