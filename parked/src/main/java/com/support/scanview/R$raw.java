/*
 * Holds the ID of the single raw resource, coui_component_torch_on.
 */
package com.support.scanview;

public final class R$raw {

    private R$raw() {}

    public static int coui_component_torch_on = 0x7f110002;
}
