// Stand-in for the maker's UI library (COUI) snack bar: hands on to a Material Snackbar (whose
// constructor is private, so this wraps one) shown a given distance above the bottom.
package com.garberex.appcompat.snackbar;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

public class COUISnackBar {

    private final Snackbar snackbar;

    private COUISnackBar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** Makes a snack bar in the window of parent, showing text for duration ms, marginBottom px above the bottom. */
    public static COUISnackBar x(ViewGroup parent, String text, int duration, int marginBottom) {
        Snackbar snackbar = Snackbar.make(parent, text, duration);
        View view = snackbar.getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin += marginBottom;
            view.setLayoutParams(params);
        }
        return new COUISnackBar(snackbar);
    }

    /** Shows the snack bar. */
    public void A() {
        snackbar.show();
    }

    /** Adds an action button with the given text. */
    public void z(String actionText, View.OnClickListener listener) {
        snackbar.setAction(actionText, listener);
    }
}
