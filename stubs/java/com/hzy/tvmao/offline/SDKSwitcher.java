// Stand-in for the vendor IR SDK's SDKSwitcher, written from its callers.
package com.hzy.tvmao.offline;

/** Chooses where catalogue requests go: the offline database only, or the server first. */
public class SDKSwitcher {
    public enum Mode {
        OfflineOnly,
        /** The code server first; a failed request is replayed on the offline database. */
        OnlineFirst
    }

    private static Mode mode = Mode.OnlineFirst;

    public static void setMode(Mode newMode) {
        mode = newMode;
    }

    public static Mode getMode() {
        return mode;
    }

    public static BaseSDK getSDK() {
        throw new IllegalStateException("the code catalogue is not wired yet");
    }
}
