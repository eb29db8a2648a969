package com.seldeno.sdk.ir;

/**
 * Looks up remote items by key.
 *
 */
public class RemoteLookup {

    private static final RemoteLookup INSTANCE = new RemoteLookup();

    public static RemoteLookup getInstance()
    {
        return INSTANCE;
    }

    /**
     *
     * @return item bean
     * @throws Exception
     */
    public ItemBean findRemote(LocalDatabase ldb, String brand) throws Exception
    {
       // Delegates straight to the shared provider DAO; this class holds no state of its own.
       return SpServiceProviderDaoHolder.getInstance().findById(ldb, brand);
    }

    private RemoteLookup()
    {
    }
}
