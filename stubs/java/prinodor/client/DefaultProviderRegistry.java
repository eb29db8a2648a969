// Stands in for the phone maker's IPC library: the providers this process serves, by action.
package prinodor.client;

import com.oplus.epona.ProviderRegistry;
import com.oplus.epona.provider.ProviderInfo;

import java.io.PrintWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultProviderRegistry implements ProviderRegistry {
    private final Map<String, ProviderInfo> providers = new ConcurrentHashMap<>();

    @Override
    public ProviderInfo getProviderInfo(String action) {
        return action == null ? null : providers.get(action);
    }

    @Override
    public void unregister(String action) {
        if (action != null) {
            providers.remove(action);
        }
    }

    @Override
    public void dump(PrintWriter writer) {
        for (Map.Entry<String, ProviderInfo> e : providers.entrySet()) {
            writer.println(e.getKey() + " -> " + e.getValue());
        }
    }
}
