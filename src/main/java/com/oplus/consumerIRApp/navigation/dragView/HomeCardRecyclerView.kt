/*
 * Two-column grid whose cards can be dragged to reorder. setDragCallbacks stores the move and
 * long-press callbacks, turns off change animations and enables nested scrolling. It then sets the
 * grid layout and builds the drag handling. The adapter must already be set, because the drag
 * callback captures it at that point, and a missing adapter or one of another type is passed as
 * null.
 */
package com.oplus.consumerIRApp.navigation.dragView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.COUIRecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.oplus.consumerIRApp.navigation.adapter.DeviceCardAdapter
import com.oplus.consumerIRApp.navigation.viewInterface.DragItemTouchHelperCallback
import dragscroll.DragScrollHelper

/**
 * 此类为 RecyclerView 的封装实现实例拖拽， 支持滚动
 */
class HomeCardRecyclerView : COUIRecyclerView {

    private val columnCount = 2
    /**
     * A new helper replaces this one each time the drag handling is built.
     */
    var itemTouchHelper: ItemTouchHelper? = null
        private set

    /**
     * 长按等待调用的方法
     */
    private var itemSelectedListener : ((Boolean) -> Unit)? = null

    /**
     * 移动方法
     */
    private var moveListner : ((Int,Int) -> Unit)? = null

    constructor(context : Context):this(context,null )
    constructor(context : Context, attrs: AttributeSet?):
            super(context,attrs)

    /**
     * The cast to DefaultItemAnimator fails if another animator is set.
     */
    fun setDragCallbacks(moveFuc: (Int,Int) -> Unit,
                         itemSelected : (Boolean) -> Unit ){
        moveListner = moveFuc
        itemSelectedListener = itemSelected
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        ViewCompat.setNestedScrollingEnabled(this, true)
        setupLayout()
    }

    /**
     * 初始化拖拽触摸处理
     */
    fun initCardItemTouch() {
        // The adapter and both callbacks are captured now, so later changes are not seen until
        // this runs again.
        val adapter = this.adapter as? DeviceCardAdapter
        val mMovefuc = moveListner
        val mItemSelected = itemSelectedListener
        // Scrolling during a drag is handled against the root view, which must be a ViewGroup.
        val scrollHelper = DragScrollHelper(rootView as ViewGroup, this)
        val callback = DragItemTouchHelperCallback(
            adapter,
            mMovefuc , mItemSelected,scrollHelper
        )
        ItemTouchHelper(callback).also { itemTouchHelper = it }.attachToRecyclerView(this)
        val simpleOnItemTouchListener: SimpleOnItemTouchListener =
            object : SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    e: MotionEvent
                ): Boolean {
                    // A down while the callback still reports dragging means a previous drag never
                    // finished, so it is cleared before the new gesture. The super call lets the
                    // listener observe without taking the events.
                    if (e.action == MotionEvent.ACTION_DOWN && callback.isDragging()) {
                        callback.resetDrag()
                    }
                    return super.onInterceptTouchEvent(rv, e)
                }
            }
        addOnItemTouchListener(simpleOnItemTouchListener)
    }

    fun setupLayout() {
        layoutManager = GridLayoutManager(context ,columnCount)
        setDispatchEventWhileScrolling(true)
        initCardItemTouch()
    }
}
