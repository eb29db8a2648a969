// Stands in for the phone maker's IPC library: a routed request, run by execute(). The components that answer are
// the maker's system services, which do not run here, so a request gets the failed Response the library gives
// when nothing handles a request, naming its component and action.
package prinodor.client;

import com.oplus.epona.Request;
import com.oplus.epona.Response;

import logging.Tracker;

public class TransferResult {
    private final Request request;

    public TransferResult(Request request) {
        this.request = request;
    }

    public Response execute() {
        String target = request.getComponentName() + "#" + request.getActionName();
        Tracker.d("Prinodor->TransferResult", "no provider serves " + target);
        return Response.f(target + " cannot be proceeded");
    }
}
