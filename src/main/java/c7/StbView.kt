package c7

/**
 * The set-top box page as StbPresenter drives it: the region, found by location or picked by hand,
 * the operators of that region and the remote ids of the chosen one.
 */
interface StbView {
    fun setLoadingVisibility(visibility: Int)

    /** The region the location resolved to. */
    fun requestAreaId(province: String, city: String, district: String)

    fun showOperators(operators: ArrayList<String>)

    fun setItemsEnabled(enabled: Boolean)

    /** An IPTV operator was chosen: its brands come next. */
    fun navigateNext()

    /** The remote ids of the chosen operator are in the shared view model. */
    fun showRemoteIds()

    /** false when the remote id request failed or timed out. */
    fun setMatchLoading(isComplete: Boolean)

    /**
     * Location was refused; the region can then only be picked by hand.
     */
    fun showPermissionDenied()

    /**
     * Location services are off; as with a refused permission, the region is picked by hand.
     */
    fun showLocationDisabled()
}
