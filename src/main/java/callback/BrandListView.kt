package callback

/**
 * The IPTV brand page as IptvPresenter drives it.
 */
interface BrandListView {
    /**
     * Items are untyped and may be null.
     */
    fun showBrands(dataList: List<Any?>)

    fun onBrandsLoaded(isComplete: Boolean)

    fun onSwitchMatch()
}
