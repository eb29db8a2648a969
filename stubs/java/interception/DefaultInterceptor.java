// Stands in for the phone maker's IPC library: the interceptor that checks the caller with the installed access
// checker and cancels the request when the check fails.
package interception;

import com.oplus.epona.AccessChecker;
import com.oplus.epona.Interceptor;
import com.oplus.epona.PrinodorManager;

import logging.Tracker;

public class DefaultInterceptor implements Interceptor {
    @Override
    public void intercept(Chain chain) {
        AccessChecker checker = PrinodorManager.getChecker();
        if (checker == null || !checker.check(PrinodorManager.getContext())) {
            Tracker.i("Prinodor->Interceptor", "caller refused for " + chain.getRequest().getComponentName());
            chain.cancel();
        }
    }
}
