/*
 * Receives progress as a total, the current count and a message.
 */
package com.hzy.tvmao.utils.callback;

public interface ProgressCallback {
    void onProgressUpdate(int total, int current, String message);
}
