// Stands in for the phone maker's location-service extensions, which plain Android lacks: the per-app location-op
// tables are kept in this process by type, and the packages in use are those an op table allows (op != 0).
package com.color.inner.location;

import android.location.LocationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocationManagerWrapper {
    private static final Map<Integer, LocAppsOpWrapper> TABLES = new HashMap<>();

    private LocationManagerWrapper() {
    }

    public static synchronized List<String> getInUsePackagesList(LocationManager locationManager) {
        List<String> packages = new ArrayList<>();
        for (LocAppsOpWrapper table : TABLES.values()) {
            for (Map.Entry<String, Integer> e : table.getAppsOp().entrySet()) {
                if (e.getValue() != 0 && !packages.contains(e.getKey())) {
                    packages.add(e.getKey());
                }
            }
        }
        return packages;
    }

    public static synchronized void setLocAppsOp(LocationManager locationManager, int type, LocAppsOpWrapper op) {
        LocAppsOpWrapper copy = new LocAppsOpWrapper();
        copy.setAppsOp(op.getAppsOp());
        copy.setOpLevel(op.getOpLevel());
        TABLES.put(type, copy);
    }

    public static synchronized void getLocAppsOp(LocationManager locationManager, int type, LocAppsOpWrapper op) {
        LocAppsOpWrapper stored = TABLES.get(type);
        if (stored != null) {
            op.setAppsOp(stored.getAppsOp());
            op.setOpLevel(stored.getOpLevel());
        }
    }
}
