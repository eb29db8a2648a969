package ir

/**
 * The screen that hosts a panel: it can put the panel of another saved device in its place.
 */
interface IrController {

    /**
     * did and dtype name the saved device whose panel takes the current one's place.
     */
    fun sendKey(did: Int, dtype: Int)
}
