/*
 * Narrows a RecyclerView's measured width to a fraction of the window's visible frame. The
 * fraction comes from a float resource that the XML names by id. When no fraction is usable, the
 * parent's width spec passes through unchanged.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.COUIRecyclerView;

import com.oplus.consumerIRApp.R;

/**
 * 自定义 RecyclerView，支持按窗口可视宽度百分比设置自身宽度。
 * 依赖外部传入的 widthPercentRes 资源（float 类型，范围 0~1），
 * 在 measure 阶段根据可用窗口的宽度进行缩放。
 */
public class PercentWidthRecyclerView extends COUIRecyclerView {
    /**
     * 宽度百分比资源 id，来自 XML 中 recyclerWidthPercent 属性
     */

    public int widthPercentRes;

    public PercentWidthRecyclerView(@NonNull Context context) {
        // Both shorter constructors chain to the three-argument one, so initAttr runs exactly once
        // per instance.
        this(context, null);
    }

    public PercentWidthRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentWidthRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);
    }

    /**
     * 读取自定义 XML 属性，尤其是 recyclerWidthPercent 的资源 id。
     *
     * @param attrs 属性集合
     */
    public final void initAttr(AttributeSet attrs) {
        if (getContext() != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PercentWidthRecyclerView);
            // 0 means the attribute is absent, and onMeasure then skips the scaling.
            widthPercentRes = typedArray.getResourceId(R.styleable.PercentWidthRecyclerView_recyclerWidthPercent, 0);
            typedArray.recycle();
        }
    }

    /**
     * 在测量时，根据窗口可视宽度 * 百分比动态调整宽度。
     *
     * @param widthMeasureSpec  父布局提供的宽度规格
     * @param heightMeasureSpec 父布局提供的高度规格
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Rect rect = new Rect();
        // The width is taken from the window's visible display frame, not from the parent's
        // measure spec.
        getWindowVisibleDisplayFrame(rect);
        float percent = 0F;
        // The resource is read on every measure pass; without one, percent stays 0 and no scaling
        // happens.
        if (widthPercentRes != 0) {
            percent = getResources().getFloat(widthPercentRes);
        }

        int newWidthMeasureSpec = widthMeasureSpec;
        // Only a fraction strictly between 0 and 1 with a non-empty frame forces the width. For a
        // 1080 px frame at 0.8, the spec is EXACTLY 864 px; the cast truncates, so 0.75 of 1081
        // gives 810.
        if (percent < 1 && percent > 0 && rect.width() > 0) {
            // 按可视宽度的百分比计算宽度，使列表占用更小的横向空间
            newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (rect.width() * percent), View.MeasureSpec.EXACTLY);
        }
        // The height spec is passed on untouched.
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec);
    }
}
