/*
 * Creates a WebAddressWrapper from an address string, then reads its scheme, host, path or string
 * form, or sets its path, through static methods that take the wrapper as Object; passing any
 * other object fails with ClassCastException.
 */
package com.oplus.compat.net;

import com.color.inner.net.WebAddressWrapper;

public class WebAddressNativeOplusCompat {

  /**
   * Java picks this overload for a String argument rather than the Object one, so callers get a
   * new wrapper, not a scheme.
   */
  public static Object WebAddressNativeCompat(String address) {
    return new WebAddressWrapper(address);
  }

  // Returns the scheme of the given web address.
  public static Object WebAddressNativeCompat(Object webAddress) {
    return ((WebAddressWrapper) webAddress).getScheme();
  }

  public static Object getHostCompat(Object webAddress) {
    return ((WebAddressWrapper) webAddress).getHost();
  }

  public static Object getPathCompat(Object webAddress) {
    return ((WebAddressWrapper) webAddress).getPath();
  }

  public static void setPathCompat(Object webAddress, String mPath) {
    ((WebAddressWrapper) webAddress).setPath(mPath);
  }

  public static Object toStringCompat(Object webAddress) {
    return ((WebAddressWrapper) webAddress).toString();
  }
}
