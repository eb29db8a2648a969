// Stand-in for the vendor IR SDK's data model (com.seldeno.app.data), written from its callers.
package com.seldeno.app.data;

import java.util.ArrayList;
import java.util.List;

/** Remote ids, best candidate first. */
public class RemoteList {
    public List<Integer> rids = new ArrayList<>();
}
