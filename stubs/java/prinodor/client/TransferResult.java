// Stands in for the phone maker's IPC library: a routed request, run by execute(), and the interceptor chain it
// passes: the interceptor installed on PrinodorManager sees the request and may cancel it (DefaultInterceptor does
// when the installed access checker refuses the caller); a request that is not cancelled goes to the invoker.
package prinodor.client;

import com.oplus.epona.Interceptor;
import com.oplus.epona.Invoker;
import com.oplus.epona.PrinodorManager;
import com.oplus.epona.Request;
import com.oplus.epona.Response;

public class TransferResult implements Interceptor.Chain {
    private final Request request;
    private final Invoker invoker;
    private boolean canceled;

    public TransferResult(Request request, Invoker invoker) {
        this.request = request;
        this.invoker = invoker;
    }

    public Response execute() {
        PrinodorManager.getInterceptor().intercept(this);
        if (canceled) {
            return Response.f(request.getComponentName() + "#" + request.getActionName() + " refused");
        }
        return invoker.invoke(request);
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public Invoker getInvoker() {
        return invoker;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
