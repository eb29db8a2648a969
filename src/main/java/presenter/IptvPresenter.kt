package presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ir.util.IdFormatter
import app.ir.util.Logger
import callback.BrandListView
import com.oplus.consumerIRApp.navigation.SharedViewModel
import com.seldeno.app.data.StbList
import seldeno.bridge.ApiCallback
import seldeno.bridge.ForwardingAbility
import seldeno.bridge.IrAbilityApi
import seldeno.bridge.KuKongAbility
import seldeno.bridge.MatchListenerBridge

/**
 * The set-top box brands of the IPTV operator chosen on the set-top box page (spId in the shared
 * view model). A brand's remotes become the remote ids the match page tests.
 */
class IptvPresenter(private val view: BrandListView, activity: FragmentActivity) {
    private val sharedViewModel = ViewModelProvider(activity).get(SharedViewModel::class.java)
    private val ability: IrAbilityApi = ForwardingAbility(KuKongAbility())
    private var brands: List<StbList.Stb> = emptyList()
    /**
     * Set by release; every callback checks it so a page that is gone is not updated.
     */
    private var released = false

    fun loadBrands() {
        Logger.debug(TAG, "loadBrands spId: ${sharedViewModel.spId}")
        val callback = MatchListenerBridge(object : ApiCallback<StbList> {
            override fun onSuccess(msg: String, data: StbList?) {
                if (released) return
                // A null answer becomes an empty list, so selectBrand and findBrandPosition then
                // find nothing.
                brands = data?.stbList ?: emptyList()
                view.showBrands(brands.map { it.bname })
                view.onBrandsLoaded(true)
            }

            override fun onFailure(code: Int, msg: String) {
                Logger.debug(TAG, "getIptvBrandList failed code = $code, msg = $msg")
                // A failure and an error both report the load as failed.
                if (!released) view.onBrandsLoaded(false)
            }

            override fun onError() {
                if (!released) view.onBrandsLoaded(false)
            }
        })
        // SP_ID is the operator chosen on the set-top box page.
        ability.getIptvBrandList(Bundle().apply { putInt("SP_ID", sharedViewModel.spId) }, callback)
    }

    fun selectBrand(position: Int) {
        // A position outside the loaded list does nothing.
        val brand = brands.getOrNull(position) ?: return
        sharedViewModel.brandId = brand.bid
        sharedViewModel.brandName = brand.bname
        sharedViewModel.deviceName = brand.bname
        // The rids of the brand's remotes are joined by IdFormatter into the id string the match
        // page tests.
        sharedViewModel.remoteIds = IdFormatter.format(brand.remotes.map { it.rid })
        view.onSwitchMatch()
    }

    /** The first of the first count brands whose name starts with key, null when none does. */
    fun findBrandPosition(key: String, count: Int): Int? =
        (0 until minOf(count, brands.size)).firstOrNull { brands[it].bname.startsWith(key, ignoreCase = true) }

    /** Answers arriving after this are dropped. */
    fun release() {
        released = true
    }

    companion object {
        private const val TAG = "IptvPresenter"
    }
}
