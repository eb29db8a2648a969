/*
 * Returns the wrapper's mobile network template built from the given subscriber ID, typed as
 * Object.
 */
package com.oplus.compat.net;

import com.color.inner.net.NetworkTemplateWrapper;

public class NetworkTemplateNativeOplusCompat {

  public static Object getNetworkTemplateQCompat(String subscriberId) {
        return NetworkTemplateWrapper.buildTemplateMobileAll(subscriberId);
  }
}
