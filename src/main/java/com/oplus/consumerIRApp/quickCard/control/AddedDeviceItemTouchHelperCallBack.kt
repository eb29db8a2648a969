/*
 * Controls drag-to-reorder for the added-device list through RecyclerView's ItemTouchHelper. Only
 * vertical drags are allowed and long press does not start one, so a drag begins only when
 * ItemTouchHelper.startDrag is called for a holder. While dragging, ItemTouchHelper asks
 * chooseDropTarget which neighbour to swap with, then calls onMove, which passes both adapter
 * positions to the adapter's moveItem. onSelectedChanged plays the pick-up animation when a drag
 * starts and the drop animation when it ends, with nowItemViewHolder carrying the lifted holder
 * from the first callback to the second.
 */
package com.oplus.consumerIRApp.quickCard.control

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.oplus.consumerIRApp.quickCard.adapter.QuickDeviceAddListAdapter

class AddedDeviceItemTouchHelperCallBack(private val mAdapter: QuickDeviceAddListAdapter) :
    ItemTouchHelper.Callback() {
    /**
     * Holder lifted by the latest drag; it is never reset to null, so after a drop it still points
     * at that holder.
     */
    var nowItemViewHolder: QuickDeviceAddListAdapter.ItemViewHolder? = null

    /**
     * Items can be dragged up and down; swiping is disabled.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
    ): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        return makeMovementFlags(dragFlags, 0)
    }

    /**
     * With false, a long press does nothing here; drags must be started explicitly.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    /**
     * Moves the dragged item to the target position when both have the same view type.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder,
    ): Boolean {
        // Returning false tells ItemTouchHelper that no move took place, so the item stays where
        // it is.
        if (viewHolder.itemViewType != target.itemViewType) {
            return false
        }
        mAdapter.moveItem(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSelectedChanged(
        viewHolder: ViewHolder?,
        actionState: Int,
    ) {
        if (ItemTouchHelper.ACTION_STATE_IDLE != actionState) {
            if (viewHolder is QuickDeviceAddListAdapter.ItemViewHolder) {
                nowItemViewHolder = viewHolder
                viewHolder.startPickUpAnimation()
            }
        }
        // In the idle state viewHolder is null, so the remembered holder is the one that gets the
        // drop animation.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) { // The gesture is released after dragging
            nowItemViewHolder?.let { it.startDropAnimation() }
        }
    }

    /**
     * Picks the target that the dragged item has moved furthest past,
     * checked separately for each drag direction.
     */
    override fun chooseDropTarget(
        selected: ViewHolder,
        dropTargets: List<ViewHolder>,
        curX: Int,
        curY: Int,
    ): ViewHolder? {
        // Starting at -1 lets the first qualifying target win, since every accepted diff is
        // nonzero; if none qualifies, null is returned and nothing moves. The score is shared by
        // all four direction checks, so the highest value in any direction wins.
        var bestScore = -1
        var returnTarget: ViewHolder? = null
        val dragWidth = selected.itemView.width
        val dragHeight = selected.itemView.height
        val rightDragBoundary = curX + dragWidth
        val bottomDragBoundary = curY + dragHeight
        val leftOffset = curX - selected.itemView.left
        val topOffset = curY - selected.itemView.top
        val targetsSize = dropTargets.size
        var score = 0
        for (i in 0 until targetsSize) {
            val target = dropTargets[i]
            val targetOnScreen = target.itemView.top + target.itemView.height / 2
            if (leftOffset > 0) {
                // drag to right
                val diff: Int = target.itemView.right - rightDragBoundary
                if (diff < 0 && target.itemView.right > selected.itemView.right) {
                    score = Math.abs(diff)
                    if (score > bestScore) {
                        bestScore = score
                        returnTarget = target
                    }
                }
            }
            if (leftOffset < 0) {
                // drag to left
                val diff: Int = target.itemView.left - curX
                if (diff > 0 && target.itemView.left < selected.itemView.left) {
                    score = Math.abs(diff)
                    if (score > bestScore) {
                        bestScore = score
                        returnTarget = target
                    }
                }
            }
            // Example: the selected view's top is 300 and it is dragged up to curY 120; targets
            // with midpoints 250 and 150 give diffs 130 and 30, both pass, and 130 wins, so the
            // adjacent item is chosen rather than the farther one.
            if (topOffset < 0) {
                // move to top
                val diff: Int = targetOnScreen - curY
                if (diff > 0 && targetOnScreen < selected.itemView.top) {
                    score = Math.abs(diff)
                    if (score > bestScore) {
                        bestScore = score
                        returnTarget = target
                    }
                }
            }
            // A target qualifies once the dragged bottom edge is below its midpoint, which is
            // bottom minus half the height; the largest gap again picks the nearest such target.
            if (topOffset > 0) {
                // move to bottom
                val diff: Int = target.itemView.bottom - target.itemView.height / 2 - bottomDragBoundary
                if (diff < 0 && target.itemView.bottom - target.itemView.height / 2 > selected.itemView.bottom) {
                    score = Math.abs(diff)
                    if (score > bestScore) {
                        bestScore = score
                        returnTarget = target
                    }
                }
            }
        }
        return returnTarget
    }

    override fun onSwiped(
        viewHolder: ViewHolder,
        direction: Int,
    ) {
    }
}
