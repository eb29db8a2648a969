/*
 * Shows at most one dialog at a time, held in the static dialog field, with a negative and a
 * neutral button that report to a DialogCallback and then dismiss. showDialog builds the dialog
 * only when the field is null and otherwise re-shows the existing one, ignoring the new text and
 * callback. dismissDialog clears the field so the next showDialog builds afresh. Back-key presses
 * reach onCancel through the key listener, since the dialog is not cancelable.
 */
package app.ir.util;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.garberex.appcompat.dialog.COUIAlertDialogBuilder;

public abstract class DialogUtil {

    /**
     * Only onNeutral must be implemented; onCancel and onNegative default to doing nothing.
     */
    public interface DialogCallback {
        void onNeutral();

        default void onCancel() {
        }

        default void onNegative() {

        }

    }

    public static AlertDialog dialog;

    public static void onNegativeClick(DialogCallback callback, DialogInterface dialogInterface, int i) {
        callback.onNegative();
        dismissDialog();
    }

    public static void onNeutralClick(DialogCallback callback, DialogInterface dialogInterface, int i) {
        if (callback != null) {
            callback.onNeutral();
        }
        dismissDialog();
    }

    public static boolean onDialogKey(DialogCallback callback, DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        Logger.debug("DialogUtil", "set cancelable is true ");
        // The listener sees both press and release, so acting only on ACTION_DOWN runs onCancel
        // once per press. Returning false leaves the event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            callback.onCancel();
            dismissDialog();
        }
        return false;
    }

    public static void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public static void showDialog(Context context, String title, String message, String negativeBtnText, String neutralBtnText, DialogCallback callback) {
        if (dialog == null) {
            dialog = new COUIAlertDialogBuilder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setNegativeButton(negativeBtnText, (dialogInterface, i) -> onNegativeClick(callback, dialogInterface, i))
                    .setNeutralButton(neutralBtnText, (dialogInterface, i) -> onNeutralClick(callback, dialogInterface, i))
                    .setOnKeyListener((dialogInterface, keyCode, keyEvent) -> onDialogKey(callback, dialogInterface, keyCode, keyEvent))
                    .create();
            dialog.setCancelable(false);
            if (CardUtils.isDeviceUnfolded(context)) {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }
            dialog.show();
        } else {
            Logger.debug("DialogUtil", "mOpenStrengthenDialog is not null ");
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Unlike dismissDialog, this clears the field only when the dialog was showing, so a built but
     * hidden dialog is kept and re-shown by the next showDialog.
     */
    public static void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
