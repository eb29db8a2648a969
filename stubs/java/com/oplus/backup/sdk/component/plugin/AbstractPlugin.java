// Stands in for the phone maker's backup SDK: the base of a backup or restore plugin. It keeps what the engine hands
// over in onCreate, opens the plugin's files under the engine's folders, and each step hands the bundle back.
package com.oplus.backup.sdk.component.plugin;

import android.content.Context;
import android.os.Bundle;

import com.oplus.backup.sdk.common.host.BREngineConfig;
import com.oplus.backup.sdk.component.BRPluginHandler;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;

public abstract class AbstractPlugin {
    private Context context;
    private BRPluginHandler pluginHandler;

    public void onCreate(Context context, BRPluginHandler handler, BREngineConfig config) {
        this.context = context;
        this.pluginHandler = handler;
    }

    public Context getContext() {
        return context;
    }

    public BRPluginHandler getPluginHandler() {
        return pluginHandler;
    }

    /**
     * Opens path for this plugin's direction: a backup plugin writes a fresh file (folders made as needed), a
     * restore plugin reads one. Null when it cannot be opened.
     */
    public FileDescriptor getFileDescriptor(String path) {
        try {
            File file = new File(path);
            if (writes()) {
                File dir = file.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                RandomAccessFile out = new RandomAccessFile(file, "rw");
                out.setLength(0);
                return out.getFD();
            }
            return new RandomAccessFile(file, "r").getFD();
        } catch (IOException e) {
            return null;
        }
    }

    abstract boolean writes();

    public Bundle onPrepare(Bundle bundle) {
        return bundle;
    }

    public Bundle onPreview(Bundle bundle) {
        return bundle;
    }

    public void onPause(Bundle bundle) {
    }

    public void onContinue(Bundle bundle) {
    }

    public void onCancel(Bundle bundle) {
    }

    public Bundle onDestroy(Bundle bundle) {
        return bundle;
    }
}
