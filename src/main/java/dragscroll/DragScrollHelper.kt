package dragscroll

import android.graphics.Rect
import android.view.ViewGroup
import callback.DragStateCallback
import com.oplus.consumerIRApp.navigation.dragView.HomeCardRecyclerView
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils
import drag.DragItem

/**
 * Shows a dragged home card as a raised copy on [root], above the page, and keeps the copy on the
 * card while the finger moves it and the list scrolls under it (the list scrolls through its
 * ItemTouchHelper).
 */
class DragScrollHelper(private val root: ViewGroup, private val recyclerView: HomeCardRecyclerView) :
    DragStateCallback {

    /**
     * Reused on every move so a drag allocates nothing per touch event.
     */
    private val hostRect = Rect()
    private val location = IntArray(2)

    override fun onDragBegin(item: DragItem) {
        val card = item.cardView
        // The copy takes the card's current size; follow then places it at once, before any move
        // arrives.
        root.addView(item.dragView, ViewGroup.LayoutParams(card.width, card.height))
        follow(item)
    }

    override fun onDragStart(item: DragItem) {
        item.dragView.setCardViewElevation(true)
    }

    override fun onDragMove(item: DragItem) {
        follow(item)
    }

    override fun onDragFinish(item: DragItem) {
        item.dragView.setCardViewElevation(false)
    }

    override fun onDragRelease(item: DragItem) {
        root.removeView(item.dragView)
    }

    private fun follow(item: DragItem) {
        // root's window position is read again on each move, so the copy stays on the card even if
        // root itself has shifted.
        root.getLocationInWindow(location)
        hostRect.set(location[0], location[1], location[0] + root.width, location[1] + root.height)
        item.dragView.updatePosition(hostRect, LayoutUtils.isRtl(recyclerView.context))
        // Without this the copy would keep drawing at its old place.
        item.dragView.invalidate()
    }
}
