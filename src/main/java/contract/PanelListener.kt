package contract

/**
 * A TV panel as its presenter sees it.
 */
interface PanelListener {

    /** Opens the panel of the paired device. */
    fun sendIrKey(did: Int, dtype: Int)
}
