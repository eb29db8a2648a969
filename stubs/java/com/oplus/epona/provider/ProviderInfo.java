// Stands in for the phone maker's IPC library: a component that serves requests, registered under its action.
package com.oplus.epona.provider;

public class ProviderInfo {
    private final String action;

    public ProviderInfo(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "ProviderInfo{" + action + "}";
    }
}
