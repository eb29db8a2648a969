/*
 * A grid that sizes itself to its content up to maxHeight, because onMeasure replaces whatever
 * height limit the parent gives with AT_MOST maxHeight. Both constructors also install a delegate
 * that clears the collection info and the class name that accessibility services would otherwise
 * see for the list.
 */
package com.oplus.consumerIRApp.Recognize;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;


public class WrapGridView extends MyGridView {
    /**
     * The default is Integer.MAX_VALUE shifted right by two, small enough to fit in a
     * MeasureSpec's size bits, so without the attribute the height is effectively unlimited.
     */
    public int maxHeight = Integer.MAX_VALUE >> 2;

    public WrapGridView(@NonNull Context context) {
        super(context);
        // 清除列表的无障碍集合信息
        setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host,
                    AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCollectionItemInfo(null);
                info.setCollectionInfo(null);
                info.setClassName(null);

            }
        });
    }

    public WrapGridView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a  = context.obtainStyledAttributes(attrs, com.oplus.consumerIRApp.R.styleable.WrapGridView);
        // The attribute is optional; when it is absent the default above is kept.
        maxHeight = a.getDimensionPixelSize(com.oplus.consumerIRApp.R.styleable.WrapGridView_myMaxHeight, maxHeight);
        a.recycle();
        // 清除列表的无障碍集合信息
        setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host,
                    AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCollectionItemInfo(null);
                info.setCollectionInfo(null);
                info.setClassName(null);

            }
        });
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The parent's EXACTLY or UNSPECIFIED height is ignored. With maxHeight at 600px and rows
        // that need 900px, the grid measures 600px and scrolls; with rows that need 300px, it
        // measures 300px.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
