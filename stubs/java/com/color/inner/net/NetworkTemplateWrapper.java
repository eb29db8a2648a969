// Stands in for the phone maker's system wrapper of a network-stats template: which network (mobile, by subscriber).
package com.color.inner.net;

public class NetworkTemplateWrapper {
    public final String subscriberId;

    private NetworkTemplateWrapper(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public static NetworkTemplateWrapper buildTemplateMobileAll(String subscriberId) {
        return new NetworkTemplateWrapper(subscriberId);
    }
}
