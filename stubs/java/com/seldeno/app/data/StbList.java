// Stand-in for the vendor IR SDK's data model (com.seldeno.app.data), written from its callers.
package com.seldeno.app.data;

import java.util.ArrayList;
import java.util.List;

/** Set-top-box brands of a service provider, each with its remotes. */
public class StbList {
    public List<Stb> stbList = new ArrayList<>();

    public static class Stb {
        public int bid;
        public String bname;
        public List<Remote> remotes = new ArrayList<>();
    }

    public static class Remote {
        public int rid;
    }
}
