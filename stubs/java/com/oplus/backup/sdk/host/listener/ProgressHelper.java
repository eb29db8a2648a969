// Stands in for the phone maker's backup SDK: writes a plugin's progress and result into the bundle it reports.
package com.oplus.backup.sdk.host.listener;

import android.os.Bundle;

public final class ProgressHelper {
    private ProgressHelper() {
    }

    public static void putMaxCount(Bundle bundle, int count) {
        bundle.putInt("max_count", count);
    }

    public static void putCompletedCount(Bundle bundle, int count) {
        bundle.putInt("completed_count", count);
    }

    public static void putPreviewDataSize(Bundle bundle, long size) {
        bundle.putLong("preview_data_size", size);
    }

    public static void putBRResult(Bundle bundle, int result) {
        bundle.putInt("br_result", result);
    }
}
