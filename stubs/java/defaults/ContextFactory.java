// Stands in for the phone maker's IPC library: a client factory bound to the app's context.
package defaults;

import android.content.Context;

import client.ClientFactory;

public class ContextFactory implements ClientFactory {
    private final Context context;

    public ContextFactory(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
