// Stand-in for the vendor IR SDK's data model (com.seldeno.app.data), written from its callers.
package com.seldeno.app.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a match: the next keys to test, or defaultRemoteId once a single remote is left, with
 * the progress of the match in percent.
 */
public class RcTestRemoteKeyListV3 {
    public List<RcTestRemoteKeyV3> remoteKeyList = new ArrayList<>();
    public int defaultRemoteId;
    public int progressBegin;
    public int progressEnd;
}
