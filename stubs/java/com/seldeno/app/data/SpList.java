// Stand-in for the vendor IR SDK's data model (com.seldeno.app.data), written from its callers.
package com.seldeno.app.data;

import java.util.ArrayList;
import java.util.List;

/** TV service providers (cable operators, IPTV) of an area. */
public class SpList {
    public List<Sp> spList = new ArrayList<>();

    public static class Sp {
        public int spId;
        public int type;
        public String spName;
    }
}
