// Stands in for the phone maker's system wrapper of android.net.WebAddress: forwards to it.
package com.color.inner.net;

import android.net.WebAddress;

public class WebAddressWrapper {
    private final WebAddress address;

    public WebAddressWrapper(String address) {
        this.address = new WebAddress(address);
    }

    public String getScheme() {
        return address.getScheme();
    }

    public String getHost() {
        return address.getHost();
    }

    public String getPath() {
        return address.getPath();
    }

    public void setPath(String path) {
        address.setPath(path);
    }

    @Override
    public String toString() {
        return address.toString();
    }
}
