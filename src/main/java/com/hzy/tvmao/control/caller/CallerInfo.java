/*
 * Wraps a caller's class name, taken from a string, a Class, any object, or a CallerProvider that
 * supplies its own CallerInfo.
 */
package com.hzy.tvmao.control.caller;

import com.seldeno.sdk.ir.CallerProvider;

public class CallerInfo {

    private String className;

    public static CallerInfo from(String className){
        return new CallerInfo(className);
    }

    public static CallerInfo from(Class clazz){
        return new CallerInfo(clazz.getName());
    }

    public static CallerInfo from(Object callerObj){
        // A provider whose caller is non-null reports that caller's class name; any other object,
        // including a provider whose caller is null, reports its own runtime class.
        if (callerObj instanceof CallerProvider && ((CallerProvider)callerObj).getCaller() != null){
            return CallerInfo.from((CallerProvider)callerObj);
        }
        return new CallerInfo(callerObj.getClass().getName());
    }

    public static CallerInfo from(CallerProvider provider){
        return new CallerInfo(provider.getCaller().className);
    }

    private CallerInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
