/*
 * Pluggable logger with five levels, an enable check and a log call.
 */
package com.hzy.tvmao.interf;

public interface KKLogger {
    public  enum Level {
        v,d,i,w,e}

    boolean isLogEnable(Level level);

    void log(Level level, String tag, String text);
}
