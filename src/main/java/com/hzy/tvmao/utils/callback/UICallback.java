/*
 * Generic callback that delivers one result of type T to the UI.
 */
package com.hzy.tvmao.utils.callback;

public interface UICallback<T> {
    void onPostUI(T type);
}
