package contract

import com.seldeno.app.data.BrandList
import model.BrandEntry

/**
 * The brand page as BrandPresenter drives it: the outcome of the brand list and remote id requests,
 * the list itself and where to go once the chosen brand's remote ids are known.
 */
interface BrandListCallback {
    /**
     * brands starts with the header entry (null) and the hot brands, then every brand in list
     * order; nameList holds the names of that list part, hotList the hot names, brandsList the
     * typed entries behind brands.
     */
    fun showNameList(
        brands: MutableList<BrandList.Brand>,
        nameList: MutableList<String>,
        hotList: MutableList<String>,
        deviceType: Int,
        hotCount: Int,
        brandsList: List<BrandEntry>
    )

    /**
     * Called once the chosen brand's remote ids are known. deviceType picks the next page.
     */
    fun navigateByDeviceType(deviceType: Int)

    fun onBrandLoadStateChanged(isComplete: Boolean)

    fun onMatchResult(isMatched: Boolean)
}
