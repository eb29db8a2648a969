/*
 * Passes a request along an ordered list of interceptors. Each chain object marks one position in
 * that list and shares its request, callback and async flag with every copy. Proceeding hands the
 * interceptor at the current index a copy positioned one step further. Past the end, the callback
 * gets Response.f of a message naming the component and action.
 */
package prinodor.client;

import com.oplus.epona.Request;
import com.oplus.epona.Response;
import com.oplus.prinodor.i_2;

import java.util.List;

public class RealInterceptorChain implements i_2.a_2 {
    public final List<i_2> interceptors;
    public final int index;
    public final Request request;
    public final com.oplus.prinodor.a_2 callback;
    public final boolean async;
    
    public RealInterceptorChain(List<i_2> interceptors, int index, Request request, com.oplus.prinodor.a_2 callback, boolean async) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.callback = callback;
        this.async = async;
    }
    
    @Override
    public com.oplus.prinodor.a_2 a() {
        return callback;
    }
    
    @Override
    public void b() {
        // Example with two interceptors: the chain at 0 passes a chain at 1 to the first, that one
        // passes a chain at 2 to the second, and the chain at 2 reports the message.
        if (index < interceptors.size()) {
            RealInterceptorChain next = copyAt(index + 1);
            i_2 interceptor = interceptors.get(index);
            interceptor.a(next);
        } else {
            String errorMessage = request.getComponentName() + "#" + request.getActionName() + " cannot be proceeded";
            callback.onReceive(Response.f(errorMessage));
        }
    }
    
    @Override
    public boolean c() {
        return async;
    }
    
    @Override
    public Request d() {
        return request;
    }
    
    public final RealInterceptorChain copyAt(int index) {
        return new RealInterceptorChain(interceptors, index, request, callback, async);
    }
}
