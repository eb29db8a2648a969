// Stand-in for the vendor IR SDK's data model (com.seldeno.app.data), written from its callers.
package com.seldeno.app.data;

/**
 * One key to test while matching a remote: its pulse and the remotes (comma list) that send this
 * code for the function. Keys sort by rank.
 */
public class RcTestRemoteKeyV3 implements Comparable<RcTestRemoteKeyV3> {
    public int functionId;
    public String functionName;
    public String displayName;
    public String pulseData;
    public String remoteIds;
    public int frequency;
    public int rank;

    @Override
    public int compareTo(RcTestRemoteKeyV3 other) {
        return Integer.compare(rank, other.rank);
    }
}
