// Stand-in for the maker's UI library (COUI) touch search view: a column of index keys (A-Z, #...)
// that reports the key under the finger and shows it enlarged in a popup.
package com.garberex.appcompat.touchsearchview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class COUITouchSearchView extends View {

    /** One index key: its text (a) and whether it can be touched (b). */
    public static class g_2 {
        public String a;
        public boolean b;
    }

    /** Told which key the finger is on (n) and when it lifts from a key (r). */
    public interface k_2 {
        void n(CharSequence key);

        void r(CharSequence key);
    }

    private static final int[] PRESSED = {android.R.attr.state_pressed};

    private final List<g_2> keys = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextView popupText;
    private final PopupWindow popup;
    private ColorStateList keyTextColor = ColorStateList.valueOf(Color.GRAY);
    private k_2 listener;
    private int touchedIndex = -1;

    public COUITouchSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        popupText = new TextView(context);
        popupText.setGravity(Gravity.CENTER);
        popupText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        popup = new PopupWindow(popupText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Sets the keys shown, top to bottom; otherKey is the key that stands for names not starting with a letter. */
    public void p0(ArrayList<g_2> newKeys, String otherKey) {
        keys.clear();
        keys.addAll(newKeys);
        requestLayout();
        invalidate();
    }

    /** Sets the key text colours (pressed state for the key under the finger); redraws when refresh is true. */
    public void n0(ColorStateList color, boolean refresh) {
        keyTextColor = color;
        if (refresh) {
            invalidate();
        }
    }

    public void setPopupWindowTextColor(int color) {
        popupText.setTextColor(color);
    }

    public void setTouchSearchActionListener(k_2 listener) {
        this.listener = listener;
    }

    /** Closes the enlarged-key popup and clears the touched key. */
    public void A() {
        popup.dismiss();
        touchedIndex = -1;
        invalidate();
    }

    /** Redraws the keys with the colours set last. */
    public void i0() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (keys.isEmpty()) {
            return;
        }
        float slot = (float) getHeight() / keys.size();
        float x = getWidth() / 2f;
        for (int i = 0; i < keys.size(); i++) {
            g_2 key = keys.get(i);
            int color = i == touchedIndex ? keyTextColor.getColorForState(PRESSED, keyTextColor.getDefaultColor())
                    : keyTextColor.getDefaultColor();
            paint.setColor(color);
            paint.setAlpha(key.b ? Color.alpha(color) : Color.alpha(color) / 3);
            float y = slot * i + slot / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(key.a == null ? "" : key.a, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (keys.isEmpty()) {
            return false;
        }
        int index = Math.max(0, Math.min(keys.size() - 1, (int) (event.getY() * keys.size() / Math.max(1, getHeight()))));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != touchedIndex && keys.get(index).b) {
                    touchedIndex = index;
                    showPopup(index);
                    invalidate();
                    if (listener != null) {
                        listener.n(keys.get(index).a);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null && touchedIndex >= 0) {
                    listener.r(keys.get(touchedIndex).a);
                }
                return true;
            default:
                return true;
        }
    }

    private void showPopup(int index) {
        popupText.setText(keys.get(index).a);
        if (!isAttachedToWindow()) {
            return;
        }
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        int y = (int) ((index + 0.5f) * getHeight() / keys.size()) - getHeight() - size / 2;
        if (popup.isShowing()) {
            popup.update(this, -size * 2, y, size, size);
        } else {
            popup.setWidth(size);
            popup.setHeight(size);
            popup.showAsDropDown(this, -size * 2, y);
        }
    }
}
