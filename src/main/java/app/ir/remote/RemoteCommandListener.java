/*
 * Declares remote-control operations that each take an Android Context: sending one command, one
 * key or a list of keys, and starting, stopping, pausing or resuming an action named by a key.
 */
package app.ir.remote;

import android.content.Context;

import java.util.List;

public interface RemoteCommandListener {
    void sendCommand(Context context, String command);

    void sendKey(Context context, String key);

    void sendKeys(Context context, List keys);

    void startAction(Context context, String key);

    void stopAction(Context context, String key);

    void pauseAction(Context context, String key);

    void resumeAction(Context context, String key);
}
