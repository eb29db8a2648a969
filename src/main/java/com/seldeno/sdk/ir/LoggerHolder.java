/*
 * Shares one IrFrameLookup, a RemoteControllerDaoImpl created when the class loads.
 */
package com.seldeno.sdk.ir;

public class LoggerHolder {

    /**
     * Protected and not final, so same-package code or subclasses can replace the shared instance.
     */
    protected static IrFrameLookup logger  = new RemoteControllerDaoImpl();

    public static IrFrameLookup getLogger() {
        return logger;
    }
}
