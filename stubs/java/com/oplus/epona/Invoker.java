// Stands in for the phone maker's IPC library: what finally carries out a request that passed the interceptors.
package com.oplus.epona;

public interface Invoker {
    Response invoke(Request request);
}
