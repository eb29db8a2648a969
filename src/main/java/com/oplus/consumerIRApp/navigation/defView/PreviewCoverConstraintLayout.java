/*
 * Paints a dimming cover over the layout's whole area and cuts a rounded transparent hole where a
 * target child sits, before the children themselves are drawn. The cover is drawn into an
 * offscreen layer, so the clearing step erases only the cover. Its colour depends on the device
 * fold state and the screen size type. setShowShadow and setCutoutEnabled change the flags and
 * request a redraw.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ir.util.CardUtils;

import com.oplus.consumerIRApp.R;
import com.oplus.consumerIRApp.navigation.utils.ViewUtil;

public class PreviewCoverConstraintLayout extends ConstraintLayout {
    public int targetId;
    public View targetView;
    public boolean showShadow = true;
    public boolean showCutout = true;
    public Drawable rectDrawable;
    public Paint paint = new Paint();
    public Context context;

    public PreviewCoverConstraintLayout(Context context) {
        super(context);
        this.context = context;
        initDefaults();
    }

    public PreviewCoverConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDefaults();
    }

    private void initDefaults() {
        // The target defaults to the child with id iv_rect; dispatchDraw resolves it.
        this.targetId = R.id.iv_rect;
        this.rectDrawable = getResources().getDrawable(R.drawable.modca_preview_rect);
    }


    /**
     * Returns this so calls can be chained.
     */
    public PreviewCoverConstraintLayout setCutoutEnabled(boolean enabled) {
        this.showCutout = enabled;
        postInvalidate();
        return this;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The target is looked up on the first draw and then cached. If it is not found, the
        // lookup repeats on each draw and no cover is painted.
        if (targetView == null && targetId != 0) {
            targetView = findViewById(targetId);
        }

        if (targetView != null) {
            int w = getWidth();
            int h = getHeight();

            // The offscreen layer lets the CLEAR mode below remove only cover pixels;
            // restoreToCount then merges the layer back onto the canvas.
            int saveCount = canvas.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
            // An unfolded device with a screen size type of 3 or more gets opaque black. Otherwise
            // the cover is half-transparent black (alpha 0x80), or fully transparent when
            // showShadow is false.
            if (CardUtils.isDeviceUnfolded(context) && (CardUtils.getScreenSizeType(context) >= 3)) {
                paint.setColor(Color.parseColor("#000000"));
            } else {
                paint.setColor(Color.parseColor(showShadow ? "#80000000" : "#00000000"));
            }
            canvas.drawRect(0, 0, w, h, paint);

            if (showCutout) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                // Under CLEAR the colour has no effect; only the rounded shape matters.
                paint.setColor(Color.BLUE);

                // These bounds are relative to the target's parent, so they line up with this
                // canvas only when the target is a direct child.
                float left = targetView.getLeft();
                float top = targetView.getTop();
                float right = targetView.getRight();
                float bottom = targetView.getBottom();

                // Both corner radii are 6 dp, converted to pixels.
                canvas.drawRoundRect(left, top, right, bottom, ViewUtil.Companion.dpToPx(6), ViewUtil.Companion.dpToPx(6), paint);
                // The xfermode is reset so that the next frame's cover rectangle paints normally
                // instead of clearing.
                paint.setXfermode(null);
            }

            canvas.restoreToCount(saveCount);
        }
        // Children are drawn after the cover, so they appear on top of it.
        super.dispatchDraw(canvas);
    }

    public void setShowShadow(boolean showShadow) {
        // Takes effect on the next draw, which postInvalidate requests.
        this.showShadow = showShadow;
        postInvalidate();
    }
}
