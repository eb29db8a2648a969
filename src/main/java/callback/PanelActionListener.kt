package callback

/**
 * A set-top box panel as its presenter sees it.
 */
interface PanelActionListener {

    /** Opens the panel of the paired device did of type dtype. */
    fun onValueChanged(did: Int, dtype: Int)

    /** A device of type dtype was paired: the switch to it is shown. */
    fun showTvSwitch(dtype: Int)
}
