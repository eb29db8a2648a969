// Stands in for the phone maker's IPC library: the interceptor used until one is installed; it lets every request
// with a component through and cancels one without.
package route;

import com.oplus.epona.Interceptor;
import com.oplus.epona.Request;

import logging.Tracker;

public class DefaultRouteInterceptor implements Interceptor {
    @Override
    public void intercept(Chain chain) {
        Request request = chain.getRequest();
        if (request == null || request.getComponentName() == null) {
            chain.cancel();
            return;
        }
        Tracker.d("Prinodor->Route", "route " + request.getComponentName() + "#" + request.getActionName());
    }
}
