/*
 * Holds the key string for storing the device id; static but not final.
 */
package com.seldeno.sdk.ir;

public class PrefKeys {

  public static String deviceIdKey = "KEY_DEVICE_ID";

}
