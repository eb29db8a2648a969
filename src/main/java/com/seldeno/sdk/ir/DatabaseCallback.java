/*
 * Declares a marker interface with no methods.
 */
package com.seldeno.sdk.ir;

public interface DatabaseCallback {
}
