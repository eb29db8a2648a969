package com.support.preference;

/**
 * Raw resource IDs; the file is packaged without compilation.
 */
public final class R$raw {
    public static int coui_anim_loading = 2131820545;

    private R$raw() {
    }
}
