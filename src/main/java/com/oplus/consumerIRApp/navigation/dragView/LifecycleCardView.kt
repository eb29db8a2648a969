/*
 * Serves as a card base view that, during construction, inflates the layout returned by
 * getContentResId into itself, keeps its root as mCardView, and turns off child and padding
 * clipping.
 */
package com.oplus.consumerIRApp.navigation.dragView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 卡片视图基类，构造时加载子类提供的内容布局。
 *
 * @param context Context 上下文
 * @param attrs AttributeSet? 可选的属性集
 * @param defStyle Int 默认样式属性
 */
abstract class LifecycleCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * 卡片内容布局的资源 ID 获取入口，要求子类提供。
     *
     * @return Int 当前布局资源 ID
     */
    abstract fun getContentResId(): Int

    var mEngineContentView: View? = null

    var mCardView: ViewGroup? = null

    init {
        // This runs from the base init, before any subclass fields are initialized, so
        // implementations must not depend on subclass state.
        val contentLayout = getContentResId()
        if (contentLayout != -1) {
            val inflateView = LayoutInflater.from(context).inflate(contentLayout, this, false)
            addView(inflateView)
            // Set to null if the inflated root is not a ViewGroup.
            mCardView = inflateView as? ViewGroup
            clipChildren = false
            clipToPadding = false
        }
    }
}
