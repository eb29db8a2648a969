// Stands in for the phone maker's system wrapper of a network-stats template: which network (mobile, by subscriber).
// The session it is handed to counts every mobile subscriber together, so the subscriber is not kept.
package com.color.inner.net;

public class NetworkTemplateWrapper {
    private NetworkTemplateWrapper() {
    }

    public static NetworkTemplateWrapper buildTemplateMobileAll(String subscriberId) {
        return new NetworkTemplateWrapper();
    }
}
