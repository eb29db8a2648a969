package drag

import com.oplus.consumerIRApp.navigation.dragView.DragHomeCardView
import com.oplus.consumerIRApp.navigation.dragView.HomeCardView

/**
 * A card being dragged: the floating copy drawn above the page and the card in the list it copies.
 */
class DragItem(val dragView: DragHomeCardView, val cardView: HomeCardView)
