/*
 * Empty marker type. PrinodorManager.unregister declares it as its return type but returns null.
 */
package com.oplus.epona;

public interface Handle {}
