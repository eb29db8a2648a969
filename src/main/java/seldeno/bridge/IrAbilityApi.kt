/*
 * Lists what the app can ask of the IR code SDK as one interface with three kinds of calls. Setup
 * and settings take direct values and answer at once. Catalogue queries take their inputs as
 * Bundle entries, return nothing and answer later through an ApiCallback. The air-conditioner
 * group reads and changes a current state through getters and changers, several of them nullable,
 * and sending IR takes its data in a Bundle.
 */
package seldeno.bridge

import android.content.Context
import android.os.Bundle

/**
 * What the app asks of the IR code SDK: setup, the code catalogue (brands, remotes, IR data, the
 * test-key match, set-top-box regions and operators), the air-conditioner state and sending IR.
 * The catalogue calls answer through the callback, which must be a MatchListenerBridge.
 */
interface IrAbilityApi {
    fun getDbVersion(): Int
    fun setDbVersion(version: Int)
    /**
     * Takes its options in a Bundle and answers with a Boolean directly, not through a callback.
     */
    fun initSdk(context: Context, bundle: Bundle): Boolean
    fun setDebugMode(isDebug: Boolean)
    fun setOfflineMode(isOff: Boolean)

    fun getBrandListFromNet(bundle: Bundle, cb: ApiCallback<*>)
    fun getMatchKey(bundle: Bundle, cb: ApiCallback<*>)
    fun keyIsWorking(bundle: Bundle, cb: ApiCallback<*>)
    fun groupKeyNotWork(bundle: Bundle, cb: ApiCallback<*>)
    fun getAllRemoteIds(bundle: Bundle, cb: ApiCallback<*>)
    fun getIrDataById(bundle: Bundle, cb: ApiCallback<*>)
    fun getIptvBrandList(bundle: Bundle, cb: ApiCallback<*>)
    fun getOperatorList(bundle: Bundle, cb: ApiCallback<*>)
    fun getAreaId(bundle: Bundle, cb: ApiCallback<*>)

    /**
     * The star-projected map and list leave their element types unchecked by the compiler, so
     * whatever the implementation expects inside them is not enforced here.
     */
    fun initAcByData(rid: Int, ext: HashMap<*, *>, keys: ArrayList<*>)
    fun setACState(bundle: Bundle)
    fun getACState(): String?
    fun getExpandKeys(): ArrayList<*>?
    fun getCurModelType(): Int?
    fun getACIRPattern(): String?
    fun isWindSpeedCanControl(): Boolean?
    fun isSupportFullDirect(): Boolean
    fun isSupportFixDirect(): Boolean
    fun isTempCanControl(): Boolean?
    fun getCurTemp(): Int?
    fun getCurWindSpeed(): Int?
    fun getCurUDDirect(): Int?
    fun getTimeRangeList(): List<*>?
    fun getTimingEndTime(isTimingOn: Boolean): Long?
    fun getDisplayTime(isTimingOn: Boolean): Int?
    fun isTimingBeenSet(): Boolean?
    fun isTimingCanUse(): Boolean?
    fun isExpandCanUse(key: Int): Boolean?
    fun isContainsTargetModel(targetModel: Int): Boolean
    fun getPowerState(): Int?
    fun changePowerState()
    fun changeWindSpeed(): Int?
    fun changeACTargetModel(targetModel: Int)
    fun increaseTemp(): Int?
    fun decreaseTmp(): Int?
    fun changeUDWindDirect(isFix: Boolean)
    fun changeExpandKeyState(key: Int)
    fun operateTiming(isTimingOn: Boolean)
    fun increaseTime(isTimingOn: Boolean): Int?
    fun decreaseTime(isTimingOn: Boolean): Int?

    fun sendIr(bundle: Bundle)
    fun sendIrDelay(bundle: Bundle, delayTime: Long)
    fun getDeviceTypeStart(): Int
    fun getDeviceTypeEnd(): Int
    fun isSupportIr(context: Context?): Boolean
}
