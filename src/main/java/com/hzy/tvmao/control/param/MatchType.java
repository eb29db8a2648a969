/*
 * Match modes, each carrying its fixed int code in v.
 */
package com.hzy.tvmao.control.param;

public enum  MatchType {
    FullPanel(1),
    SingleKeyTest(2),
    Camera(3);
    public final int v;

    MatchType(int v) {
        this.v = v;
    }
}
