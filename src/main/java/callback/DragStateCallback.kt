package callback

import drag.DragItem

/**
 * The stages of dragging a home card: begin (card picked), start (moved past the threshold), move
 * (every frame), finish (dropped after a real drag) and release (always, last).
 */
interface DragStateCallback {
    fun onDragBegin(item: DragItem)

    fun onDragStart(item: DragItem)

    fun onDragMove(item: DragItem)

    /**
     * Not called when the card drops before passing the threshold; onDragRelease still is.
     */
    fun onDragFinish(item: DragItem)

    fun onDragRelease(item: DragItem)
}
