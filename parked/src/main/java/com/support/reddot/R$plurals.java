/*
 * Holds a plurals resource identifier, which Resources.getQuantityString resolves by quantity.
 */
package com.support.reddot;

public final class R$plurals {
    public static int red_dot_with_number_description = 2131755021;

    private R$plurals() {
    }
}
