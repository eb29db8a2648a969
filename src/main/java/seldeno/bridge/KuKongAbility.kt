/*
 * Bridges an IR ability interface onto KookongSDK. It installs and registers an offline database,
 * forwards brand, remote and area lookups and single-key matching to the SDK, and delivers results
 * through the callback's MatchListenerBridge listeners. It also wraps one KKACManagerV2 that holds
 * air-conditioner state. Inputs arrive as Bundle entries, some of them JSON decoded with Gson.
 * getMatchKey must run before keyIsWorking or groupKeyNotWork, and initAcByData before the AC
 * methods do anything; outgoing codes are parsed from a pulse string and sent through
 * ConsumerIrManager.
 */
package seldeno.bridge

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import app.ir.util.Logger as AppLog
import app.ir.util.KkDbManager
import com.google.gson.Gson
import com.hzy.tvmao.KKACManagerV2
import com.hzy.tvmao.KKSingleMatchManager
import com.hzy.tvmao.KookongSDK
import com.hzy.tvmao.ir.ac.ACStateV2
import com.hzy.tvmao.offline.SDKSwitcher
import com.seldeno.app.data.RcTestRemoteKeyV3
import com.oplus.consumerIRApp.navigation.IrApplication

class KuKongAbility : IrAbilityApi {

    private var context: Context? = null
    /**
     * Set only by getMatchKey from JSON. keyIsWorking and groupKeyNotWork cast it without a null
     * check, so if they run before getMatchKey they throw, log the error and never call back.
     */
    private var singleMatchManager: KKSingleMatchManager? = null
    /**
     * Replaced by a fresh manager on every initAcByData call, so any earlier AC state is dropped.
     * Until the first call it is null, so the nullable getters return null.
     */
    private var acManager: KKACManagerV2? = null
    /**
     * Epoch millis of the last sendIrDelay transmission. Starting at 0 makes the first measured
     * interval huge, so the first call never sleeps. sendIr never updates it.
     */
    private var lastSendTime: Long = 0L
    companion object {
        const val TAG = "KuKongAbility"
    }
    override fun getDbVersion(): Int {
        val version = KookongSDK.getOfflineDBVersion()
        AppLog.i(TAG, "getDbVersion = $version")
        return version
    }
    override fun setDbVersion(version: Int) {
        AppLog.i(TAG, "setDbVersion")
    }

    /**
     * Steps run in this order: copy the database out of assets if it is absent, init the SDK with
     * the APPLICATION_KEY entry, then point the SDK at the copied file. An exception before
     * KookongSDK.init returns false. If only setOfflineDBPath throws, the init result that was
     * already stored is returned.
     */
    override fun initSdk(context: Context, bundle: Bundle): Boolean {
        var isSuccess = false
        try {
            val applicationKey = bundle.getString("APPLICATION_KEY")
            val targetPath = KkDbManager.installFromAssetsIfMissing(context)
            AppLog.i("KuKongAbility", "initSDK: DB at ${targetPath.absolutePath}, size=${targetPath.length()}")
            isSuccess = KookongSDK.init(context, applicationKey, "")
            this.context = context
            AppLog.i(TAG, "SDK init result：$isSuccess")
            KookongSDK.setOfflineDBPath(targetPath.absolutePath)
        } catch (e: Exception) {
            AppLog.e(TAG, "init error: $e")
        }
        return isSuccess
    }
    override fun setDebugMode(isDebug: Boolean) {
        AppLog.i("KuKongAbility", "setDebugMode")
        try {
            KookongSDK.setDebugMode(isDebug)
        } catch (e: Exception) {
            AppLog.e("KuKongAbility", e.toString())
        }
    }

    /**
     * true selects OfflineOnly and false selects OnlineFirst. If setMode throws, the error is only
     * logged.
     */
    override fun setOfflineMode(isOff: Boolean) {
        AppLog.i(TAG, "setOfflineMode: $isOff")
        try {
            if (isOff) {
                KookongSDK.setMode(SDKSwitcher.Mode.OfflineOnly)
            } else {
                KookongSDK.setMode(SDKSwitcher.Mode.OnlineFirst)
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    /**
     * If cb is not a MatchListenerBridge the cast throws, the error is logged and no result ever
     * reaches cb; the other lookup methods behave the same way.
     */
    override fun getBrandListFromNet(bundle: Bundle, cb: ApiCallback<*>) {
        AppLog.i(TAG, "getBrandListFromNet")
        try {
            val deviceType = bundle.getInt("DEVICE_TYPE")
            val countryCode = bundle.getString("COUNTRY_CODE")
            // A null or empty COUNTRY_CODE picks the overload without a country; any other value
            // is passed on as it is.
            if (TextUtils.isEmpty(countryCode)) {
                KookongSDK.getBrandListFromNet(deviceType, (cb as MatchListenerBridge).requestResult)
            } else {
                AppLog.i(TAG, "countryCode: $countryCode")
                KookongSDK.getBrandListFromNet(deviceType, countryCode, (cb as MatchListenerBridge).requestResult)
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    override fun getMatchKey(bundle: Bundle, cb: ApiCallback<*>) {
        AppLog.i(TAG, "getMatchKey")
        try {
            // MANAGER is turned into text and decoded into a new KKSingleMatchManager that
            // replaces the stored one, so progress kept in the old instance is lost. A missing
            // entry becomes the text null, Gson decodes that to null, the field is cleared and the
            // cast below throws, which is only logged.
            val gson = Gson()
            // 接收并解析 KKSingleMatchManager 对象
            singleMatchManager = gson.fromJson(bundle["MANAGER"].toString(), KKSingleMatchManager::class.java)
            val deviceType = bundle.getInt("DEVICE_TYPE")
            val remoteId = bundle.getString("REMOTE_ID")
            // TEST_SWITCH defaults to false when absent, and DEVICE_TYPE to 0.
            val isTest = bundle.getBoolean("TEST_SWITCH")
            AppLog.i(TAG, "getMatchKey: $remoteId")
            (singleMatchManager as KKSingleMatchManager).getMatchKey(deviceType, remoteId, isTest, (cb as MatchListenerBridge).singleMatchResult)
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    /**
     * Reuses the manager stored by getMatchKey. The TEST_REMOTE_KEY value is turned into text with
     * String.valueOf and decoded as RcTestRemoteKeyV3.
     */
    override fun keyIsWorking(bundle: Bundle, cb: ApiCallback<*>) {
        AppLog.i(TAG, "keyIsWorking")
        try {
            // 测试遥控器
            val gson = Gson()
            // 接收并解析 RcTestRemoteKey 对象
            val rcTestRemoteKey = gson.fromJson(
                java.lang.String.valueOf(bundle["TEST_REMOTE_KEY"]),
                RcTestRemoteKeyV3::class.java
            )
            (singleMatchManager as KKSingleMatchManager).keyIsWorking(rcTestRemoteKey as RcTestRemoteKeyV3, (cb as MatchListenerBridge).singleMatchResult)
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    override fun groupKeyNotWork(bundle: Bundle, cb: ApiCallback<*>) {
        AppLog.i(TAG, "groupKeyNotWork")
        try {
            val gson = Gson()
            // 接收 排除的按键组合
            val keyList = bundle.getStringArrayList("KEY_LIST")
            // Each KEY_LIST entry is one JSON RcTestRemoteKeyV3. A missing list leaves excludeKeys
            // empty, and groupKeyNotWork is still called with no exclusions; one malformed entry
            // aborts the whole call.
            val excludeKeys: MutableList<RcTestRemoteKeyV3> = ArrayList()
            keyList?.forEach {
                excludeKeys.add(gson.fromJson(it, RcTestRemoteKeyV3::class.java))
            }
            (singleMatchManager as KKSingleMatchManager).groupKeyNotWork(excludeKeys, (cb as MatchListenerBridge).singleMatchResult)
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    override fun getAllRemoteIds(bundle: Bundle, cb: ApiCallback<*>) {
        AppLog.i(TAG, "getAllRemoteIds")
        try {
            val deviceType = bundle.getInt("DEVICE_TYPE")
            val brandId = bundle.getInt("BRAND_ID")
            val parentId = bundle.getInt("SP_ID", 0)
            val subCno = bundle.getInt("AREA_ID", 0)
            val countryCode = bundle.getString("COUNTRY_CODE")
            // With a country code the other overload is used and SP_ID and AREA_ID are ignored;
            // without one they default to 0 when absent.
            if (TextUtils.isEmpty(countryCode)) {
                KookongSDK.getAllRemoteIds(deviceType, brandId, parentId, subCno, (cb as MatchListenerBridge).requestResult)
            } else {
                AppLog.i(TAG, "countryCode: $countryCode")
                KookongSDK.getAllRemoteIds(deviceType, brandId, countryCode, (cb as MatchListenerBridge).requestResult)
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    override fun getIrDataById(bundle: Bundle, cb: ApiCallback<*>) {
        AppLog.i(TAG, "getIRDataById")
        try {
            val deviceType = bundle.getInt("DEVICE_TYPE")
            // A missing REMOTE_ID passes null to the SDK; DEVICE_TYPE defaults to 0.
            KookongSDK.getIRDataById(bundle.getString("REMOTE_ID"), deviceType, (cb as MatchListenerBridge).requestResult)
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }
    override fun getIptvBrandList(bundle: Bundle, cb: ApiCallback<*>) {
        AppLog.i(TAG, "getIPTVBrandList")
        try {
            // SP_ID defaults to 0 when absent, as AREA_ID does in getOperatorList.
            KookongSDK.getIPTV(bundle.getInt("SP_ID"), (cb as MatchListenerBridge).requestResult)
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    override fun getOperatorList(bundle: Bundle, cb: ApiCallback<*>) {
        AppLog.i(TAG, "getOperatorList")
        try {
            KookongSDK.getOperaters(bundle.getInt("AREA_ID"), (cb as MatchListenerBridge).requestResult)
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    override fun getAreaId(bundle: Bundle, cb: ApiCallback<*>) {
        AppLog.i(TAG, "getAreaId")
        try {
            // Any absent PROVINCE, CITY or DISTRICT entry is passed to the SDK as null.
            KookongSDK.getAreaId(
                bundle.getString("PROVINCE"),
                bundle.getString("CITY"),
                bundle.getString("DISTRICT"),
                (cb as MatchListenerBridge).requestResult
            )
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    /**
     * ext and keys go to initIRData unchanged. If initIRData throws, acManager still points at the
     * new instance and the error is only logged.
     */
    override fun initAcByData(brandId: Int, ext: HashMap<*, *>, keys: ArrayList<*>) {
        AppLog.i(TAG, "initAcByData")
        try {
            acManager = KKACManagerV2()
            acManager?.initIRData(brandId, ext, keys)
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    override fun setACState(bundle: Bundle) {
        AppLog.i(TAG, "setACState")
        try {
            // A null acManager makes this a no-op; a missing STATE passes null to the manager.
            val state = bundle.getString("STATE")
            acManager?.setACStateV2FromString(state)
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    /**
     * This getter, like the other AC methods below without a try block, lets manager exceptions
     * reach the caller; each one returns null when initAcByData has not run.
     */
    override fun getACState(): String? {
        AppLog.i(TAG, "getACState")
        return acManager?.getACStateV2InString()
    }
    
    override fun getExpandKeys(): ArrayList<*>? {
        AppLog.i(TAG, "getExpandKeys")
        return acManager?.expandKeys
    }
    
    override fun getCurModelType(): Int? {
        AppLog.i(TAG, "getCurModelType")
        return acManager?.curModelType
    }

    override fun getACIRPattern(): String? {
        AppLog.i(TAG, "getACIRPattern")
        return acManager?.acirPattern
    }

    override fun isWindSpeedCanControl(): Boolean? {
        AppLog.i(TAG, "isWindSpeedCanControl")
        return acManager?.isWindSpeedCanControl
    }

    override fun isSupportFullDirect(): Boolean {
        AppLog.i(TAG, "isSupportFullDirect")
        // A null manager gives null, which is not equal to UDDIRECT_FULL, so the result is false.
        return acManager?.curUDDirectType == ACStateV2.UDWindDirectType.UDDIRECT_FULL
    }

    override fun isSupportFixDirect(): Boolean {
        AppLog.i(TAG, "isSupportFixDirect ")
        return acManager?.curUDDirectType != ACStateV2.UDWindDirectType.UDDIRECT_ONLY_SWING
    }

    override fun isTempCanControl(): Boolean? {
        AppLog.i(TAG, "isTempCanControl")
        return acManager?.isTempCanControl
    }
    
    override fun getCurTemp(): Int? {
        AppLog.i(TAG, "getCurTemp")
        return acManager?.curTemp
    }
    
    override fun getCurWindSpeed(): Int? {
        AppLog.i(TAG, "getCurWindSpeed")
        return acManager?.curWindSpeed
    }
    
    override fun getCurUDDirect(): Int? {
        AppLog.i(TAG, "getCurUDDirect")
        return acManager?.curUDDirect
    }

    override fun getTimeRangeList(): List<*>? {
        AppLog.i(TAG, "timeRangeList")
        // A null at any step of the chain, from the manager to the current time key, gives null.
        return acManager?.acStateV2?.curTimeKey?.timeRangeList
    }

    private fun getTimingKey(isTimingOn: Boolean): Int {
        // Maps true to 9 and false to 10. getTimingEndTime, getDisplayTime, increaseTime and
        // decreaseTime share it, while operateTiming computes the same values inline.
        return if (isTimingOn) 9 else 10
    }

    override fun getTimingEndTime(isTimingOn: Boolean): Long? {
        AppLog.i(TAG, "getTimingEndTime")
        return acManager?.getTimeingEndTime(getTimingKey(isTimingOn))
    }
    
    override fun getDisplayTime(isTimingOn: Boolean): Int? {
        AppLog.i(TAG, "getDisplayTime")
        return acManager?.getDisplayTime(getTimingKey(isTimingOn))
    }

    override fun isTimingBeenSet(): Boolean? {
        AppLog.i(TAG, "isTimingBeenSet")
        return acManager?.isTimingBeenSet
    }

    override fun isTimingCanUse(): Boolean? {
        AppLog.i(TAG, "isTimingCanUse")
        return acManager?.isTimeingCanUse
    }

    override fun isExpandCanUse(key: Int): Boolean? {
        AppLog.i(TAG, "isExpandCanUse")
        return acManager?.isExpandCanUse(key)
    }
    
    override fun isContainsTargetModel(targetModel: Int): Boolean {
        AppLog.i(TAG, "isContainsTargetModel: $targetModel")
        return try {
            // Returns false when no manager exists or when the check throws.
            acManager != null && acManager!!.isContainsTargetModel(targetModel)
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
            false
        }
    }
    
    override fun getPowerState(): Int? {
        val result = acManager?.powerState
        AppLog.i(TAG, "getPowerState = $result")
        return result
    }
    
    override fun changePowerState() {
        AppLog.i(TAG, "changePowerState")
        try {
            acManager?.changePowerState()
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    override fun changeWindSpeed(): Int? {
        AppLog.i(TAG, "changeWindSpeed")
        return acManager?.changeWindSpeed()
    }

    override fun changeACTargetModel(targetModel: Int) {
        AppLog.i(TAG, "changeACTargetModel, mode = $targetModel")
        try {
            acManager?.changeACTargetModel(targetModel)
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    override fun increaseTemp(): Int? {
        AppLog.i(TAG, "increaseTemp")
        return acManager?.increaseTmp()
    }

    override fun decreaseTmp(): Int? {
        AppLog.i(TAG, "decreaseTmp")
        return acManager?.decreaseTmp()
    }
    
    override fun changeUDWindDirect(isFix: Boolean) {
        AppLog.i(TAG, "changeUDWindDirect")
        // isFix selects the fixed key; otherwise the swing key is sent.
        val udDirect =
            if (isFix) ACStateV2.UDWindDirectKey.UDDIRECT_KEY_FIX else ACStateV2.UDWindDirectKey.UDDIRECT_KEY_SWING
        try {
            acManager?.changeUDWindDirect(udDirect)
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    override fun changeExpandKeyState(key: Int) {
        AppLog.i(TAG, "changeExpandKeyState")
        acManager?.changeExpandKeyState(key)
    }
    
    override fun operateTiming(isTimingOn: Boolean) {
        AppLog.i(TAG, "operateTiming")
        val timingKey =
            if (isTimingOn) 9 else 10
        try {
            acManager?.operateTimeing(timingKey)
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    override fun increaseTime(isTimingOn: Boolean): Int? {
        AppLog.i(TAG, "increaseTime: $isTimingOn")
        val timingKey = getTimingKey(isTimingOn)
        return acManager?.increaseTime(timingKey)
    }

    override fun decreaseTime(isTimingOn: Boolean): Int? {
        AppLog.i(TAG, "decreaseTime: $isTimingOn")
        val timingKey = getTimingKey(isTimingOn)
        return acManager?.decreaseTime(timingKey)
    }

    /**
     * Counts multi-group sends so that successive calls rotate through the groups. It is never
     * reset, so if the group count changes, the next pick is the old count modulo the new group
     * count.
     */
    private var pulseIndex = 0


    override fun sendIr(bundle: Bundle) {
        AppLog.i(TAG, "sendIr")
        try {
            // FRE defaults to 0 when absent. Unlike sendIrDelay, this applies no spacing and
            // leaves lastSendTime untouched.
            val fre = bundle.getInt("FRE")
            val pulse = bundle.getString("PULSE")
            AppLog.i(TAG, "fre = $fre ,pulse = $pulse")
            sendPulse(fre, pulse)
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    /**
     * When the previous send is closer than the minimum interval, the calling thread (the send
     * thread, for every caller) sleeps for the rest before sending. With delayTime 0 and a
     * previous send 120 ms ago, sendPulse runs after 180 ms.
     */
    override fun sendIrDelay(bundle: Bundle, delayTime: Long) {
        // With delayTime 500 and a previous send 200 ms ago the thread sleeps 300 ms; with
        // delayTime 0 and a previous send 400 ms ago it does not sleep.
        val timeInterval = System.currentTimeMillis() - lastSendTime
        AppLog.i(TAG, "sendIrDelay, timeInterval: $timeInterval")
        var mTimeInterval = delayTime
        // A zero or negative delay falls back to the 300 ms minimum.
        if (delayTime <= 0) {
            mTimeInterval = 300L
        }
        try {
            if (timeInterval < mTimeInterval) {
                Thread.sleep(mTimeInterval - timeInterval)
            }
            val fre = bundle.getInt("FRE")
            val pulse = bundle.getString("PULSE")
            AppLog.i(TAG, "fre = $fre ,pulse = $pulse")
            sendPulse(fre, pulse)
            // Stamped after sendPulse returns, so the next gap is measured from the end of this
            // send. An interrupted sleep skips both the send and the stamp.
            lastSendTime = System.currentTimeMillis()
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
    }

    // pulse holds pattern groups separated by '&', each a ','-separated list of durations
    private fun sendPulse(fre: Int, pulse: String?) {
        // Null, empty or whitespace-only input sends nothing and leaves pulseIndex unchanged.
        if (pulse == null || pulse.isBlank()) {
            AppLog.i(KuKongAbility.TAG, "pulse is null or blank")
            return
        }
        val groups = pulse.split('&')
        // filter blank groups
        val nonEmptyGroups = groups.filterNot { it.isBlank() }
        if (nonEmptyGroups.isEmpty()) {
            AppLog.i(KuKongAbility.TAG, "pulse groups empty after split")
            return
        }
        // Within a group, tokens are trimmed and any token that is not an integer is dropped, so
        // "100, x ,200" gives [100, 200]. A group with no valid number is discarded.
        val patterns = nonEmptyGroups.mapNotNull { part ->
            val intArray = part.split(',')
                .mapNotNull { it.trim().toIntOrNull() }
                .toIntArray()
            if (intArray.isNotEmpty()) intArray else null
        }
        if (patterns.isEmpty()) {
            AppLog.i(KuKongAbility.TAG, "no valid patterns parsed from pulse")
            return
        }
        // A single pattern is sent on every call and pulseIndex stays as it is. With two valid
        // groups, the first call sends group 0, the second group 1 and the third group 0 again.
        if (patterns.size == 1) {
            transmitIr(fre, patterns[0])
        } else {
            transmitIr(fre, patterns[pulseIndex % patterns.size])
            pulseIndex++
        }
    }
    
    private fun transmitIr(fre: Int, pattern: IntArray) {
        // Uses the application context, not the one stored by initSdk. It returns quietly if the
        // IR service cannot be obtained or the device has no emitter.
        val context = IrApplication.appContext
        val irManager = context.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
            ?: run {
                AppLog.i(TAG, "获取ConsumerIr失败")
                return
            }
        if (!irManager.hasIrEmitter()) {
            AppLog.i(TAG, "该设备不支持红外")
            return
        }
        AppLog.i(TAG, "transmit")
        // fre is passed as the carrier frequency in hertz and the pattern as alternating on and
        // off durations in microseconds, as ConsumerIrManager.transmit expects.
        irManager.transmit(fre, pattern)
    }
    
    override fun getDeviceTypeStart(): Int {
        AppLog.i(TAG, "getDeviceTypeStart")
        // Fixed lower bound that does not depend on SDK state; getDeviceTypeEnd returns the fixed
        // upper bound 15.
        return 1
    }
    
    override fun getDeviceTypeEnd(): Int {
        AppLog.i(TAG, "getDeviceTypeEnd")
        return 15
    }
    
    override fun isSupportIr(context: Context?): Boolean {
        var result = false
        try {
            val irManager = context?.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager
            AppLog.i(TAG, "SDK >= KITKAT")
            result = irManager.hasIrEmitter()
            // Without an emitter a short toast is shown on the given context and false is
            // returned; any exception also gives false.
            if (!result) {
                Toast.makeText(context, "该设备不支持红外", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.toString())
        }
        AppLog.i(TAG, "isSupportIr:$result")
        return result
    }
}
