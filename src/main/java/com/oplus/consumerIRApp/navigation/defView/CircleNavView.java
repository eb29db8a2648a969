/*
 * Draws a round remote-control pad with four direction quadrants and a central OK disc, and turns
 * touches into function keys. onSizeChanged sets the center and the outer radius. onTouchEvent
 * maps a press to an area by distance and angle, and dispatchClickArea and setBtnPressKey record
 * that area and its key name. On release, respondClick sends the key to the PanelViewListener, and
 * then the pressed flags are cleared. onDraw repaints from the shared pressedStates and
 * enabledStates arrays, both indexed up, down, left, right, OK.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.ir.util.Logger;

import listener.PanelViewListener;

import com.oplus.consumerIRApp.R;

import java.util.Arrays;

import theme.DarkModeUtil;

/**
 * Navigation controller view
 **/
public class CircleNavView extends View {

    // two circles radius
    public int bigCircleRadius;
    /**
     * Radius of the OK disc in pixels. It stays 0 unless the smallCircleRadius attribute is given.
     * It is also the distance limit that makes a touch count as an OK press.
     */
    public int smallCircleRadius;

    // view length and width
    public int viewSideLength;

    // the center point of the control
    public int circleCenterX;
    /**
     * Set in onSizeChanged to the middle of the view's full width and height, not of the square
     * side, so a non-square view keeps the pad centered.
     */
    public int circleCenterY;

    /**
     * Light-mode fill for the outer disc. readAttributes replaces it with the attribute value, or
     * with the dark default in night mode.
     */
    public int bigCircleEnableColor = getResources().getColor(R.color.white);
    public int bigCircleEnableDarkColor = getResources().getColor(R.color.nigth_big_circle_enable_color);
    public int bigCirclePressColor = Color.parseColor("#FFDDDD");
    public int smallCircleEnableColor = getResources().getColor(R.color.white);
    public int smallCircleEnableDarkColor = getResources().getColor(R.color.nigth_big_circle_enable_color);
    public int smallCirclePressColor = Color.parseColor("#FFDDDD");

    /**
     * Key name chosen on ACTION_DOWN and sent on ACTION_UP. It is null when the press lands
     * outside the pad or on a disabled area, and then the release sends nothing.
     */
    public String pressedFuncName = null;
    // paint to draw circles
    public Paint circlePaint;
    // paint for the text inside small circle
    public Paint textPaint;

    // paint for the direction icons
    public Paint bitmapPaint;

    // the down icon of the direction
    public Bitmap bottomBitmap;
    // the down gray icon of the direction
    public Bitmap bottomGrayBitmap;
    // the left icon of the direction
    public Bitmap leftBitmap;
    // the left gray icon of the direction
    public Bitmap leftGrayBitmap;
    // the right icon of the direction
    public Bitmap rightBitmap;
    // the right gray icon of the direction
    public Bitmap rightGrayBitmap;
    // the top icon of the direction
    public Bitmap topBitmap;
    // the top gray icon of the direction
    public Bitmap topGrayBitmap;

    // four direction circle button array : 0,1,2,3(up,down,left,right) ok 4
    public int[] pressedStates = new int[]{0, 0, 0, 0, 0};
    // four direction circle button array : 0,1,2,3(up,down,left,right) ok 4
    public int[] enabledStates = new int[]{1, 1, 1, 1, 1};

    // five key name resources [up, down, left, right, ok]
    public int[] keyNameResIds = {R.string.direct_up, R.string.direct_down, R.string.direct_left, R.string.direct_right, R.string.ok};

    public PanelViewListener panelViewListener;

    /**
     * Key names passed to PanelViewListener.onFuncClick, one per area, in the order up, down,
     * left, right, OK.
     */
    public final String navigateUpKey = "navigate_up";
    public final String navigateDownKey = "navigate_down";
    public final String navigateLeftKey = "navigate_left";
    public final String navigateRightKey = "navigate_right";
    public final String okKey = "ok";

    /**
     * Ring width taken from default_dp_1. strokeHalfWidth is its integer half, so 3 px gives 1.
     */
    public int strokeWidth;
    public int strokeHalfWidth;
    public int shadowColor;
    public int lightStrokeColor;
    public int darkStrokeColor;
    public int whiteColor = getResources().getColor(R.color.white);

    /**
     * Pixel sizes converted once during construction with dpToPx. At density 2.75, arrowHalfWidth
     * is 6 × 2.75 + 0.5 = 17.
     */
    public final int largePadding = dpToPx(12f);
    public final int arrowHalfWidth = dpToPx(6f);
    public final int arrowPadding = dpToPx(8f);

    public String centerText;
    public final int smallPadding = dpToPx(4f);
    public final int arrowInset = dpToPx(18f);

    public final float textSize = dpToPx(20f);
    public int textEnableColor = getResources().getColor(R.color.black_85);
    public int textDisableColor = getResources().getColor(R.color.black_15);

    public CircleNavView(Context context) {
        super(context);
        initView(context, null);
    }

    public CircleNavView(Context context, AttributeSet circleAttrs) {
        super(context, circleAttrs);
        initView(context, circleAttrs);
    }

    /**
     * Prefers the ic_* drawables, which loadDrawableBitmap can rasterize. When that returns null,
     * it falls back to decoding the plain raster resource. A null context leaves all four bitmaps
     * unset.
     */
    private void setBitmap(Context context) {
        if (context == null) {
            return;
        }
        Bitmap ic_top = loadDrawableBitmap(context, R.drawable.ic_top);
        if (ic_top != null) {
            this.topBitmap = ic_top;
        } else {
            this.topBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.top);
        }
        Bitmap ic_bottom = loadDrawableBitmap(context, R.drawable.ic_bottom);
        if (ic_bottom != null) {
            this.bottomBitmap = ic_bottom;
        } else {
            this.bottomBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bottom);
        }
        Bitmap ic_left = loadDrawableBitmap(context, R.drawable.ic_left);
        if (ic_left != null) {
            this.leftBitmap = ic_left;
        } else {
            this.leftBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.left);
        }
        Bitmap ic_right = loadDrawableBitmap(context, R.drawable.ic_right);
        if (ic_right != null) {
            this.rightBitmap = ic_right;
        } else {
            this.rightBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.right);
        }

    }

    /**
     * Unlike setBitmap, there is no fallback here, so each gray bitmap is whatever
     * loadDrawableBitmap returns.
     */
    private void setGrayBitmap(Context context) {
        if (context == null) {
            return;
        }
        topGrayBitmap = loadDrawableBitmap(context, R.drawable.ic_top_gray);
        bottomGrayBitmap = loadDrawableBitmap(context, R.drawable.ic_bottom_gray);
        leftGrayBitmap = loadDrawableBitmap(context, R.drawable.ic_left_gray);
        rightGrayBitmap = loadDrawableBitmap(context, R.drawable.ic_right_gray);
    }

    /**
     * Distance is tested first, so anything inside the OK disc counts as OK whatever its angle.
     * This includes the exact center, where computeAngle divides zero by zero. Otherwise the angle
     * follows computeAngle's clockwise-from-right convention: 225–314 is up, 45–134 is down,
     * 135–224 is left, and the rest (315–359 and 0–44) is right. A touch straight above the center
     * gives 270, so up.
     */
    public final void dispatchClickArea(double distance, int angle) {
        if (distance <= smallCircleRadius) { // the OK button was pressed.
            Logger.log("CircleNavView", "OK");
            setBtnPressKey(4);

        } else if (angle >= 225 && angle < 315) { // the navigate_up btn was pressed.
            Logger.log("CircleNavView", "click top");
            setBtnPressKey(0);

        } else if (angle >= 45 && angle < 135) { // the navigate_down btn was pressed.
            Logger.log("CircleNavView", "click bottom");
            setBtnPressKey(1);

        } else if (angle >= 135 && angle < 225) { // the navigate_left btn was pressed.
            Logger.log("CircleNavView", "click left");
            setBtnPressKey(2);

        } else { // the navigate_right btn was pressed.
            Logger.log("CircleNavView", "click right");
            setBtnPressKey(3);
        }
    }

    // mark the area as pressed and remember the key to be responded
    private void setBtnPressKey(int area) {
        Logger.log("CircleNavView", "setBtnPressKey area = " + area);
        // An index outside the arrays is ignored and leaves pressedFuncName as it was.
        if (area >= enabledStates.length || area < 0) return;
        // Only an area whose enabled flag is exactly 1 is marked. Any other value clears
        // pressedFuncName, so the following release sends nothing.
        if (enabledStates[area] == 1) {
            pressedStates[area] = 1;
        } else {
            pressedFuncName = null;
            return;
        }
        // This index order must match the key names and the quadrant order in dispatchClickArea
        // and drawPressedArcs.
        switch (area) {
            case 0:
                pressedFuncName = navigateUpKey;
                break;
            case 1:
                pressedFuncName = navigateDownKey;
                break;
            case 2:
                pressedFuncName = navigateLeftKey;
                break;
            case 3:
                pressedFuncName = navigateRightKey;
                break;
            case 4:
                pressedFuncName = okKey;
                break;
        }
    }

    /**
     * Called on ACTION_UP. The click sound plays whenever a key was recorded, even when no
     * listener is attached.
     */
    public final void respondClick() {
        Logger.log("CircleNavView", "clickRespond ");
        if (pressedFuncName != null) {
            if (panelViewListener != null) {
                panelViewListener.onFuncClick(pressedFuncName);
            }
            playSoundEffect(SoundEffectConstants.CLICK);
        }
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel. For example, 20 dp
     * at density 1.5 gives 30.
     */
    public final int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public final void drawBigCircle(Canvas canvas) {
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(bigCircleEnableColor);
        canvas.drawCircle(circleCenterX, circleCenterY, bigCircleRadius, circlePaint);
    }

    /**
     * Start angles follow Canvas.drawArc, measured clockwise from the positive x axis, so each
     * 90-degree wedge covers the same range as its touch area. Up runs from -135 to -45 (225–315),
     * down 45–135, left 135–225, and right -45 to 45.
     */
    public final void drawPressedArcs(Canvas canvas) {
        if (enabledStates[0] == 1 && pressedStates[0] == 1) {
            drawPressedArc(canvas, -135, bigCirclePressColor);
        }
        if (enabledStates[1] == 1 && pressedStates[1] == 1) {
            drawPressedArc(canvas, 45, bigCirclePressColor);
        }
        if (enabledStates[2] == 1 && pressedStates[2] == 1) {
            drawPressedArc(canvas, 135, bigCirclePressColor);
        }
        if (enabledStates[3] == 1 && pressedStates[3] == 1) {
            drawPressedArc(canvas, -45, bigCirclePressColor);
        }
    }

    /**
     * Each arrow sits arrowInset inside the outer rim on its own axis and is centered across that
     * axis by arrowHalfWidth. drawBitmap places a bitmap by its top-left corner, so the down and
     * right arrows also subtract arrowPadding to move that corner inward from the far rim.
     * Disabled directions use the gray bitmaps.
     */
    public final void drawDirectionBitmaps(Canvas canvas) {

        // Draw up arrow
        if (enabledStates[0] == 1) {
            canvas.drawBitmap(topBitmap, circleCenterX - arrowHalfWidth, circleCenterY - bigCircleRadius + arrowInset, bitmapPaint);
        } else {
            canvas.drawBitmap(topGrayBitmap, circleCenterX - arrowHalfWidth, circleCenterY - bigCircleRadius + arrowInset, bitmapPaint);
        }
        // Draw down arrow
        if (enabledStates[1] == 1) {
            canvas.drawBitmap(bottomBitmap, circleCenterX - arrowHalfWidth, circleCenterY + bigCircleRadius - arrowInset - arrowPadding, bitmapPaint);
        } else {
            canvas.drawBitmap(bottomGrayBitmap, circleCenterX - arrowHalfWidth, circleCenterY + bigCircleRadius - arrowInset - arrowPadding, bitmapPaint);
        }
        // Draw left arrow
        if (enabledStates[2] == 1) {
            canvas.drawBitmap(leftBitmap, circleCenterX - bigCircleRadius + arrowInset, circleCenterY - arrowHalfWidth, bitmapPaint);
        } else {
            canvas.drawBitmap(leftGrayBitmap, circleCenterX - bigCircleRadius + arrowInset, circleCenterY - arrowHalfWidth, bitmapPaint);
        }
        // Draw right arrow
        if (enabledStates[3] == 1) {
            canvas.drawBitmap(rightBitmap, circleCenterX + bigCircleRadius - arrowInset - arrowPadding, circleCenterY - arrowHalfWidth, bitmapPaint);
        } else {
            canvas.drawBitmap(rightGrayBitmap, circleCenterX + bigCircleRadius - arrowInset - arrowPadding, circleCenterY - arrowHalfWidth, bitmapPaint);
        }


    }

    /**
     * Centers the label using its measured bounds: x starts half the width left of center, and the
     * baseline sits half the height below it. Bounds of 40×20 px draw at (cx − 20, cy + 10). The
     * OK enabled flag picks the text color.
     */
    public final void drawCenterText(Canvas canvas) {
        if (centerText == null) {
            return;
        }
        if (enabledStates[4] == 1) {
            textPaint.setColor(textEnableColor);
        } else {
            textPaint.setColor(textDisableColor);
        }
        textPaint.setTextSize(textSize);
        Rect bounds = new Rect();
        textPaint.getTextBounds(centerText, 0, centerText.length(), bounds);
        float textHalfWidth = bounds.width() / 2f;
        float textHalfHeight = bounds.height() / 2f;
        Logger.log("CircleNavView", "textHalfWidth = " + textHalfWidth + ", textHalfHeight = " + textHalfHeight);
        canvas.drawText(centerText, circleCenterX - textHalfWidth, circleCenterY + textHalfHeight, textPaint);
    }

    // 这里固定弧度为90度，修改这个变量可以改变弧度
    public final void drawPressedArc(Canvas canvas, float startAngle, int pressColor) {
        float sweepAngle = 90;

        RectF arcRect = new RectF(circleCenterX - bigCircleRadius, circleCenterY - bigCircleRadius,
                circleCenterX + bigCircleRadius, circleCenterY + bigCircleRadius);
        circlePaint.setColor(pressColor);
        circlePaint.setStyle(Paint.Style.FILL);
        canvas.drawArc(arcRect, startAngle, sweepAngle, true, circlePaint);

    }

    /**
     * Drawn at smallCircleRadius + strokeHalfWidth with FILL_AND_STROKE, so the painted edge
     * reaches about one stroke width past smallCircleRadius. This hides the inner tips of any
     * pressed wedge.
     */
    public final void drawSmallCircle(Canvas canvas) {

        // 绘制小圆的填充
        circlePaint.setColor(smallCircleEnableColor);
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(circleCenterX, circleCenterY, smallCircleRadius + strokeHalfWidth, circlePaint);
    }

    /**
     * Repaints the same disc in the press color, but only when OK is both enabled and pressed.
     */
    public final void drawPressedSmallCircle(Canvas canvas) {
        if (enabledStates[4] == 1 && pressedStates[4] == 1) {
            circlePaint.setColor(smallCirclePressColor);
            circlePaint.setStrokeWidth(strokeWidth);
            circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawCircle(circleCenterX, circleCenterY, smallCircleRadius + strokeHalfWidth, circlePaint);
        }
    }

    /**
     * Night mode is checked on every draw, so the ring color follows a mode change at the next
     * invalidate. The ring uses the same radius as the disc, so it outlines the disc's edge.
     */
    public final void drawStrokeCircle(Canvas canvas) {
        if (DarkModeUtil.isNightMode(getContext())) {
            circlePaint.setColor(this.darkStrokeColor);
        } else {
            circlePaint.setColor(this.lightStrokeColor);
        }
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(circleCenterX, circleCenterY, smallCircleRadius + strokeHalfWidth, circlePaint);
    }

    /**
     * acos gives 0–180 degrees from the x offset. Screen y grows downward, so points above the
     * center (y < 0) are mirrored to 180–360. The result is a clockwise angle from the right:
     * right 0, down 90, left 180, up 270. The distance passed in must be the distance of (x, y)
     * from the center.
     */
    public final double computeAngle(double distance, float x, float y) {
        double angle = Math.acos(x / distance) * 180 / Math.PI;
        if (y < 0) {
            angle = 360 - angle;
        }
        return angle;
    }

    // This method is used to load a Drawable resource and convert it into a Bitmap.
    public Bitmap loadDrawableBitmap(Context context, int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat) {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } else {
            // Handle other types of Drawables if needed
            return null;
        }
    }

    /**
     * Paints and bitmaps are created before attributes are read. readAttributes runs only when an
     * attribute set is supplied, so a view built in code keeps the default field colors, a zero OK
     * radius and no center text.
     */
    public final void initView(Context context, AttributeSet circleAttrs) {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // 设置箭头图标
        setBitmap(context);
        setGrayBitmap(context);

        strokeWidth = getResources().getDimensionPixelSize(R.dimen.default_dp_1);
        strokeHalfWidth = strokeWidth / 2;

        shadowColor = getResources().getColor(R.color.black_10);
        darkStrokeColor = getResources().getColor(R.color.frame);
        lightStrokeColor = getResources().getColor(R.color.black_04);

        if (circleAttrs != null) {
            readAttributes(context, circleAttrs);
        }
        setContentDescription(getContext().getString(R.string.circel_view_des));
    }

    /**
     * In night mode the fallback for the two fill colors is the dark default, so an explicit
     * attribute still wins in either mode. The press colors and smallCircleRadius fall back to
     * their current values. getLayoutDimension also accepts match_parent or wrap_content and
     * returns their negative constants.
     */
    public final void readAttributes(Context context, AttributeSet circleAttrs) {
        TypedArray typedArray = context.obtainStyledAttributes(circleAttrs, R.styleable.CircleNavView);
        if (DarkModeUtil.isNightMode(getContext())) {
            //如果是深色模式
            this.bigCircleEnableColor = typedArray.getColor(R.styleable.CircleNavView_bigCircleEnableColor, this.bigCircleEnableDarkColor);
            this.smallCircleEnableColor = typedArray.getColor(R.styleable.CircleNavView_smallCircleEnableColor, this.smallCircleEnableDarkColor);
        } else {
            this.bigCircleEnableColor = typedArray.getColor(R.styleable.CircleNavView_bigCircleEnableColor, this.bigCircleEnableColor);
            this.smallCircleEnableColor = typedArray.getColor(R.styleable.CircleNavView_smallCircleEnableColor, this.smallCircleEnableColor);
        }
        this.bigCirclePressColor = typedArray.getColor(R.styleable.CircleNavView_bigCirclePressColor, this.bigCirclePressColor);
        this.smallCirclePressColor = typedArray.getColor(R.styleable.CircleNavView_smallCirclePressColor, this.smallCirclePressColor);
        this.smallCircleRadius = typedArray.getLayoutDimension(R.styleable.CircleNavView_smallCircleRadius, this.smallCircleRadius);
        this.centerText = typedArray.getString(R.styleable.CircleNavView_centerText);

        Logger.log("CircleNavView", "mSmallCircleRadius = " + smallCircleRadius);
        typedArray.recycle();

    }

    /**
     * Order matters because each step paints over the previous one. Pressed wedges tint the outer
     * disc, the small disc then covers their centers, and the arrows and text go on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBigCircle(canvas);
        drawPressedArcs(canvas);
        drawSmallCircle(canvas);
        drawPressedSmallCircle(canvas);
        drawStrokeCircle(canvas);
        drawDirectionBitmaps(canvas);
        drawCenterText(canvas);
    }

    /**
     * The outer radius is half the shorter side and the center is the middle of the view. For
     * example, 300×200 px gives radius 100 at (150, 100).
     */
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewSideLength = Math.min(width, height);
        bigCircleRadius = viewSideLength / 2;
        circleCenterX = width / 2;
        circleCenterY = height / 2;
        Logger.log("CircleNavView", "mSmallCircleRadius = " + smallCircleRadius +
                ", mViewSideLength = " + viewSideLength + ", mBigCircleRadius = " + bigCircleRadius + ", mCircleCenterX = "
                + circleCenterX + ", mCircleCenterY = " + circleCenterY);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.log("CircleNavView", "onTouchEvent:" + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // It is the view center.
                float centerX = getWidth() / 2f;
                float centerY = getHeight() / 2f;
                float dx = event.getX() - centerX;
                float dy = event.getY() - centerY;
                double distance = Math.sqrt(dx * dx + dy * dy);
                // The cast truncates, so 224.9 becomes 224, which falls in the left range.
                int angle = (int) computeAngle(distance, dx, dy);

                // Only a press inside the outer circle records an area. Outside it, the key is
                // cleared and false is returned, so the rest of that gesture is not delivered to
                // this view.
                if (distance <= bigCircleRadius) {
                    dispatchClickArea(distance, angle);
                    postInvalidate();
                    // The rest of the gesture reaches this view only if the base View handling
                    // reports this event as consumed.
                    return super.onTouchEvent(event);
                } else {
                    pressedFuncName = null;
                    return false;
                }
            // Release sends the recorded key and then clears the highlight. Cancel only clears the
            // highlight, so a cancelled gesture sends nothing.
            case MotionEvent.ACTION_UP:
                respondClick();
                resetPressedStates();
                return true;
            case MotionEvent.ACTION_CANCEL:
                resetPressedStates();
                break;
        }
        return super.onTouchEvent(event);
    }

    public final void resetPressedStates() {
        Arrays.fill(pressedStates, 0);
        postInvalidate();
    }

    /**
     * A null array or one with fewer than five entries is ignored. An accepted array is stored by
     * reference, so later writes to it by the caller change what is drawn and clickable from the
     * next draw or touch on.
     */
    public void setAllBtnEnable(int[] enableFlag) {
        if (enableFlag != null && enableFlag.length >= 5) {
            this.enabledStates = enableFlag;
            postInvalidate();
        }
    }

    public void setPanelViewListener(PanelViewListener listener) {
        this.panelViewListener = listener;
    }
}
