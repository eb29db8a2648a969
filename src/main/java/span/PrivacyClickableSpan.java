package span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import theme.ThemeColorUtils;

/**
 * A link inside a text (the privacy pages' policy titles and web addresses): drawn in the theme's
 * primary colour without underline, and tells its listener when it is tapped.
 */
public class PrivacyClickableSpan extends ClickableSpan {

    public interface ClickListener {
        void onClick();
    }

    private final int linkColor;
    private ClickListener clickListener;

    /**
     * The colour is read once, here, so the span keeps the theme it was created under.
     */
    public PrivacyClickableSpan(Context context) {
        linkColor = ThemeColorUtils.getAttrColor(context, com.support.appcompat.R.attr.couiColorPrimary);
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Without a listener a tap does nothing.
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super is not called, so neither the default link colour nor the default underline is
        // applied.
        ds.setColor(linkColor);
        ds.setUnderlineText(false);
    }
}
