/*
 * Subclass of Fresco's SimpleDraweeView that adds no behaviour. Its three constructors pass their
 * arguments straight to the matching superclass constructors.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class MyImageView extends SimpleDraweeView {


    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyAttr) {
        super(context, attrs, defStyAttr);
    }
}
