/*
 * Loads a device type's brand list, and then a chosen brand's remote ids, through
 * RemoteRepository, and shapes the results for a BrandListCallback view. requestBrands and
 * requestRemoteIds each post a 15-second message to one main-looper handler. Whichever comes
 * first, the timeout message or a failure callback, reports failure to the view, and a timed-out
 * flag keeps a late callback from reporting again. A brand response runs updateBrandList and then
 * constructBrandList. Unless the device type is 1, updateBrandList builds brandsList as a header,
 * the hot brands, then every brand sorted, and marks where each letter starts; constructBrandList
 * then splits the names into hot and non-hot for the view. Remote ids go into the shared view
 * model before the view navigates.
 */
package presenter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ir.util.AppStateStore
import app.ir.util.IdFormatter
import app.ir.util.ListJoiner
import app.ir.util.Logger
import contract.BrandListCallback
import com.seldeno.app.data.BrandList
import com.seldeno.app.data.RemoteList
import com.oplus.consumerIRApp.navigation.SharedViewModel
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import seldeno.bridge.ApiCallback
import seldeno.bridge.ForwardingAbility
import seldeno.bridge.KuKongAbility
import seldeno.bridge.MatchListenerBridge
import model.BrandEntry
import repository.RemoteRepository

class BrandPresenter(private val view: BrandListCallback, private val activity: FragmentActivity) {

    /**
     * Number of leading response brands treated as hot. With the header layout, entries past the
     * header and hot block start at index hotCount + 1.
     */
    private var hotCount = 0
    private var brandList: BrandList? = null
    /**
     * Display list set by updateBrandList and read by the index helpers and constructBrandList, so
     * it must be assigned before any of them run.
     */
    private lateinit var brandsList: List<BrandEntry>
    private var brandCount = 0
    private val sharedViewModel: SharedViewModel = ViewModelProvider(activity).get(SharedViewModel::class.java)
    private val requester = RemoteRepository(ForwardingAbility(KuKongAbility()))
    private val TIMEOUT_MILLIS = 15 * 1000L
    private val TAG = "BrandPresenter"

    private var headerType = 0
    private var headerPosition = 0
    private var brandPosition = 0
    private var numStartPos = 0
    private var isRequestTimeOut = false
    private var isRequestRidTimeOut = false
    /**
     * BrandEntry.type codes: 1 is an ordinary brand, 2 marks the first entry of a letter, and 3
     * marks the start of the digit-named section.
     */
    private var brandItemType = 1
    private val letterItemType = 2
    private val lastLetterItemType = 3
    private val defaultItemType = 1
    private val ridItemType = 2
    /**
     * Skips the header entry when scanning past the hot block.
     */
    private val offset = 1

    /**
     * Serves both requests. The cancel paths remove every message, so finishing one request also
     * drops a pending timeout of the other.
     */
    private val defaultTimeoutHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                DEFAULT_GET_BRAND_LIST_TIMEOUT_WHAT -> {
                    // Set before notifying, so a late success or failure callback sees it and does
                    // not report to the view.
                    isRequestTimeOut = true
                    view.onBrandLoadStateChanged(false)
                    Logger.debug(TAG, "enter default get brand list timeout isRequestTimeOut: $isRequestTimeOut")
                }
                DEFAULT_GET_RID_TIMEOUT_WHAT -> {
                    isRequestRidTimeOut = true
                    view.onMatchResult(false)
                    Logger.debug(TAG, "enter default get rid timeout isRequestRidTimeOut: $isRequestRidTimeOut")
                }
            }
        }
    }

    private var DEFAULT_GET_BRAND_LIST_TIMEOUT_WHAT = 1
    private var DEFAULT_GET_RID_TIMEOUT_WHAT = 2


    // item constructor
    private fun createBrandEntry(brand: BrandList.Brand, i: Int): BrandEntry {
        return BrandEntry(brand, brandItemType, brandPosition)
    }

    /**
     * Drops both pending timeouts without setting either timed-out flag, so later callbacks still
     * reach the view.
     */
    fun cancelTimeouts() {
        defaultTimeoutHandler.removeCallbacksAndMessages(null)
    }

    // add letters
    fun updateBrandList(brandList: BrandList) {
        hotCount = brandList.hotCount
        this.brandList = brandList
        val totalCount = brandList.brandList.size
        brandCount = totalCount

        // Each response brand becomes an ordinary item; for device type 1 this order is kept as
        // is.
        val mixed = ListJoiner(brandList.brandList).mapItems { brand, i -> createBrandEntry(brand as BrandList.Brand, i) }.items as MutableList<BrandEntry>

        if (!isTypeOneDevice()) {
            // Entries with a null or empty initial come first, then letter initials, then digit
            // initials; for example, initials 'Z' and '3' put 'Z' first.
            Collections.sort(mixed, object : Comparator<BrandEntry?> {
                override fun compare(e1: BrandEntry?, e2: BrandEntry?): Int {
                    val brand1 = e1?.brand      // note: null element or null brands
                    val brand2 = e2?.brand
                    val char1 = if (TextUtils.isEmpty(brand1?.initial)) null else brand1?.initial?.get(0)
                    val char2 = if (TextUtils.isEmpty(brand2?.initial)) null else brand2?.initial?.get(0)
                    if (char1 == null) return if (char2 != null) -1 else 0
                    if (char2 == null) return 1
                    val isDigit1 = CharRange('0', '9').contains(char1)
                    val isDigit2 = CharRange('0', '9').contains(char2)
                    if (isDigit1 && !isDigit2) return 1
                    if (!isDigit1 && isDigit2) return -1
                    return compareBrandInitials(char1, char2, brand1, brand2)
                }
            })
            // Inserting at 0 from the highest index down keeps the response order. With hotCount
            // 2, brand 1 goes in first and brand 0 is then placed before it. The hot brands also
            // remain in the sorted part.
            for (idx in (hotCount - 1) downTo 0) {
                mixed.add(
                    0,
                    BrandEntry(brandList.brandList[idx], brandItemType, defaultItemType)
                )
            }
            // head
            mixed.add(0, BrandEntry(null, headerType, headerPosition))
        }

        Logger.info(TAG, "list.size: ${mixed.size}")
        this.brandsList = mixed
        // First index past the hot block whose cname starts with a digit, or -1 if none. This
        // checks cname, while the letter search checks initial.
        val firstCh = (0 until mixed.size).firstOrNull { idx ->
            val b = mixed[idx].brand
            b != null && idx > hotCount && b.cname.get(0) in '0'..'9'
        } ?: -1
        Logger.info(TAG, "noLetterPos: $firstCh")
        val letterIdxs = buildLetterIndexes()
        // The digit start is appended last so the loop below gives it lastLetterItemType. Offsets
        // are relative to the sorted block: with hotCount 2, offset 0 maps to brandsList[3].
        letterIdxs.add(firstCh - hotCount - 1)
        for (i in letterIdxs.indices) {
            // Negative offsets come from letters with no brand (-1 - 1 - hotCount) or from a
            // missing digit name (-1 - hotCount - 1), and are skipped.
            if (letterIdxs[i] >= 0) {
                if (i == letterIdxs.size - 1) {
                    Logger.info(TAG, "i = $i  ${letterIdxs[i]}")
                    numStartPos = letterIdxs[i]
                    brandsList[letterIdxs[i] + hotCount + 1].type = lastLetterItemType
                } else {
                    brandsList[letterIdxs[i] + hotCount + 1].type = letterItemType
                }
            }
        }
    }

    private fun compareBrandInitials(
        c1: Char, c2: Char, b1: BrandList.Brand?, b2: BrandList.Brand?
    ): Int {
        // Different initials compare by char code. Equal initials prefer a cname whose uppercased
        // first char lies in 'A'..'z', then fall back to uppercased pinyin, with null treated as
        // empty. For example, two 'B' brands named "Bx" and one starting with a non-Latin char
        // give -1.
        if (c1 != c2) return c1 - c2
        // A null brand falls back to a single space, which lies outside the range and so sorts
        // after Latin names.
        val cname1 = b1?.cname?: " "
        val cname2 = b2?.cname?: " "
        val isUpper1 = cname1.uppercase(Locale.ROOT).get(0) in 'A'..'z'
        val isUpper2 = cname2.uppercase(Locale.ROOT).get(0) in 'A'..'z'
        return when {
            isUpper1 && !isUpper2 -> -1
            !isUpper1 && isUpper2 -> 1
            else -> (b1?.pinyin?.uppercase(Locale.ROOT) ?: "")
                .compareTo(b2?.pinyin?.uppercase(Locale.ROOT) ?: "")
        }
    }

    private fun constructBrandList(
        brands: List<BrandEntry>, deviceType: Int?, hotCountParam: Int) {
        Logger.info(TAG, "constructBrandList, hotCount: $hotCountParam")
        // With the header layout, index 0 is the null header, indices 1..hotCountParam go to hot
        // and later ones go to nonHot.
        val brandLists = brands.map { it.brand}
        val nonHot = mutableListOf<String>()
        val hot = mutableListOf<String>()
        for (i in brandLists.indices) {
            val b = brandLists[i] ?: run {
                Logger.debug(TAG, "brand == null"); continue
            }
            if (i >= hotCountParam + 1) nonHot.add(b.cname) else hot.add(b.cname)
        }
        // With a null device type, the view is never given the list.
        deviceType?.let {
            view.showNameList(
                brandLists as MutableList<BrandList.Brand>, nonHot, hot,
                it, hotCountParam, brands
            )
        }
    }

    // handle fail or no response
    private fun handleBrandTimeout() {
        // Reports only when the timeout has not already done so, so a failure after the timeout
        // does not notify the view a second time.
        if (!isRequestTimeOut) {
            defaultTimeoutHandler.removeCallbacksAndMessages(null)
            view.onBrandLoadStateChanged(false)
        }
    }

    private fun handleRidTimeout() {
        // Same rule as handleBrandTimeout, applied to the remote-id flag and onMatchResult.
        if (!isRequestRidTimeOut) {
            defaultTimeoutHandler.removeCallbacksAndMessages(null)
            view.onMatchResult(false)
        }
    }

    /**
     * For A to Z in order, returns the offset of the first ordinary entry within the sorted block.
     * It must run while the scanned entries are still type 1, because updateBrandList marks them
     * only after this returns.
     */
    private fun buildLetterIndexes(): MutableList<Int> {
        val targets = charArrayOf('A','B','C','D','E','F','G','H','I','J','K','L','M',
            'N','O','P','Q','R','S','T','U','V','W','X','Y','Z')
        val brandsNum = brandList?.brandList?.size ?: 0
        val indices = mutableListOf<Int>()
        for (ch in targets) {
            val idx = findFirstBrandIndex(ch,  this.brandsList.size)
            indices.add(idx - 1 - hotCount)
        }
        return indices
    }

    fun getNumStartPos(): Int {
        Logger.info(TAG, "getNumStartPos: $numStartPos")
        return numStartPos
    }

    // O(n) helper
    private fun findFirstBrandIndex(ch: Char,  brandsNum: Int): Int {

        // Scans from just past the header and hot block. Each non-header entry needs a non-null
        // initial, and only type 1 entries match.
        for (i in hotCount + offset until brandsNum) {
            val info = this.brandsList[i]
            val b = info.brand ?: continue
            val key = b.initial!!.uppercase(Locale.getDefault())[0]
            val type = info.type
            if (key == ch && type == brandItemType) {
                return i
            }
        }
        return -1
    }

    fun findBrandIndexAfter(ch: Char,  brandsNum: Int): Int {

        // Matches only entries already marked as letter starts (type 2). The loop stops before
        // brandsNum - 1, so any match returns idx + 1.
        for (idx in (hotCount + offset) until (brandsNum - 1)) {
            val d = this.brandsList[idx]
            val b = d.brand ?: continue
            val key = b.initial!!.uppercase(Locale.getDefault())[0]
            val type = d.type
            if (key == ch && type == 2) {
                return if (idx == brandsNum - 1) idx else idx + 1
            }
        }
        return -1
    }


    fun requestBrands() {
        isRequestTimeOut = false
        var mtype: Int? = sharedViewModel.deviceType
        // A -1 device type becomes 2 when a default type is stored, otherwise the saved type when
        // one exists. A null type skips both checks and sends no DEVICE_TYPE.
        if (mtype != null && mtype == -1 && AppStateStore.getDefaultDeviceType(activity) != -1) {
            Logger.debug(TAG, "deviceType is invalid, get from default")
            mtype = 2
            sharedViewModel.deviceType = mtype
        }
        if (mtype != null && mtype == -1 && AppStateStore.getSavedDeviceType(activity) != -1) {
            Logger.debug(TAG, "deviceType is invalid, get from sp")
            mtype = AppStateStore.getSavedDeviceType(activity)
            sharedViewModel.deviceType = mtype
        }
        Logger.debug(TAG, "deviceType: $mtype, isRequestTimeOut: $isRequestTimeOut")
        // Posted before the request, so a response that never arrives still ends the loading state
        // after 15000 ms.
        defaultTimeoutHandler.sendEmptyMessageDelayed(
            DEFAULT_GET_BRAND_LIST_TIMEOUT_WHAT,
            TIMEOUT_MILLIS
        )

        val callback = MatchListenerBridge(object : ApiCallback<BrandList> {
            override fun onSuccess(msg: String, result: BrandList?) {
                handleSuccess(result)
            }

            override fun onFail(code: Int, msg: String) {
                Logger.debug(TAG, "httpGetBrand failed code = $code, msg = $msg")
                handleBrandTimeout()
            }

            override fun onMatchedIR(remoteId: String) {}

            override fun onNotMatchIR() {}

            override fun onError() {
                Logger.debug(TAG, "httpGetBrand Error")
                handleBrandTimeout()
            }


            fun handleSuccess(result: BrandList?) {
                val size = result?.brandList?.size
                Logger.debug(TAG, "httpGetBrand Success, result size:$size")
                // Ignored after a timeout, since the view has already been told that loading
                // failed.
                if (isRequestTimeOut) return
                defaultTimeoutHandler.removeCallbacksAndMessages(null)
                view.onBrandLoadStateChanged(true)
                // Must run before constructBrandList, which reads the brandsList built here.
                result?.let { updateBrandList(it) }
                result?.let { constructBrandList(brandsList, mtype, it.hotCount) }
            }
        })

        val params = Bundle()
        mtype?.let {
            params.putInt("DEVICE_TYPE", it)
        }
        val country = activity.getResources().configuration.locale.country
        requester.getBrands(params, callback)
    }

    fun requestRemoteIds(deviceType: Int, brandId: Int, brandName: String, countryCode: String) {
        isRequestRidTimeOut = false
        Logger.debug(TAG, "httpGetRemoteIds, $brandName,isRequestRidTimeOut: $isRequestRidTimeOut")
        // Stored before the request, so it is kept even if the request fails or times out.
        sharedViewModel.brandId = brandId
        defaultTimeoutHandler.sendEmptyMessageDelayed(
            DEFAULT_GET_RID_TIMEOUT_WHAT,
            TIMEOUT_MILLIS
        )

        val callback = MatchListenerBridge(object : ApiCallback<RemoteList> {
            override fun onSuccess(msg: String, result: RemoteList?) {
                handleRemoteIds(result)
            }

            override fun onFail(code: Int, msg: String) {
                Logger.debug(TAG, "httpGetRemoteIds failed code = $code, msg = $msg")
                handleRidTimeout()
            }

            override fun onMatchedIR(remoteId: String) {}

            override fun onNotMatchIR() {}

            override fun onError() {
                Logger.debug(TAG, "httpGetRemoteIds Error")
                handleRidTimeout()
            }


            fun handleRemoteIds(remoteList: RemoteList?) {
                // Same guard as handleSuccess: after a timeout, onMatchResult(false) has already
                // been sent.
                if (isRequestRidTimeOut) return
                defaultTimeoutHandler.removeCallbacksAndMessages(null)
                view.onMatchResult(true)
                val rids = remoteList?.rids
                // An empty or missing id list still counts as a result, but the view model is left
                // unchanged and navigateByDeviceType is not called.
                if (rids == null || rids.size <= 0) return
                val remoteIds = IdFormatter.format(rids)
                sharedViewModel.remoteIds = remoteIds
                // deviceName and brandName both receive the brand name.
                sharedViewModel.deviceName = brandName
                sharedViewModel.brandName = brandName
                Logger.debug(
                    TAG,
                    "model?.remoteIds: ${sharedViewModel.remoteIds} , model?.deviceName: ${sharedViewModel.deviceName}"
                )
                // Navigation uses the view model's device type, not the deviceType argument of
                // requestRemoteIds.
                val dtype = sharedViewModel.deviceType
                view.navigateByDeviceType(dtype)
            }
        })

        val p = Bundle()
        p.putInt("DEVICE_TYPE", deviceType)
        p.putInt("BRAND_ID", brandId)
        val country = activity.getResources().configuration.locale.country
        requester.getRemoteIds(p, callback)
    }

    fun isTypeOneDevice(): Boolean {
        // For type 1, updateBrandList keeps the response order, with no header, hot block or
        // sorting.
        return sharedViewModel.deviceType == 1
    }
}
