/*
 * Holds identifiers of two string resources, red_dot_description and red_dot_more.
 */
package com.support.reddot;

public final class R$string {
    public static int red_dot_description = 2131886683;
    public static int red_dot_more = 2131886684;

    private R$string() {
    }
}
