/*
 * Draws a filled circle with a translucent ring and the image on top, and animates the ring
 * outward while pressed. onSizeChanged derives the centre and radii from the view size, init reads
 * the colour and ring width from attributes, and setPressed swaps the fill to a brighter colour
 * while starting the ring animation. The animator drives animationProgress through its setter,
 * which redraws, and onDraw adds that progress to the ring radius.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.oplus.consumerIRApp.R;

public class CircleButton extends AppCompatImageView {
    public int color = Color.BLACK;

    public Paint fillPaint;
    public Paint ringPaint;

    public int pressedColor;
    public int ringWidth;

    public int centerX;
    public int centerY;
    public int outerRadius;
    public int ringRadius;

    public ObjectAnimator animator;
    public float animationProgress;

    public CircleButton(Context context) {
        super(context);
        init(context, null);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Adds amount to each of red, green and blue, capped at 255, and keeps alpha; for example
     * 0xFF808080 with 10 becomes 0xFF8A8A8A.
     */
    public final int adjustBrightness(int color, int amount) {
        int a = Math.min(255, Color.alpha(color));
        int r = Math.min(255, Color.red(color) + amount);
        int g = Math.min(255, Color.green(color) + amount);
        int b = Math.min(255, Color.blue(color) + amount);
        return Color.argb(a, r, g, b);
    }

    public final void fadeOutRing() {
        // Always starts from the full width, even if the fade-in was cut short.
        animator.setFloatValues(ringWidth, 0);
        animator.start();
    }

    public final void fadeInRing() {
        // Starts from the current progress, so a quick re-press continues outward without jumping
        // back.
        animator.setFloatValues(animationProgress, ringWidth);
        animator.start();
    }

    public float getAnimationProgress() {
        return animationProgress;
    }

    public final void init(Context context, AttributeSet attrs) {
        setFocusable(true);
        setScaleType(ScaleType.CENTER_INSIDE);
        setClickable(true);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);

        Resources res = getResources();
        // Default ring width of 4dp in pixels, used unless the cb_pressedRingWidth attribute
        // overrides it.
        ringWidth =
                (int)
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 4, res.getDisplayMetrics());

        int color = Color.BLACK;

        if (attrs != null) {
            TypedArray a =
                    context.obtainStyledAttributes(attrs, R.styleable.CircleButton);
            color = a.getColor(R.styleable.CircleButton_cb_color, Color.BLACK);
            ringWidth =
                    (int)
                            a.getDimension(
                                    R.styleable.CircleButton_cb_pressedRingWidth, ringWidth);
            a.recycle();
        }

        // The paints must exist before this call, since setColor writes to both.
        setColor(color);

        ringPaint.setStrokeWidth(ringWidth);

        int fadeOutDuration = res.getInteger(android.R.integer.config_shortAnimTime);
        // The property name must match getAnimationProgress and setAnimationProgress, which the
        // animator finds by name; renaming them breaks the animation.
        animator =
                ObjectAnimator.ofFloat(this, "animationProgress", 0, 0).setDuration(fadeOutDuration);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The ring is drawn first and the fill on top, so at progress 0 the ring is hidden;
        // super.onDraw then paints the image above both.
        canvas.drawCircle(centerX, centerY, ringRadius + animationProgress, ringPaint);
        canvas.drawCircle(centerX, centerY, outerRadius - ringWidth, fillPaint);

        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);

        centerX = width / 2;
        centerY = height / 2;
        outerRadius = Math.min(width, height) / 2;
        // Example: 100x80 px with ringWidth 8 gives centre (50,40), outerRadius 40 and ringRadius
        // 28; fully out, the ring radius is 36 and its 8px stroke spans 32 to 40, reaching the
        // edge.
        ringRadius = outerRadius - ringWidth - ringWidth / 2;
    }

    public void setAnimationProgress(float animationProgress) {
        this.animationProgress = animationProgress;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        this.pressedColor = adjustBrightness(color, 10);

        fillPaint.setColor(this.color);
        ringPaint.setColor(this.color);
        // Set after setColor, because setting the colour also replaces the alpha.
        ringPaint.setAlpha(75);
        invalidate();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);

        // fillPaint is null until init runs after the superclass constructor, so this check covers
        // any call that arrives earlier.
        if (fillPaint != null) {
            fillPaint.setColor(pressed ? pressedColor : color);
        }

        if (pressed) {
            fadeInRing();
        } else {
            fadeOutRing();
        }
    }
}
