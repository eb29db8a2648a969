// Stands in for the phone maker's IPC library (names kept as the callers use them): an interceptor of the client's
// call chain, and the chain link it is handed (a: callback, b: proceed, c: asynchronous, d: request).
package com.oplus.prinodor;

import com.oplus.epona.Request;

public interface i_2 {
    void a(a_2 chain);

    interface a_2 {
        com.oplus.prinodor.a_2 a();

        void b();

        boolean c();

        Request d();
    }
}
