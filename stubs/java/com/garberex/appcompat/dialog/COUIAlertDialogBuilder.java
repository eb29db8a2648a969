// Stand-in for the maker's UI library (COUI) alert dialog builder: an AppCompat AlertDialog.Builder
// that can also set the dialog window's type (Z) and gravity (Y).
package com.garberex.appcompat.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

public class COUIAlertDialogBuilder extends AlertDialog.Builder {

    private Integer windowType;
    private Integer windowGravity;

    public COUIAlertDialogBuilder(Context context) {
        super(context);
    }

    public COUIAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Sets the window type (a WindowManager.LayoutParams TYPE_ value) of the dialogs created. */
    public COUIAlertDialogBuilder Z(int type) {
        windowType = type;
        return this;
    }

    /** Sets the window gravity (a Gravity value) of the dialogs created. */
    public COUIAlertDialogBuilder Y(int gravity) {
        windowGravity = gravity;
        return this;
    }

    @Override
    public AlertDialog create() {
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        if (window != null && windowType != null) {
            window.setType(windowType);
        }
        if (window != null && windowGravity != null) {
            window.setGravity(windowGravity);
        }
        return dialog;
    }

    @Override
    public COUIAlertDialogBuilder setTitle(int titleId) {
        super.setTitle(titleId);
        return this;
    }

    @Override
    public COUIAlertDialogBuilder setMessage(int messageId) {
        super.setMessage(messageId);
        return this;
    }

    @Override
    public COUIAlertDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNeutralButton(textId, listener);
        return this;
    }

    @Override
    public COUIAlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }
}
