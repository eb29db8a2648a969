// Stand-in for the maker's UI library (COUI) search bar background: a rounded field in the search
// background colour with a divider line in front of the functional button.
package com.garberex.appcompat.searchview;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class COUISearchBarDrawingProxyDrawable extends Drawable {

    private final View functionalButton;
    private final Paint fieldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private ColorStateList backgroundColor = ColorStateList.valueOf(0x14000000);
    private final RectF field = new RectF();

    COUISearchBarDrawingProxyDrawable(View functionalButton) {
        this.functionalButton = functionalButton;
        dividerPaint.setColor(0x1f000000);
        dividerPaint.setStrokeWidth(2f);
    }

    void setBackgroundColor(ColorStateList color) {
        backgroundColor = color;
        onStateChange(getState());
        invalidateSelf();
    }

    void setButtonDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int color = backgroundColor.getColorForState(state, backgroundColor.getDefaultColor());
        boolean changed = color != fieldPaint.getColor();
        fieldPaint.setColor(color);
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        boolean buttonShown = functionalButton.getVisibility() == View.VISIBLE;
        float right = buttonShown ? functionalButton.getLeft() : bounds.right;
        field.set(bounds.left, bounds.top, right, bounds.bottom);
        float radius = bounds.height() / 2f;
        canvas.drawRoundRect(field, radius, radius, fieldPaint);
        if (buttonShown) {
            canvas.drawLine(right, bounds.top + bounds.height() / 4f, right, bounds.bottom - bounds.height() / 4f,
                    dividerPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fieldPaint.setAlpha(alpha);
        dividerPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fieldPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
