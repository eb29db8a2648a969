/*
 * Bridges ItemTouchHelper drag events into a DragStateCallback lifecycle and reorders the
 * adapter's device list as cards move. Long-press dragging is off, so a drag begins only when the
 * helper is told to start one; onSelectedChanged then builds a DragItem, reports onDragBegin and
 * marks the drag pending. onChildDraw promotes it to started (onDragStart) once the card moves
 * more than 50 px and reports onDragMove every frame, while onMove reorders the list. Going idle
 * or clearing the view reports onDragFinish, only if started, then onDragRelease; the dragging and
 * pendingDrag flags steer all these paths.
 */
package com.oplus.consumerIRApp.navigation.viewInterface

import android.graphics.Canvas
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ir.util.Logger
import callback.DragStateCallback
import com.oplus.consumerIRApp.navigation.adapter.DeviceCardAdapter
import com.oplus.consumerIRApp.navigation.dragView.DragHomeCardView
import com.oplus.consumerIRApp.navigation.dragView.HomeCardView
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import drag.DragItem
import kotlin.math.abs

class DragItemTouchHelperCallback(
    val cardAdapter: DeviceCardAdapter?,
    private val onPositionChanged: ((Int, Int) -> Unit)?,
    private val onDraggingChanged: ((Boolean) -> Unit)?,
    private val dragStateCallback: DragStateCallback,
    ) : ItemTouchHelper.Callback() {

    /**
     * True only after the 50 px threshold is crossed; pendingDrag covers the span from begin until
     * then.
     */
    private var dragging = false
    private var pendingDrag = false
    /**
     * Written by onMove and read by onMoved.
     */
    private var fromPosition = -1
    private var toPosition = -1
    private var dragItem: DragItem? = null
    private var lastTriggerTime = 0L
    /**
     * Grid layouts drag in all four directions and never swipe; other layouts drag vertically and
     * swipe horizontally, which onSwiped only logs.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags: Int
        val swipeFlags: Int
        if (recyclerView.getLayoutManager() is GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            swipeFlags = 0
        } else {
            dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
        }
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        Logger.debug(TAG,"onSwiped")
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (viewHolder is DeviceCardAdapter.CardViewHolder) {
            // Offset over 50 px on either axis turns a pending drag into a started one.
            if ((abs(dX) > 50 || abs(dY) > 50) && pendingDrag) {
                startDragging()
            }
        }
        // Runs on every frame for any holder and does nothing while no DragItem exists.
        notifyDragMoved()
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is DeviceCardAdapter.CardViewHolder) {
            onDraggingChanged?.invoke(false)
        }
        if (dragging || pendingDrag) {
            releaseDrag()
        }
    }

    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Determine the fromPosition and toPosition
        fromPosition = viewHolder.absoluteAdapterPosition
        toPosition = target.absoluteAdapterPosition
        Logger.debug(
            TAG,
            "fromPosition -> $fromPosition toPosition -> $toPosition mCardAdapter -> $cardAdapter"
        )
        // The adapter's current list is changed in place. Example: [A,B,C,D] moving 0 to 2 removes
        // A, giving [B,C,D], then inserts it at index 2, giving [B,C,A,D].
        val devices: MutableList<UserDevice> = cardAdapter?.currentList as MutableList<UserDevice>
        // Returning false tells the helper that no move took place.
        if (devices.isEmpty()) {
            return false
        }
        val device = devices[fromPosition]
        devices.removeAt(fromPosition)
        devices.add(toPosition, device)
        cardAdapter?.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onMoved(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, fromPos: Int,
        target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int
    ) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
        // Reports the positions last stored by onMove.
        if (!cardAdapter?.currentList.isNullOrEmpty()) {
            onPositionChanged?.invoke(fromPosition, toPosition)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        Logger.debug(TAG, "onSelectedChanged viewHolder = $viewHolder, actionState = $actionState")
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                // A drag selection within 1000 ms of the previous one is ignored, and the time is
                // refreshed even then, so tries at t, t+600 and t+1500 accept only the first,
                // since the gap for the last is 900 ms.
                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - lastTriggerTime
                if (timeDiff < 1000) {
                    Logger.warn(TAG, "ignore frequent triggering, last trigger: $lastTriggerTime, current: $currentTime")
                    lastTriggerTime = currentTime
                    return
                }
                lastTriggerTime = currentTime
                // Only card holders start the DragStateCallback lifecycle.
                if (viewHolder is DeviceCardAdapter.CardViewHolder) {
                    onDraggingChanged?.invoke(true)
                    beginDrag(viewHolder)
                }
            }
            ItemTouchHelper.ACTION_STATE_IDLE -> {
                onDraggingChanged?.invoke(false)
                if (dragging || pendingDrag) {
                    // finishDrag runs first so onDragFinish always precedes onDragRelease.
                    finishDrag()
                    releaseDrag()
                }
            }
        }
    }

    private fun beginDrag(viewHolder: RecyclerView.ViewHolder) {
        // The item view must be a HomeCardView; the DragItem pairs a new DragHomeCardView built
        // from it with the original.
        val orgView = viewHolder.itemView as HomeCardView
        val dragView = DragHomeCardView(orgView.context, orgView)
        dragItem = DragItem(dragView, orgView)
        dragItem?.let { dragItem ->
            dragStateCallback.onDragBegin(dragItem)
        }
        pendingDrag = true
    }

    private fun startDragging() {
        if (pendingDrag) {
            pendingDrag = false
            dragging = true
            dragItem?.let {
                dragStateCallback.onDragStart(it)
            }
        }
    }

    private fun notifyDragMoved() {
        dragItem?.let {
            dragStateCallback.onDragMove(it)
        }
    }

    private fun finishDrag() {
        if (dragging) {
            dragging = false
            dragItem?.let {
                dragStateCallback.onDragFinish(it)
            }
        }
    }

    /**
     * Once dragItem is cleared, a repeat call reports nothing.
     */
    private fun releaseDrag() {
        dragging = false
        dragItem?.let {
            dragStateCallback.onDragRelease(it)
        }
        dragItem = null
    }

    /**
     * Cancels from outside: releases without reporting onDragFinish.
     */
    fun resetDrag() {
        if (dragging || pendingDrag) {
            releaseDrag()
        }
    }

    /**
     * False while a drag is only pending.
     */
    fun isDragging(): Boolean {
        return dragging
    }

    companion object {
        private const val TAG = "DragItemTouchHelperCallback"
    }
}
