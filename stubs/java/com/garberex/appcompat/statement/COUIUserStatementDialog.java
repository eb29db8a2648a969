// Stand-in for the maker's UI library (COUI) user statement dialog: a bottom sheet with a logo, a
// title, the statement text (links clickable), a confirm button and an exit button.
package com.garberex.appcompat.statement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.panel.COUIBottomSheetDialog;

public class COUIUserStatementDialog extends COUIBottomSheetDialog {

    /** Told when the confirm button (a) or the exit button (b) is pressed. */
    public interface e_2 {
        void a();

        void b();
    }

    private final ImageView logoView;
    private final TextView titleView;
    private final TextView statementView;
    private final Button confirmButton;
    private final TextView exitButton;
    private e_2 buttonListener;

    public COUIUserStatementDialog(Context context) {
        super(context);
        Context c = getContext();
        int padding = (int) (16 * c.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(c);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding * 2, padding, padding * 2, padding);

        logoView = new ImageView(c);
        content.addView(logoView);
        titleView = new TextView(c);
        titleView.setTextAppearance(androidx.appcompat.R.style.TextAppearance_AppCompat_Title);
        titleView.setPadding(0, padding, 0, padding);
        content.addView(titleView);
        statementView = new TextView(c);
        statementView.setMovementMethod(LinkMovementMethod.getInstance());
        content.addView(statementView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        confirmButton = new COUIButton(c);
        confirmButton.setOnClickListener(v -> {
            if (buttonListener != null) {
                buttonListener.a();
            }
        });
        content.addView(confirmButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        exitButton = new TextView(c);
        exitButton.setPadding(padding, padding, padding, 0);
        exitButton.setOnClickListener(v -> {
            if (buttonListener != null) {
                buttonListener.b();
            }
        });
        content.addView(exitButton);
        setContentView(content);
    }

    /** Sets the logo. */
    public void E0(Drawable logo) {
        logoView.setImageDrawable(logo);
    }

    /** Sets the title. */
    public void I0(CharSequence title) {
        titleView.setText(title);
    }

    /** Sets the exit button's text. */
    public void B0(CharSequence text) {
        exitButton.setText(text);
    }

    /** Sets the confirm button's text. */
    public void D0(CharSequence text) {
        confirmButton.setText(text);
    }

    /** Sets the statement text. */
    public void G0(CharSequence statement) {
        statementView.setText(statement);
    }

    /** Sets who is told about the buttons. */
    public void F0(e_2 listener) {
        buttonListener = listener;
    }
}
