/*
 * A single query that answers whether online mode should be used.
 */
package com.hzy.tvmao.offline;

public interface SDKSwitcherListener {
    boolean useOnline();
}
