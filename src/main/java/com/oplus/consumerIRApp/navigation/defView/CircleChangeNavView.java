/*
 * Draws a round five-key remote pad: a large disc split into four 90-degree direction wedges
 * around a small centre start/pause button. It turns touches into key strings for a
 * PanelViewListener. onSizeChanged fixes the centre and the large radius, while the small radius
 * comes only from XML attributes. On ACTION_DOWN the touch offset becomes a distance and an angle,
 * handleClick picks the area, and setBtnPressKey records currentKey and the pressed flag; on
 * ACTION_UP respondClick reports currentKey and resetPressed clears the highlights. Touch handling
 * and every draw step share enabledStates and pressedStates, both indexed up, down, left, right,
 * centre.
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

public class CircleChangeNavView extends View {

    // 上按键的标识
    public final String upKey = "navigate_up";
    // 下按键的标识
    public final String downKey = "navigate_down";
    // 左按键的标识
    public final String leftKey = "navigate_left";
    // 右按键的标识
    public final String rightKey = "navigate_right";
    // 启动按键的标识
    public final String startKey = "start up";

    // 暂停按键的标识
    public final String pauseKey = "pause";
    /** 当前按下的按钮key */
    public String currentKey = null;

    // 画笔对象
    public Paint mainPaint;
    /**
     * 上箭头bitmap
     */
    public Bitmap topBitmap;
    /**
     * 下箭头bitmap
     */
    public Bitmap bottomBitmap;
    /**
     * 左箭头bitmap
     */
    public Bitmap leftBitmap;
    /**
     * 右箭头bitmap
     */
    public Bitmap rightBitmap;
    /**
     * 上箭头置灰bitmap
     */
    public Bitmap topGrayBitmap;
    /**
     * 下箭头置灰bitmap
     */
    public Bitmap bottomGrayBitmap;
    /**
     * 左箭头置灰bitmap
     */
    public Bitmap leftGrayBitmap;
    /**
     * 右箭头置灰bitmap
     */
    public Bitmap rightGrayBitmap;
    /**
     * bitmap画笔
     */
    public Paint bitmapPaint;
    /**
     * 中心开始暂停文字画笔
     */
    public Paint textPaint;
    /**
     * 中心文字（未启动时）
     */
    public String centerText;
    /**
     * 中心文字（启动后）
     */
    public String centerOtherText;
    /**
     * 当前中心文字内容
     */
    public String currentText;
    /**
     * 是否启动标识符
     */
    public boolean started = false;
    // 大圆和小圆颜色配置属性
    public int bigEnableColor = getResources().getColor(R.color.white);
    /**
     * Night-mode defaults used by readAttributes only when the XML leaves bigCircleEnableColor or
     * smallCircleEnableColor unset. The mode is checked once at construction, so these fill
     * colours do not follow a later theme switch within the same view.
     */
    public int nightBigEnableColor = getResources().getColor(R.color.nigth_big_circle_enable_color);
    public int bigPressColor = Color.parseColor("#FFDDDD");
    public int smallEnableColor = getResources().getColor(R.color.white);
    public int nightSmallEnableColor = getResources().getColor(R.color.nigth_big_circle_enable_color);
    public int smallPressColor = Color.parseColor("#FFDDDD");
    /**
     * Set in init from a dimension resource. strokeOffset is half of it, rounded down by integer
     * division; for example, a 3 px stroke gives an offset of 1.
     */
    public int strokeWidth;
    public int strokeOffset;
    public int borderColor;
    /**
     * Chosen on every draw by drawOuterRing from the current night-mode check, unlike the fill
     * colours, which are fixed when the attributes are read.
     */
    public int darkStrokeColor;
    public int lightStrokeColor;
    public int enabledTextColor = getResources().getColor(R.color.black_85);
    public int disabledTextColor = getResources().getColor(R.color.black_15);
    public int whiteColor = getResources().getColor(R.color.white);

    /**
     * 小圆半径
     */
    public int smallCircleRadius = 0;
    /**
     * 大圆半径
     */
    public int bigCircleRadius = 0;
    /**
     * 圆心x坐标
     */
    public int circleCenterX = 0;
    /**
     * 圆心y坐标
     */
    public int circleCenterY = 0;
    /**
     * 绘图区域的边长
     */
    public int viewSideLength = 0;

    /**
     * 点击事件回调接口
     */
    public PanelViewListener listener;

    /**
     * 各按键的按下状态，0-上,1-下,2-左,3-右,4-中心
     */
    public int[] pressedStates = new int[]{0, 0, 0, 0, 0};
    /**
     * A value of 1 means the key responds and shows its normal icon; any other value greys it and
     * makes setBtnPressKey ignore the press.
     */
    public int[] enabledStates = new int[]{1, 1, 1, 1, 1};
    public int[] keyStringIds = new int[]{R.string.direct_up, R.string.direct_down, R.string.direct_left, R.string.direct_right, R.string.ok};

    /**
     * Pixel sizes are fixed once in field initializers, which run after super(context), so
     * getContext() is already available. margin6, margin8 and margin18 place the arrow icons, and
     * textSize sets the centre label size.
     */
    public final int margin12 = dpToPx(12);
    public final int margin6 = dpToPx(6);
    public final int margin8 = dpToPx(8);
    public final int margin4 = dpToPx(4);
    public final int margin18 = dpToPx(18);
    public final float textSize = dpToPx(18);

    /**
     * Code-only construction: init runs without attributes, so centerText, centerOtherText and
     * currentText stay null and smallCircleRadius stays 0. Only a touch at the exact centre then
     * counts as the start/pause button.
     */
    public CircleChangeNavView(Context context) {
        super(context);

        /* 无XML属性时直接初始化 */
        init(context, null);
    }

    /**
     * Inflation path: the attribute set is passed on so readAttributes can fill in the colours,
     * the small radius and both centre labels.
     */
    public CircleChangeNavView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    /**
     * 赋值位图
     *
     * @param context
     */
    private void setBitmap(Context context) {
        // Each arrow is first tried through loadBitmap. The raster resource is decoded directly
        // only when that returns null, that is, when the drawable is neither a bitmap nor a
        // vector.
        if (context != null) {
            Bitmap bitmap = loadBitmap(context, R.drawable.ic_top);

            if (bitmap != null) {
                topBitmap = bitmap;
            } else {
                /* 没获取到矢量图,使用位图兜底 */
                topBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.top);
            }

            Bitmap bitmap2 = loadBitmap(context, R.drawable.ic_bottom);
            if (bitmap2 != null) {
                bottomBitmap = bitmap2;
            } else {
                /* 没获取到矢量图,使用位图兜底 */
                bottomBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bottom);
            }

            Bitmap bitmap3 = loadBitmap(context, R.drawable.ic_left);
            if (bitmap3 != null) {
                leftBitmap = bitmap3;
            } else {
                /* 没获取到矢量图,使用位图兜底 */
                leftBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.left);
            }

            Bitmap bitmap4 = loadBitmap(context, R.drawable.ic_right);
            if (bitmap4 != null) {
                rightBitmap = bitmap4;
            } else {
                /* 没获取到矢量图,使用位图兜底 */
                rightBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.right);
            }
        }
    }

    /**
     * 根据当前传入的按键索引设置该按键的按下状态，并赋值对应的按键key
     *
     * @param area index=0,1,2,3,4 分别对应 触摸指针的位置在上下左右中心的区域
     */
    private void setBtnPressKey(int area) {
        Logger.debug("CircleNavView", "setBtnPressKey area = " + area);
        // Indices outside 0..4 change nothing, not even currentKey; handleClick only ever passes
        // 0..4.
        if (area < enabledStates.length && area >= 0) {
            // A disabled key sets no pressed flag and clears currentKey, so the following
            // ACTION_UP reports nothing and plays no sound.
            if (enabledStates[area] == 1) {
                pressedStates[area] = 1;
                switch (area) {
                    case 0:
                        currentKey = upKey;
                        break;
                    case 1:
                        currentKey = downKey;
                        break;
                    case 2:
                        currentKey = leftKey;
                        break;
                    case 3:
                        currentKey = rightKey;
                        break;
                    case 4:
                        // The centre toggles at press time, not on release. A press while started
                        // yields pauseKey and shows centerText again; otherwise it yields startKey
                        // and centerOtherText. The state has already flipped even if the gesture
                        // is later cancelled.
                        if (started) {
                            currentKey = pauseKey;
                            started = false;
                            currentText = centerText;
                        } else {
                            currentKey = startKey;
                            started = true;
                            currentText = centerOtherText;
                        }
                    default:
                        break;
                }
            } else {
                // 按键不可用时不响应
                currentKey = null;
            }
        }
    }

    /**
     * 赋值灰图
     *
     * @param context
     */
    private void setGrayBitmap(Context context) {
        if (context != null) {
            // Grey icons go only through loadBitmap, with no raster fallback as in setBitmap, so
            // each field is null when its drawable is neither a bitmap nor a vector.
            topGrayBitmap = loadBitmap(context, R.drawable.ic_top_gray);
            bottomGrayBitmap = loadBitmap(context, R.drawable.ic_bottom_gray);
            leftGrayBitmap = loadBitmap(context, R.drawable.ic_left_gray);
            rightGrayBitmap = loadBitmap(context, R.drawable.ic_right_gray);
        }
    }

    public final void handleClick(double radius, int polar) {
        // The centre test comes first, so the small circle overrides all wedges. Angles follow
        // calcAngle with y pointing down: 225 up to 315 is above, 45 up to 135 is below, 135 up to
        // 225 is left, and the final else takes 315..359 and 0..44 as right. Example: dx = -40, dy
        // = 10 gives about 165.96, cast to 165, which is left.
        if (radius <= smallCircleRadius) { //按下中心
            Logger.debug("CircleNavView", "click start or pause");
            setBtnPressKey(4);
        } else if (polar >= 225 && polar < 315) {//按下上
            Logger.debug("CircleNavView", "click top");
            setBtnPressKey(0);
        } else if (polar >= 45 && polar < 135) { //按下下
            Logger.debug("CircleNavView", "click bottom");
            setBtnPressKey(1);
        } else if (polar >= 135 && polar < 225) { //按下左
            Logger.debug("CircleNavView", "click left");
            setBtnPressKey(2);
        } else { //按下右
            Logger.debug("CircleNavView", "click right");
            setBtnPressKey(3);
        }
    }

    public final void respondClick() {
        Logger.debug("CircleNavView", "clickRespond ");
        // Nothing happens unless the preceding ACTION_DOWN set a key. The click sound plays even
        // when no listener is registered. currentKey is not cleared here; the next ACTION_DOWN
        // overwrites it.
        if (currentKey != null) {
            if (listener != null) {
                listener.onKeyClick(currentKey);
            }
            playSoundEffect(SoundEffectConstants.CLICK);
        }
    }

    /**
     * 根据密度进行单位转换
     *
     * @param dp dp
     *
     * @return px
     */
    public final int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. Example: 18
        // dp at density 2.75 gives 49.5 + 0.5 = 50.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void drawBigCircle(Canvas canvas) {
        // Always drawn with the enabled colour; pressed feedback for the direction keys is painted
        // over it by drawPressedArcs.
        mainPaint.setStyle(Paint.Style.FILL);
        mainPaint.setColor(bigEnableColor);
        canvas.drawCircle(circleCenterX, circleCenterY, bigCircleRadius, mainPaint);
    }


    /**
     * 绘制点击大圆按钮时，高亮的扇形区域
     */
    public final void drawPressedArcs(Canvas canvas) {
        /* 上按钮扇形 up */
        if (enabledStates[0] == 1 && pressedStates[0] == 1) {
            /* 上箭头扇形区域高亮 */
            drawSector(canvas, -135f, bigPressColor);
        }
        /* 下按钮扇形 down */
        if (enabledStates[1] == 1 && pressedStates[1] == 1) {
            /* 下箭头扇形区域高亮 */
            drawSector(canvas, 45f, bigPressColor);
        }
        /* 左按钮扇形 left */
        if (enabledStates[2] == 1 && pressedStates[2] == 1) {
            /* 左箭头扇形区域高亮 */
            drawSector(canvas, 135f, bigPressColor);
        }
        /* 右按钮扇形 right */
        if (enabledStates[3] == 1 && pressedStates[3] == 1) {
            //右按键扇形高亮
            drawSector(canvas, -45f, bigPressColor);
        }
    }

    /**
     * Each icon's top-left corner is placed relative to the centre. The up and left icons sit
     * margin18 inside the rim, while the down and right icons subtract a further margin8 from the
     * far rim. Example: a radius of 300 px at density 3 puts the down icon's top edge 300 - 54 -
     * 24 = 222 px below the centre. Disabled keys use the grey bitmaps.
     */
    public final void drawDirectionIcons(Canvas canvas) {
        if (enabledStates[0] == 1) {
            canvas.drawBitmap(topBitmap, circleCenterX - margin6, circleCenterY - bigCircleRadius + margin18, bitmapPaint);
        } else {
            canvas.drawBitmap(topGrayBitmap, circleCenterX - margin6, circleCenterY - bigCircleRadius + margin18, bitmapPaint);
        }
        if (enabledStates[1] == 1) {
            canvas.drawBitmap(bottomBitmap, circleCenterX - margin6, circleCenterY + bigCircleRadius - margin18 - margin8, bitmapPaint);
        } else {
            canvas.drawBitmap(bottomGrayBitmap, circleCenterX - margin6, circleCenterY + bigCircleRadius - margin18 - margin8, bitmapPaint);
        }
        if (enabledStates[2] == 1) {
            canvas.drawBitmap(leftBitmap, circleCenterX - bigCircleRadius + margin18, circleCenterY - margin6, bitmapPaint);
        } else {
            canvas.drawBitmap(leftGrayBitmap, circleCenterX - bigCircleRadius + margin18, circleCenterY - margin6, bitmapPaint);
        }
        if (enabledStates[3] == 1) {
            canvas.drawBitmap(rightBitmap, circleCenterX + bigCircleRadius - margin18 - margin8, circleCenterY - margin6, bitmapPaint);
        } else {
            canvas.drawBitmap(rightGrayBitmap, circleCenterX + bigCircleRadius - margin18 - margin8, circleCenterY - margin6, bitmapPaint);
        }
    }

    /**
     * The two strings the centre button can send, so a listener can compare its onKeyClick
     * argument against them.
     */
    public String getStartKey() {
        return startKey;
    }

    public String getPauseKey() {
        return pauseKey;
    }

    /**
     * 设置文本色，尺寸，绘制文本
     */
    public final void drawCenterText(Canvas canvas) {
        // Text colour follows enabledStates[4] only; a centre press changes the fill behind the
        // text via drawPressedCenter, not the text itself.
        if (enabledStates[4] == 1) {
            textPaint.setColor(enabledTextColor);
        } else {
            textPaint.setColor(disabledTextColor);
        }
        textPaint.setTextSize(textSize);
        Rect bounds = new Rect();
        // currentText comes from the centerText or centerOtherText attribute, and the
        // single-argument constructor never reads attributes, so it may be null; then no text is
        // drawn.
        if (currentText == null) {
            return;
        }
        // drawText takes the baseline as its y, so adding half the measured height moves the
        // baseline below the centre to roughly centre the glyph box. x is shifted left by half the
        // width. Example: bounds of 60x20 at centre (300, 400) draw at (270, 410).
        textPaint.getTextBounds(currentText, 0, currentText.length(), bounds);
        // 测量文字宽度
        float textHalfWidth = bounds.width() / 2.f;
        float textHalfHeight = bounds.height() / 2.f;
        Logger.debug("CircleNavView", "textHalfWidth = " + textHalfWidth + ", textHalfHeight = " + textHalfHeight);

        canvas.drawText(currentText, circleCenterX - textHalfWidth, circleCenterY + textHalfHeight, textPaint);
    }

    /**
     * 绘制扇形的方法 每次绘制一个长度为90度的扇形
     *
     * @param canvas   canvas
     * @param angle    开始角度
     * @param fillArgb 颜色
     */
    public final void drawSector(Canvas canvas, float angle, int fillArgb) {
        // Canvas arcs measure degrees clockwise from the positive x axis, the same convention as
        // calcAngle. So a start of -135 with this 90-degree sweep covers 225..315 (up), 45 covers
        // down, 135 covers left, and -45 covers -45..45 (right). useCenter true makes a wedge
        // reaching the centre, and the small circle drawn later in onDraw covers its tip.
        float sectorStart = angle, sectorSweep = 90;
        RectF rectF = new RectF();
        // The oval is the bounding square of the large circle, so each wedge has the large radius.
        rectF.left = circleCenterX - bigCircleRadius;
        rectF.top = circleCenterY - bigCircleRadius;
        rectF.right = circleCenterX + bigCircleRadius;
        rectF.bottom = circleCenterY + bigCircleRadius;
        // 设置扇形颜色
        mainPaint.setColor(fillArgb);
        // 扇形为实心
        mainPaint.setStyle(Paint.Style.FILL);
        // 绘制扇形
        canvas.drawArc(rectF, sectorStart, sectorSweep, true, mainPaint);
    }

    /**
     * 绘制小圆
     */
    public final void drawSmallCircle(Canvas canvas) {
        /* 赋值为小圆的颜色 */
        mainPaint.setColor(smallEnableColor);
        /* 赋值小圆的线宽 */
        mainPaint.setStrokeWidth(strokeWidth);
        /* 赋值小圆的类型 */
        mainPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        /* 绘制小圆 */
        canvas.drawCircle(circleCenterX, circleCenterY, smallCircleRadius + strokeOffset, mainPaint);
    }

    /**
     * 绘制小圆高亮
     */
    public final void drawPressedCenter(Canvas canvas) {
        // 绘制的小圆压下后的高亮
        if (enabledStates[4] == 1 && pressedStates[4] == 1) {

            /* 赋值为压下后的小圆颜色 */
            mainPaint.setColor(smallPressColor);
            /* 赋值小圆线宽 */
            mainPaint.setStrokeWidth(strokeWidth);
            /* 赋值小圆为实心 */
            mainPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            /* 绘制压下后的小圆 */
            canvas.drawCircle(circleCenterX, circleCenterY, smallCircleRadius + strokeOffset, mainPaint);
        }
    }

    /**
     * 绘制小圆外环
     */
    public final void drawOuterRing(Canvas canvas) {
        /* 设置小圆环的颜色以及线宽 */
        if (DarkModeUtil.isNightMode(getContext())) {
            // Night mode is checked on every draw here, so the ring colour follows the current
            // theme.
            mainPaint.setColor(darkStrokeColor);
        } else {
            mainPaint.setColor(lightStrokeColor);
        }
        /* 赋值为小圆的类型 */
        mainPaint.setStrokeWidth(strokeWidth);
        // A stroke is centred on its path, so radius smallCircleRadius + strokeOffset puts the
        // ring's inner edge at about smallCircleRadius. Its band matches the outer band of the
        // FILL_AND_STROKE circles drawn before it at the same radius.
        mainPaint.setStyle(Paint.Style.STROKE);
        /* 绘制小圆环 */
        canvas.drawCircle(circleCenterX, circleCenterY, smallCircleRadius + strokeOffset, mainPaint);
    }

    /**
     * 计算按钮角度 手指和视图中心位置中间连线为基准，以水平向右作为x轴，竖直向下作为Y轴建立坐标系
     *
     * @param radius 连线长度
     * @param dx     触点相对中心的x偏移
     * @param dy     触点相对中心的y偏移
     *
     * @return 角度
     */
    public final double calcAngle(double radius, float dx, float dy) {
        // acos of dx over the distance gives 0..180 degrees for both halves. Because y grows
        // downward, a touch above the centre (dy < 0) is mirrored to 360 minus that value, giving
        // a clockwise 0..360 range. Example: dx = 0, dy = -50 gives 90, mirrored to 270, which
        // handleClick treats as up. At the exact centre the result is NaN, which the int cast
        // turns into 0; handleClick tests the distance first.
        double degree = Math.acos((double) dx / radius) * 180.f / Math.PI;
        if (dy < 0) {
            degree = 360.f - degree;
        }

        return degree;
    }

    /**
     * Bitmap drawables return their own bitmap, and vector drawables are rasterised into a new
     * ARGB_8888 bitmap of their intrinsic size. Any other drawable yields null, which setBitmap
     * takes as the cue for its raster fallback.
     */
    public Bitmap loadBitmap(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat) {
            // 获取矢量图的宽高
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw; a drawable's default bounds are empty, so it would
            // render nothing into the bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } else {
            return null;
        }
    }

    // 初始化方法
    public final void init(Context context, AttributeSet attrs) {
        // 初始化画笔
        mainPaint = new Paint();
        mainPaint.setAntiAlias(true);

        /* 初始化bitmap画笔 */
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        /* 初始化文字画笔 */
        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        /* 获取bitmap */
        setBitmap(context);
        /* 获取置灰bitmap*/
        setGrayBitmap(context);

        strokeWidth = getResources().getDimensionPixelSize(R.dimen.default_dp_1);
        strokeOffset = strokeWidth / 2;

        borderColor = getResources().getColor(R.color.black_10);
        darkStrokeColor = getResources().getColor(R.color.frame);
        lightStrokeColor = getResources().getColor(R.color.black_04);

        // readAttributes runs after the defaults and bitmaps above, so XML values override the
        // field defaults. Without attributes, the centre labels stay null.
        if (attrs != null) {
            readAttributes(context, attrs);
        }
        setContentDescription(getContext().getString(R.string.circel_view_des));

    }

    /**
     * Holds a single listener, and each call replaces the previous one. With null, clicks still
     * play a sound but report nothing.
     */
    public void setPanelViewListener(PanelViewListener listener) {
        this.listener = listener;
    }

    /**
     * 读取参数
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        /* 获取用户自定义属性数组 */
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleNavView);

        // 获取各个属性的值
        if (DarkModeUtil.isNightMode(getContext())) {
            // In night mode only the defaults change; an explicit bigCircleEnableColor or
            // smallCircleEnableColor in the XML wins in both modes.
            bigEnableColor = typedArray.getColor(R.styleable.CircleNavView_bigCircleEnableColor, nightBigEnableColor);
            smallEnableColor = typedArray.getColor(R.styleable.CircleNavView_smallCircleEnableColor, nightSmallEnableColor);
        } else {
            bigEnableColor = typedArray.getColor(R.styleable.CircleNavView_bigCircleEnableColor, bigEnableColor);
            smallEnableColor = typedArray.getColor(R.styleable.CircleNavView_smallCircleEnableColor, smallEnableColor);
        }
        bigPressColor = typedArray.getColor(R.styleable.CircleNavView_bigCirclePressColor, bigPressColor);
        smallPressColor = typedArray.getColor(R.styleable.CircleNavView_smallCirclePressColor, smallPressColor);
        // getLayoutDimension falls back to the current value, 0, when the attribute is unset. This
        // is the only source of smallCircleRadius, and onSizeChanged never rescales it.
        smallCircleRadius = typedArray.getLayoutDimension(R.styleable.CircleNavView_smallCircleRadius, smallCircleRadius);
        centerText = typedArray.getString(R.styleable.CircleNavView_centerText);
        centerOtherText = typedArray.getString(R.styleable.CircleNavView_centerOtherText);
        // The view starts in the not-started state showing centerText; the centre toggle and
        // setIsStart switch between the two labels.
        currentText = centerText;

        Logger.debug("CircleNavView", "mSmallCircleRadius = " + smallCircleRadius);
        /* 回收数组 */
        typedArray.recycle();

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters because each step paints over the previous ones. The small circle hides
        // the wedge tips, the pressed centre fill covers the normal fill, and the icons and text
        // stay on top.
        super.onDraw(canvas);

        /* 绘制大圆背景 */
        drawBigCircle(canvas);
        /* 绘制点击大圆按钮时，高亮的扇形区域 */
        drawPressedArcs(canvas);
        /* 绘制小圆背景 */
        drawSmallCircle(canvas);
        /* 绘制小圆上涂抹的高亮色 */
        drawPressedCenter(canvas);
        /* 绘制小圆的外环 */
        drawOuterRing(canvas);
        /* 绘制方向图标 */
        drawDirectionIcons(canvas);
        /* 绘制文字 */
        drawCenterText(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 以最短边为绘图边长
        viewSideLength = Math.min(w, h);
        // 计算大圆半径
        bigCircleRadius = viewSideLength / 2;
        // The circle fits the shorter side and is centred in the view. Example: 600x800 gives a
        // side of 600, a radius of 300 and a centre at (300, 400).
        circleCenterX = w / 2;
        circleCenterY = h / 2;
        Logger.debug("CircleNavView", "mSmallCircleRadius = " + smallCircleRadius + ", mViewSideLength = " + viewSideLength + ", mBigCircleRadius = " + bigCircleRadius + ", mCircleCenterX = " + circleCenterX + ", mCircleCenterY = " + circleCenterY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.debug("CircleNavView", "onTouchEvent:" + event.getAction());
        switch (event.getAction()) {
            // Release reports the key chosen at ACTION_DOWN, wherever the finger now is, then
            // clears the highlights; returning true consumes the event.
            case MotionEvent.ACTION_UP:
                respondClick();
                resetPressed();
                return true;
            case MotionEvent.ACTION_DOWN:
                // Uses float half sizes rather than the int centre from onSizeChanged, so for odd
                // sizes the two differ by half a pixel.
                float centerX = getWidth() / 2.0f; // 获取视图中心位置的x坐标
                float centerY = getHeight() / 2.0f; // 获取视图中心位置的y坐标
                float dx = event.getX() - centerX;
                float dy = event.getY() - centerY;
                // 计算连线长度
                double radius = Math.sqrt(dx * dx + dy * dy);
                // 计算角度
                int polar = (int) calcAngle(radius, dx, dy);
                // Touches outside the large circle clear currentKey and return false, so this view
                // does not take the gesture and does not receive its later events.
                if (radius <= bigCircleRadius) {
                    handleClick(radius, polar);
                    // Schedules a redraw so the pressed wedge or centre shows.
                    postInvalidate();
                } else {
                    currentKey = null;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL: //触摸事件被取消
                // Cancel clears the highlights without reporting a key. A centre press has already
                // flipped started and the label at ACTION_DOWN.
                resetPressed();
                break;
            default:
                break;
        }
        // A DOWN inside the circle and any other actions fall through to View's default handling.
        // Its result decides whether this view keeps receiving the gesture.
        return super.onTouchEvent(event);
    }

    public final void resetPressed() {
        // Clears every pressed flag but leaves currentKey, started and the label unchanged.
        Arrays.fill(pressedStates, 0);
        postInvalidate();
    }

    public void setAllBtnEnable(int[] enables) {
        // A null array or one with fewer than five entries is ignored, and entries beyond index 4
        // are never read. The caller's array itself is stored, so later changes to it take effect
        // at the next draw.
        if (enables != null && enables.length >= 5) {
            enabledStates = enables;
            postInvalidate();
        }
    }

    public void setIsStart(boolean started) {
        // Sets the state and the label without requesting a redraw itself, so the new label
        // appears with the next draw.
        this.started = started;
        if (started) {
            currentText = centerOtherText;
        } else {
            currentText = centerText;
        }
    }
}
