/*
 * Holds the app_name string resource id as a static int, and the private constructor stops the
 * class from being instantiated.
 */
package com.oplus.epona;

public final class R$string {
    private R$string() {
    }

    public static int app_name = 2131886137;
}
