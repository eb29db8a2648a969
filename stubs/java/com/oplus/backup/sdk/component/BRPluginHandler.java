// Stands in for the phone maker's backup SDK: the engine's side of a plugin, which takes its progress reports.
package com.oplus.backup.sdk.component;

import android.os.Bundle;

public interface BRPluginHandler {
    void updateProgress(Bundle progress);
}
