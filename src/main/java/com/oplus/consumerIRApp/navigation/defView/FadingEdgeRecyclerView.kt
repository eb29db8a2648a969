/*
 * Moves the fade bounds out onto the padding when clipToPadding is off. The top offset cancels
 * paddingTop and the bottom offset adds paddingBottom, so the fades sit at the view's outer edges.
 */
package com.oplus.consumerIRApp.navigation.defView

import android.content.Context
import android.util.AttributeSet

class FadingEdgeRecyclerView : CustomRecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getTopPaddingOffset(): Int {
        return -paddingTop
    }

    override fun getBottomPaddingOffset(): Int {
        return paddingBottom
    }

    override fun isPaddingOffsetRequired(): Boolean {
        return !clipToPadding
    }
}
