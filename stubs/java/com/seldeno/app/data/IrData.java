// Stand-in for the vendor IR SDK's data model (com.seldeno.app.data), written from its callers.
package com.seldeno.app.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One remote's IR data: its carrier frequency, its encoding type (2 = air conditioner, whose keys
 * are built from its state) and its keys. exts holds remote-level tags (AC mode rules, ...).
 */
public class IrData implements Serializable {
    public int rid;
    public int fre;
    public int type;
    public HashMap<Integer, String> exts;
    public String extJSON;
    public ArrayList<IrKey> keys = new ArrayList<>();

    /** One key: its function id and name, and the pulse ("on,off,...", groups joined by '&'). */
    public static class IrKey implements Serializable {
        public int fid;
        public String fkey;
        public String fname;
        public int format;
        public String scode;
        public String dcode;
        public String pulse;
        public HashMap<Integer, String> exts;
    }
}
