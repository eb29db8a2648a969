package panel

/**
 * What a panel page of a bottom sheet is told: edit mode, selection, its list and the region
 * chosen, and when the sheet shows, confirms or goes.
 */
interface ListUtils {
    fun onEditModeChanged(enabled: Boolean)

    fun onSelectAllChanged(selected: Boolean)

    fun onPanelDismiss()

    fun onItemSelected(position: Int)

    fun onSpListChanged(spList: List<*>)

    fun onPanelShow()

    fun onConfirm()

    fun onDelete()

    /**
     * The three parts of the chosen region arrive together in one call.
     */
    fun onAddressChanged(province: String, city: String, district: String)
}
