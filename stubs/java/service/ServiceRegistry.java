// Stands in for the phone maker's IPC library: the dumpable service that lists the services registered with the
// manager.
package service;

import com.oplus.epona.NamedDumpable;
import com.oplus.epona.PrinodorManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ServiceRegistry implements NamedDumpable {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    @Override
    public String getName() {
        return "ServiceRegistry";
    }

    @Override
    public void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        for (Object name : PrinodorManager.getInstance().services.keySet()) {
            writer.println(name);
        }
    }
}
