// Stands in for the phone maker's IPC library: routes a request to the component that serves it. The TransferResult
// it hands out runs the installed interceptor first; a request that passes comes back here to be carried out by the
// provider registered for its component.
package com.oplus.epona;

import logging.Tracker;
import prinodor.client.TransferResult;

public class RequestRouter implements Invoker {
    public TransferResult dispatch(Request request) {
        return new TransferResult(request, this);
    }

    @Override
    public Response invoke(Request request) {
        String target = request.getComponentName() + "#" + request.getActionName();
        // The maker's system services register no provider in this process, and a ProviderInfo carries nothing to
        // call here, so the request gets the failure the library gives when nothing handles it.
        if (PrinodorManager.getProviderInfo(request.getComponentName()) == null) {
            Tracker.d("Prinodor->Router", "no provider serves " + target);
        }
        return Response.f(target + " cannot be proceeded");
    }
}
