package callback

/**
 * Told by a home card about its long-press menu: an item was chosen ([CardMenuItem.id]), or the menu
 * opened for the card's device.
 */
interface MenuCallback {
    fun onMenuItemClick(id: Int)

    /**
     * did identifies the saved remote the card shows.
     */
    fun onMenuShow(did: Int)
}
