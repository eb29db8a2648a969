package card

/**
 * Told by CardEventSender when the devices of a quick card changed (the card provider then
 * notifies the card's content uri).
 */
interface CardDataListener {
    /**
     * Called on the thread that notified CardEventSender; no switch to the main thread is made.
     */
    fun onQuickCardDataChanged(quickCardId: String)
}
