/*
 * Pairs keys with resource paths and opens one InputStream per path through ApiRequestHelper. The
 * constructor drops entries whose path is null, so getKeys and openStreams stay index-aligned:
 * stream i belongs to key i.
 */
package com.seldeno.sdk.ir;

import com.hzy.tvmao.control.ApiRequestHelper;

import java.io.IOException;
import java.io.InputStream;

public class StreamBundle {
    private String[] paths;
    private String[] keys;

    public String[] getKeys() {
        return this.keys;
    }

    public StreamBundle(String[] keys, String[] paths) {
        int originLen = paths.length;

        int i;
        int keptCount;
        for(i = 0; i < paths.length; ++i) {
            if(paths[i] == null) {
                --originLen;
            }
        }

        // drop entries whose path is null, keeping keys aligned with paths
        if(originLen != paths.length) {
            // For example, keys k1,k2,k3 with paths a,null,b become keys k1,k3 and paths a,b. Here
            // keys must be at least as long as paths.
            String[] keptKeys = new String[originLen];
            String[] keptPaths = new String[originLen];
            keptCount = 0;

            for(i = 0; i < paths.length; ++i) {
                if(paths[i] != null) {
                    keptKeys[keptCount] = keys[i];
                    keptPaths[keptCount] = paths[i];
                    ++keptCount;
                }
            }

            this.keys = keptKeys;
            this.paths = keptPaths;
        } else {
            // With no null paths, the caller's own arrays are stored, so later writes to them show
            // through.
            this.keys = keys;
            this.paths = paths;
        }

    }

    /**
     * Opens the paths in order; if any open throws, the exception propagates and no array is
     * returned.
     */
    public InputStream[] openStreams() throws IOException {
        InputStream[] inputStreams = new InputStream[this.paths.length];

        for(int i = 0; i < this.paths.length; ++i) {
            InputStream inputStream = ApiRequestHelper.openInputStream(this.paths[i]);
            inputStreams[i] = inputStream;
        }

        return inputStreams;
    }
}
