/*
 * Throws a bare NullPointerException or IllegalArgumentException, with no message, when a
 * reference is null or a condition false; requireNonNull returns its argument for inline use.
 */
package com.seldeno.sdk.ir;

/**
 * 参数的校验的辅助
 */
public final class Preconditions {

  public static <T> T requireNonNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static void checkArgument(boolean b) {
    if (!b) {
      throw new IllegalArgumentException();
    }
  }

}
