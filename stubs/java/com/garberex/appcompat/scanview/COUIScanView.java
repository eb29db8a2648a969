// Stand-in for the maker's UI library (COUI) scan view: a full-screen frame that holds the app's
// camera preview, dims it around a square finder and shows a description under it.
package com.garberex.appcompat.scanview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class COUIScanView extends FrameLayout {
    private final FrameLayout previewHolder;
    private final TextView descriptionView;
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public COUIScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewHolder = new FrameLayout(context);
        addView(previewHolder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        descriptionView = new TextView(context);
        descriptionView.setTextColor(Color.WHITE);
        descriptionView.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        textParams.bottomMargin = (int) (96 * getResources().getDisplayMetrics().density);
        addView(descriptionView, textParams);
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    /** The frame the caller puts its camera preview into. */
    public FrameLayout getPreviewHolder() {
        return previewHolder;
    }

    public void setDescription(CharSequence description) {
        descriptionView.setText(description);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        drawChild(canvas, previewHolder, getDrawingTime());
        float side = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        Path dim = new Path();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dim.addRect(left, top, left + side, top + side, Path.Direction.CW);
        canvas.drawPath(dim, dimPaint);
        canvas.drawRect(left, top, left + side, top + side, framePaint);
        for (int i = 1; i < getChildCount(); i++) {
            drawChild(canvas, getChildAt(i), getDrawingTime());
        }
    }
}
