// Stands in for the phone maker's IPC library: where the components serving requests are registered by action.
package com.oplus.epona;

import com.oplus.epona.provider.ProviderInfo;

import java.io.PrintWriter;

public interface ProviderRegistry {
    ProviderInfo getProviderInfo(String action);

    void unregister(String action);

    void dump(PrintWriter writer);
}
