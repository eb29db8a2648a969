// Stands in for the phone maker's IPC library: the providers this process serves, by action. Nothing in this app
// registers a provider, so none is found and there is none to remove or list.
package prinodor.client;

import com.oplus.epona.ProviderRegistry;
import com.oplus.epona.provider.ProviderInfo;

import java.io.PrintWriter;

public class DefaultProviderRegistry implements ProviderRegistry {
    @Override
    public ProviderInfo getProviderInfo(String action) {
        return null;
    }

    @Override
    public void unregister(String action) {
    }

    @Override
    public void dump(PrintWriter writer) {
    }
}
