/*
 * Holds the integer resource identifier used for the application name string.
 */
package com.heytap.shield;

// 字符串资源
public final class R$string {
    private R$string() {}
    
    public static int app_name = 2131886137;
}
