package contract

/**
 * The NFC receive screen as its presenter sees it: the error line, and closing once the remote is
 * saved.
 */
interface NfcReceiveView {
    fun showAbnormalText()

    /**
     * Called once the received remote is saved, so the screen closes itself.
     */
    fun finishActivity()
}
