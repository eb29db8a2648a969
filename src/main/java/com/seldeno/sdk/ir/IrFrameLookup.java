package com.seldeno.sdk.ir;

/**
 * Implementations return the frame stored under key in the given database.
 */
public interface IrFrameLookup {

    /**
     *
     * @return frame
     * @throws Exception
     */
    IrFrame lookup(LocalDatabase ldb, String key) throws Exception;
}
