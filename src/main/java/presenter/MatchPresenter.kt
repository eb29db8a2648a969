/*
 * Drives a step-by-step IR remote matching flow. initData reads the device type and candidate
 * remote ids from the shared view model, then requestTestKeys asks the repository for a group of
 * test keys. Results return through the single matcher callback, which stores the group and resets
 * keyIndex so the view shows key 1 of n. The user sends each key with sendTestKey, and
 * reportTestKey reports the current key. nextKey either advances or, after the last key, reports
 * the whole group through reportKeysNotWork. A match triggers downloadIrData, which stores the
 * first downloaded entry in the shared view model. matchManager, testKeyList and keyIndex are
 * shared across these calls, so initData has to run first.
 */
package presenter

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import seldeno.bridge.ApiCallback
import seldeno.bridge.ForwardingAbility
import seldeno.bridge.KuKongAbility
import seldeno.bridge.MatchListenerBridge
import com.google.gson.Gson
import com.hzy.tvmao.KKSingleMatchManager
import com.seldeno.app.data.IrDataList
import com.seldeno.app.data.RcTestRemoteKeyV3
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.IrApplication
import com.oplus.consumerIRApp.navigation.SharedViewModel
import contract.MatchView
import repository.DaoFactory
import repository.RemoteRepository
import app.ir.util.ClickReplyHelper
import util.DeviceHelper
import app.ir.util.DeviceIcons
import app.ir.util.Logger
import util.IrThreadHelper

class MatchPresenter(
    private val view: MatchView,
    private val activity: Activity,
    requireActivity: FragmentActivity
) {
    companion object {
        const val TAG = "MatchPresenter"
    }


    /**
     * Candidate remote ids copied from the shared view model in initData and sent only with the
     * test-key request.
     */
    private var remoteIds: String? = null
    /**
     * Created fresh on every requestTestKeys and serialized with Gson into each later request
     * bundle. reportTestKey does nothing while it is still null.
     */
    private var matchManager: KKSingleMatchManager? = null
    /**
     * Zero-based position in testKeyList. The view is given keyIndex + 1, so index 0 of a five-key
     * group shows as "1/5".
     */
    private var keyIndex = 0
    /**
     * Replaced wholesale by each onNextGroupKey. It stays null until the first group arrives, and
     * until then nextKey does nothing and sendTestKey transmits nothing.
     */
    private var testKeyList: List<RcTestRemoteKeyV3>? = null
    /**
     * Set in onMatchedIR before downloadIrData runs, because the download bundle takes its
     * REMOTE_ID from this field rather than from the method argument.
     */
    private var matchedRemoteId: String? = null
    /**
     * Starts at 0 but is overwritten by initData, possibly with null, in which case DEVICE_TYPE is
     * left out of request bundles.
     */
    private var deviceType: Int? = 0
    private var typeName: String? = null
    private var helper: SharedViewModel?=null
    private var irRepository: RemoteRepository? = null
    private val deviceDao: DaoFactory
    private val matcher: MatchListenerBridge

    init {
        // Scoped to the hosting activity, so any fragment using the same activity scope sees the
        // same device type, remote ids and downloaded IR data.
        helper = ViewModelProvider(requireActivity).get(SharedViewModel::class.java)
        irRepository = RemoteRepository(ForwardingAbility(KuKongAbility()))
        deviceDao = DaoFactory("device_dao")
        deviceDao.dao?.allDevice

        // This one callback instance serves requestTestKeys, reportKeysNotWork and reportTestKey,
        // so each of them can lead to a new key group, a no-match result or a match.
        matcher = MatchListenerBridge(object : ApiCallback<Int> {
            override fun onError() {
                Logger.info(TAG, "onError")
                view.showError()
            }

            override fun onNextGroupKey(groupKeyList: MutableList<RcTestRemoteKeyV3>) {
                Logger.info(TAG, "onNextGroupKey")
                testKeyList = groupKeyList
                keyIndex = 0
                val testKeyV3 = testKeyList?.get(keyIndex)
                Logger.debug(TAG, "groupKeyList.size:" + groupKeyList.size)
                Logger.info(TAG, "testKeyV3?.displayName: " + testKeyV3?.displayName)
                view.showTestKey(
                    typeName,
                    testKeyV3?.displayName,
                    testKeyV3?.functionId, //功能 id
                    keyIndex + 1,//第几个
                    "${keyIndex + 1}/${testKeyList?.size}", //显示几个键
                    testKeyV3?.remoteIds // 当前匹配数据库Id ： 红外id
                )
            }


            override fun onNotMatchIR() {
                Logger.info(TAG, "onNotMatchIR")
                view.showMatchResult("匹配结束\n没有匹配的红外码", false)
            }


            override fun onMatchedIR(remoteId: String) {
                Logger.info(TAG, "onMatchedIR, remoteId: $remoteId")
                // Stored before the download starts, since downloadIrData builds its bundle from
                // this field.
                matchedRemoteId = remoteId
                downloadIrData(remoteId)
            }

            override fun onSuccess(msg: String, data: Int?) {
            }

            override fun onFail(code: Int, msg: String) {
            }

        })
    }

    /**
     * 红外码下载
     */
    fun downloadIrData(remoteId: String) {
        // Each download gets its own listener, so its results never reach the matching callback
        // above.
        val data = Bundle()
        val downloadListener: MatchListenerBridge =
            MatchListenerBridge(object : ApiCallback<IrDataList> {
                override fun onError() {
                    Logger.error(TAG, "红外码下载失败：onError")
                }

                override fun onNextGroupKey(groupKeyList: MutableList<RcTestRemoteKeyV3>) {
                }


                override fun onNotMatchIR() {
                    Logger.error(TAG, "红外码下载失败：onNotMatchIR")
                }


                override fun onMatchedIR(remoteId: String) {
                }


                override fun onSuccess(msg: String, data: IrDataList?) {
                    val irDataList = data?.irDataList
                    // A null or empty list gives the view no result at all. Otherwise only the
                    // first entry is kept.
                    if (irDataList?.isNotEmpty() == true) {
                        helper?.irData = irDataList[0]
                        Logger.debug(TAG, "红外码下载成功, msg: $msg")
                        view.showMatchResult("匹配结束\n匹配到红外码：$remoteId", true)
                    }
                }


                override fun onFail(code: Int, msg: String) {
                    // A failure is the only download outcome the user sees. onError and
                    // onNotMatchIR only write to the log.
                    Toast.makeText(
                        getActivity(),
                        "红外码下载失败：code = $code, msg = $msg",
                        Toast.LENGTH_SHORT
                    ).show()
                    Logger.debug(TAG, "红外码下载失败：code = $code, msg= $msg")
                }
            })
        deviceType?.let { data.putInt("DEVICE_TYPE",it) }
        data.putString("REMOTE_ID", matchedRemoteId)
        irRepository?.downloadIrData(data, downloadListener)
    }

    fun getActivity(): Activity {
        return activity
    }

    fun requestTestKeys(testPower: Boolean) {
        Logger.debug(TAG, "httpGetTestKey, deviceType:$deviceType, allRemoteId:$remoteIds")
        // A new manager replaces any earlier one, and that new object is the one serialized into
        // later report bundles.
        matchManager = KKSingleMatchManager()
        val data = Bundle()
        deviceType?.let { data.putInt("DEVICE_TYPE", it) }
        data.putString("MANAGER", Gson().toJson(matchManager))
        data.putString("REMOTE_ID", remoteIds)
        // testPower is passed through unchanged as TEST_SWITCH.
        data.putBoolean("TEST_SWITCH", testPower)
        irRepository?.requestTestKeys(data, matcher)

    }


    fun initData(testPower: Boolean) {
        Logger.info(TAG, "initData testPower: $testPower")
        DeviceHelper.saveTimestamp(IrApplication.getAppContext(), System.currentTimeMillis())
        deviceType = helper?.deviceType
        // Resolved once here and reused by every showTestKey call. An unmapped type yields an
        // empty name.
        typeName = deviceType?.let { getTypeNameOf(it) }
        remoteIds = helper?.remoteIds
        view.showTypeName(typeName)
        requestTestKeys(testPower)
    }

    fun getDeviceTypeName(): String? {
        return helper?.deviceType?.let { getTypeNameOf(it) }
    }

    fun getTypeNameOf(_type: Int): String {
        // Only these six codes have names. Any other code, for example 5, falls through to the
        // empty string.
        return when (_type) {
            1 -> activity.getString(R.string.stb)
            2 -> activity.getString(R.string.tv)
            3 -> activity.getString(R.string.box)
            4 -> activity.getString(R.string.dvd)
            6 -> activity.getString(R.string.pro)
            11 -> activity.getString(R.string.air_cleaner)
            else -> ""
        }
    }

    fun getIconId(): Int? {
        val type: Int? = helper?.deviceType
        val iconId = DeviceIcons.midIcons[type]
        Logger.debug(TAG, "getIconId type: $type, iconId = $iconId")
        // When the lookup gives null, the TV icon is returned, so the result is never actually
        // null despite the Int? type.
        return iconId ?: R.drawable.ic_tv_mid
    }

    fun nextKey() {
        //分组按键测试
        testKeyList?.let {
            // On the last key of the group, for example keyIndex 4 with size 5, the whole group is
            // reported as not working instead of advancing.
            if (keyIndex == it.size - 1) {
                Logger.debug(TAG, "这一组按键都不工作")
                reportKeysNotWork(it)
            } else {
                Logger.debug(TAG, "测试这一组的下一个键")
                keyIndex++
                val testKeyV3 = testKeyList?.get(keyIndex)
                view.showTestKey(
                    typeName,
                    testKeyV3?.displayName,
                    testKeyV3?.functionId, //功能 id
                    keyIndex + 1,
                    "${keyIndex + 1}/${testKeyList?.size}", //显示几个键
                    testKeyV3?.remoteIds // 当前匹配数据库Id ： 红外id
                )
            }
        }
    }

    fun reportKeysNotWork(keyList: List<RcTestRemoteKeyV3>?) {
        Logger.debug(TAG, "reportGroupKeyNotWork")
        val data = Bundle()
        // Sends back the same manager created in requestTestKeys, along with each key serialized
        // to JSON as a separate list entry.
        data.putString("MANAGER", Gson().toJson(matchManager))
        val keys = ArrayList<String>()
        keyList?.forEach {
            keys.add(Gson().toJson(it))
        }
        data.putStringArrayList("KEY_LIST", keys)
        irRepository?.reportKeysNotWork(data, matcher)
    }

    fun reportTestKey() {
        val testKey = getTestKey(keyIndex)
        // Skipped entirely until requestTestKeys has created a manager. The key at keyIndex may
        // still be null.
        matchManager?.apply {
            val data = Bundle()
            data.putString("MANAGER", Gson().toJson(matchManager))
            data.putString("TEST_REMOTE_KEY", Gson().toJson(testKey))
            irRepository?.reportTestKey(data, matcher)
        }
    }

    private fun getTestKey(index: Int): RcTestRemoteKeyV3? {
        // The return inside let means the null result below is reached only when no key group has
        // arrived yet.
        testKeyList?.let {
            Logger.debug(TAG, "getCurTestKey")
            return testKeyList?.get(index)
        }
        Logger.debug(TAG, "getCurTestKey, null")
        return null
    }

    fun sendTestKey() {
        // Click feedback fires before the IR support check, so it happens even when nothing is
        // sent.
        ClickReplyHelper.getInstance(IrApplication.getAppContext()).sendClickEvent()
        val testKey = getTestKey(keyIndex)
        val pulseData = testKey?.pulseData
        val frquency = testKey?.frequency
        val remoteId = testKey?.remoteIds
        Logger.debug(TAG, "remoteId=$remoteId")
        Logger.debug(TAG, "fre=$frquency")
        Logger.debug(TAG, "pulseData=$pulseData")
        irRepository?.apply {
            // Nothing is transmitted when the repository reports no IR support for this activity.
            if (irRepository?.isSupportIr(activity) == true) {
                Logger.debug(TAG, "sendIr")
                val data = Bundle()
                // Without a frequency, neither FRE nor PULSE is added, yet the empty bundle is
                // still posted for sending.
                frquency?.let {
                    data.putInt("FRE", it)
                    data.putString("PULSE", pulseData)
                }
                // Transmission is posted to a named background thread so the calling thread does
                // not wait while the signal goes out.
                IrThreadHelper.getInstance().post("send_thread") {
                    irRepository?.sendIr(data)
                }
            }
        }
    }


}
