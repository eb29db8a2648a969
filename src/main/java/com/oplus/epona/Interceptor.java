package com.oplus.epona;

/**
 * The interface to apply some policy when route {@link Request} to specified component.
 */
public interface Interceptor {

    /**
     * Chain of {@link Interceptor}, maintain the necessary information of the current interceptor.
     */
    public static interface Chain {
        Request getRequest();
        Invoker getInvoker();
        void cancel();
        boolean isCanceled();
    }

    /**
     * Implementations decide whether to proceed with chain's request or cancel it.
     */
    void intercept(Chain chain);
}
