/*
 * Implements a device card that shrinks slightly while pressed and can open a popup menu with one
 * delete entry. dispatchTouchEvent passes every event to a GestureDetector, whose long press calls
 * performLongClick. On down it builds a ValueAnimator and starts a press-down view animation,
 * which in turn starts that animator. On up or cancel, unless the menu is open, it stops the
 * animator and animates back from the last recorded scale. scaleDeferred is shared by
 * stopPressAnimator, the animator's update callback and startScaleAnimation, so a release that
 * comes early in the press waits until 40% of the press has played before the restore runs.
 */
package com.oplus.consumerIRApp.navigation.dragView

import android.animation.ValueAnimator
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import anim.AlphaAnimationHelper
import anim.ScaleAnimationHelper
import callback.MenuCallback
import com.garberex.appcompat.poplist.b_2
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import listener.SimpleAnimationListener
import app.ir.util.Logger
import model.CardMenuItem
import popup.PopupMenuItem

/**
 * 主页设备卡片视图。
 */
class HomeCardView(context: Context) : SmartEngineView(context) {

    /**
     * Looked up on first use. Its width is handed to each popup built in createMenu.
     */
    private val constraintLayout: ConstraintLayout by lazy {
        findViewById(R.id.device_card_container)
    }

    private var popupMenu: b_2? = null
    private var menuCallback: MenuCallback? = null

    /**
     * Holds the animator's latest animatedValue, starting at 1.0. It is the value the restore
     * animation is given.
     */
    private var scale: Float = 1.0f
    private var pressAnimator: ValueAnimator? = null
    /**
     * True when a non-immediate stop came before 40% of the animator's duration. While it is set,
     * startScaleAnimation does nothing until onPressAnimationUpdate clears it.
     */
    private var scaleDeferred = false
    private var cardPressed: Boolean = false
    /**
     * Holds -1 until bindDevice stores the bound device's did. It is reported to onMenuShow.
     */
    private var deviceId: Int? = -1

    /**
     * Set after showMenu and cleared on dismiss. While it is true, up and cancel events leave the
     * card scaled.
     */
    private var menuShowing = false

    init {
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                Logger.info("HomeCardView", "onViewDetachedFromWindow")
                // Passing false keeps the popup's dismiss listener attached, so the caller's
                // onDismiss still has a chance to run.
                dismissMenu(false)
            }
        })
    }

    /**
     * 长按手势监听。
     */
    private class LongPressListener(private val view: HomeCardView) : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            // The GestureDetector decides when a press counts as long. This call routes it into
            // the view's own long-click handling.
            view.performLongClick()
            super.onLongPress(e)
        }
    }

    /**
     * 手势识别检测器。
     */
    private val gestureDetector by lazy {
        GestureDetector(context, LongPressListener(this))
    }

    /**
     * 创建功能菜单列表项目。
     */
    private fun getCardMenuItemList(): List<CardMenuItem> {
        // Builds a single entry with id 1. onMenuItemClick forwards that id to the callback, so
        // showMenu's empty check does not trip with this list.
        val menuList = mutableListOf<CardMenuItem>()
        val delString = context.getString(R.string.delete_device)
        menuList.add(
            CardMenuItem(
                1,
                delString,
                context.getDrawable(R.drawable.delete),
                true
            )
        )
        return menuList
    }

    override fun bindDevice(cardInfo: UserDevice) {
        super.bindDevice(cardInfo)
        deviceId = cardInfo.did
    }

    /**
     * 处理卡片触摸动作，执行长按与缩放动画。
     * @param ev MotionEvent 触摸事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees every event, whatever happens below. Its result is ignored, and
        // super's result is returned.
        gestureDetector.onTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The immediate stop cancels an animator left from the previous press and resets
                // scaleDeferred to false, so the new press is not blocked.
                stopPressAnimator(pressAnimator, true)
                createPressAnimator(this)
                startPressAnimation(this)
            }
            MotionEvent.ACTION_UP -> {
                // While the menu is open, releasing the finger does not restore the card. showMenu
                // starts the restore itself.
                if (!menuShowing) {
                    stopPressAnimator(pressAnimator, false)
                    startScaleAnimation(this, scale)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (!menuShowing) {
                    stopPressAnimator(pressAnimator, false)
                    startScaleAnimation(this, scale)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 执行缩放动画到指定比例。
     * @param view View 目标视图
     * @param toScale Float 目标缩放倍数
     */
    fun startScaleAnimation(view: View, toScale: Float) {
        // Does nothing while deferred. onPressAnimationUpdate calls this again after clearing the
        // flag.
        if (!scaleDeferred) {
            // Any toScale outside (0, 1], including NaN because the comparisons are negated, falls
            // back to view.scaleX. For example, 1.2 uses scaleX and 0.97 is used as is.
            val scale = if (!(toScale > 0f) || !(toScale <= 1f)) view.scaleX else toScale
            val animation = ScaleAnimationHelper.restoreAnimation(view, scale, 200L)
            view.startAnimation(animation)
        }
    }

    /**
     * 启动按压缩放动画序列。
     * @param view View 目标视图
     */
    fun startPressAnimation(view: View) {
        // Drops any restore animation still running, so the press animation starts fresh.
        view.clearAnimation()
        val animation: Animation = ScaleAnimationHelper.pressDownAnimation(view, 0.95f)
        animation.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation?) {
                // Once the view animation ends, the animator is released. Later stopPressAnimator
                // calls then receive null and do nothing, while scale keeps its last value.
                pressAnimator?.removeAllUpdateListeners()
                pressAnimator = null
            }

            override fun onAnimationStart(animation: Animation) {
                // The animator starts together with the view animation, so scale tracks the press
                // while it plays.
                pressAnimator?.start()
            }
        })
        view.startAnimation(animation)
    }

    /**
     * 停止缩放动画；未要求立即停止且动画尚未播放到 40% 时，推迟到动画更新回调中停止。
     * @param animator ValueAnimator? 需停止的动画
     * @param immediate Boolean 是否立即停止
     */
    fun stopPressAnimator(animator: ValueAnimator?, immediate: Boolean) {
        animator?.apply {
            if (isRunning) {
                scaleDeferred = if (!immediate) {
                    // Example: with a duration of 100, a play time of 30 defers the stop, while a
                    // play time of 50 cancels at once. An immediate stop never defers.
                    currentPlayTime < duration * 0.4f
                } else {
                    false
                }
                // A deferred animator keeps running, and its update callback cancels it later.
                if (!scaleDeferred) {
                    cancel()
                }
            }
        }
    }

    /**
     * 关闭弹出菜单。
     * @param clearListener Boolean 是否移除监听器
     */
    fun dismissMenu(clearListener: Boolean) {
        popupMenu?.let {
            // The menu must both be present and pass isMenuShowing, which also requires
            // menuShowing.
            if (isMenuShowing()) {
                if (clearListener) {
                    it.setOnDismissListener(null)
                }
                it.dismiss()
                // The flag is reset here because, when clearListener is true, the dismiss listener
                // that would also reset it has been removed.
                menuShowing = false
            }
        }
    }

    /**
     * 创建按压缩放动画。
     * @param view View 目标视图
     */
    fun createPressAnimator(view: View) {
        // The helper may return null. In that case pressAnimator stays null and every stop call
        // does nothing.
        pressAnimator = ScaleAnimationHelper.pressValueAnimator(66, 0.95f)?.apply {
            addUpdateListener { animation ->
                onPressAnimationUpdate(view, animation)
            }
        }
    }

    /**
     * 处理按压动画进度回调。
     * @param view View 目标视图
     * @param animation ValueAnimator 动画实例
     */
    private fun onPressAnimationUpdate(view: View, animation: ValueAnimator) {
        // Records the value on each frame. The cast assumes the animator produces Float values.
        scale = animation.animatedValue as Float
        // Finishes a deferred release once past 40%. The flag is cleared first so
        // startScaleAnimation is not blocked, then the animator is cancelled and the card restores
        // from the current scale.
        if (scaleDeferred && animation.currentPlayTime > animation.duration * 0.4f) {
            scaleDeferred = false
            animation.cancel()
            startScaleAnimation(view, scale)
        }
    }

    /**
     * 创建弹出菜单。
     */
    fun createMenu(menuItemList: List<CardMenuItem>): b_2 {
        // A new popup is built on every showMenu call.
        val popup = b_2(context)
        popup.j0(constraintLayout.width)
        popup.b0(constraintLayout)
        popup.setAnimationStyle(R.style.MenuPopupWindow)
        popup.e(true)
        popup.c0(false)
        // The lambda captures menuItemList, so the clicked position indexes the same list the
        // popup rows were built from.
        popup.k0 { p, v, i, l ->
            onMenuItemClick(menuItemList, popup, p, v, i, l)
        }
        return popup
    }

    /**
     * 响应菜单项点击。
     * @param menuItemList List<CardMenuItem> 菜单项列表
     * @param popup b_2 弹出菜单
     * @param parent AdapterView<*>? 上级容器
     * @param view View? 点击视图
     * @param position Int 被点击位置
     * @param id Long 行标识
     */
    private fun onMenuItemClick(
        menuItemList: List<CardMenuItem>,
        popup: b_2,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // position maps directly into menuItemList, because showMenu builds the rows in the same
        // order.
        val item = menuItemList[position]
        menuCallback?.onMenuItemClick(item.id)
        popup.dismiss()
    }

    /**
     * 判断菜单是否处于展示状态。
     * @return Boolean
     */
    fun isMenuShowing(): Boolean {
        // True only when a popup exists, reports isShowing, and menuShowing is set.
        val processShowing = popupMenu?.isShowing == true
        return processShowing && menuShowing
    }

    /**
     * 展示弹出菜单。
     * @param onDismiss () -> Unit 菜单关闭回调
     */
    fun showMenu(onDismiss: () -> Unit) {
        val menuItemList = getCardMenuItemList()
        if (menuItemList.isEmpty()) {
            Logger.warn("HomeCardView", "menuItem is empty")
            return
        }
        val popup = createMenu(menuItemList)
        // Keeps the order of the items. Entries flagged isDangerous get item style 1.
        val items = menuItemList.map { item ->
            PopupMenuItem(
                item.icon,
                item.title,
                true
            ).apply {
                if (item.isDangerous) {
                    setItemStyle(1)
                }
            }
        }
        popup.f0(items)
        // On dismiss, it clears the flag, runs the caller's onDismiss, and then drops the popup
        // reference.
        popup.setOnDismissListener {
            menuShowing = false
            onDismiss.invoke()
            popupMenu = null
        }
        popupMenu = popup
        popup.p0()
        // From here on, up and cancel events skip their own restore.
        menuShowing = true
        // A non-immediate stop followed by a restore makes the card spring back when the menu
        // appears. If the stop is deferred, this restore is skipped and the update callback
        // performs it later.
        stopPressAnimator(pressAnimator, false)
        startScaleAnimation(this, scale)
        // Reported whenever deviceId is non-null, including the initial -1 before bindDevice runs.
        deviceId?.let { menuCallback?.onMenuShow(it) }
    }

    /**
     * 控制卡片的按压透明度。
     * @param push Boolean 是否进入按压态
     */
    fun setCardPressState(push: Boolean) {
        cardPressed = push
        // Animates only on a change of state: pressing while alpha is 1, or releasing while alpha
        // is not 1. For example, releasing at alpha 1 does nothing.
        if ((this.alpha == 1f && cardPressed) || (this.alpha != 1f && !cardPressed)) {
            val animation = if (push) {
                AlphaAnimationHelper.pressAlphaAnimator(this)
            } else {
                AlphaAnimationHelper.releaseAlphaAnimator(this)
            }
            animation.start()
        }
    }

    /**
     * 设置菜单回调。
     */
    fun setMenuCallback(onMenuClick: MenuCallback) {
        menuCallback = onMenuClick
    }
}
