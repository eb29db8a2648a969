// Stands in for the phone maker's IPC library: routes a request to the component that serves it.
package com.oplus.epona;

import prinodor.client.TransferResult;

public class RequestRouter {
    public TransferResult dispatch(Request request) {
        return new TransferResult(request);
    }
}
