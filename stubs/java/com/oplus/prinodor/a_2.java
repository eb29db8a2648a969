// Stands in for the phone maker's IPC library (name kept as the callers use it): receives the Response of an
// asynchronous request.
package com.oplus.prinodor;

import com.oplus.epona.Response;

public interface a_2 {
    void onReceive(Response response);
}
