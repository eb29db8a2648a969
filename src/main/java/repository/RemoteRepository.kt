package repository

import android.content.Context
import android.os.Bundle
import com.oplus.consumerIRApp.navigation.IrApplication
import seldeno.bridge.ApiCallback
import seldeno.bridge.IrAbilityApi

/**
 * The app's one entry to the IR layer: presenters, settings and backup reach the code catalogue,
 * the air-conditioner state and the emitter through the ability it wraps. The catalogue calls
 * answer through the callback, a MatchListenerBridge.
 */
class RemoteRepository(private val ability: IrAbilityApi) {

    /** Set while a backup restore re-initialises the SDK. */
    private var isRestoring = false

    /**
     * Returns the SDK's own result. The bundle goes to initSdk unchanged.
     */
    fun initialize(context: Context, bundle: Bundle): Boolean = ability.initSdk(context, bundle)

    /** Makes sure the offline code database is in place, without an application key. */
    fun initialize(): Boolean = ability.initSdk(IrApplication.appContext, Bundle())

    fun setRestoreState(restoring: Boolean) {
        isRestoring = restoring
    }

    /**
     * Only hands the version to setDbVersion. Nothing is reloaded here, and nothing waits for a
     * reload.
     */
    fun reload(dbVersion: Int) = ability.setDbVersion(dbVersion)

    fun setOfflineMode(isOff: Boolean) = ability.setOfflineMode(isOff)

    fun isSupportIr(context: Context?): Boolean = ability.isSupportIr(context)

    fun getMinDeviceType(): Int = ability.getDeviceTypeStart()

    fun getMaxDeviceType(): Int = ability.getDeviceTypeEnd()

    /** DEVICE_TYPE, COUNTRY_CODE (optional). */
    fun getBrands(bundle: Bundle, cb: ApiCallback<*>) = ability.getBrandListFromNet(bundle, cb)

    /** DEVICE_TYPE, BRAND_ID, SP_ID, AREA_ID, COUNTRY_CODE (optional). */
    fun getRemoteIds(bundle: Bundle, cb: ApiCallback<*>) = ability.getAllRemoteIds(bundle, cb)

    /** DEVICE_TYPE, REMOTE_ID: the IR data of one or more remotes. */
    fun downloadRemote(bundle: Bundle, cb: ApiCallback<*>) = ability.getIrDataById(bundle, cb)

    /**
     * Same SDK call as downloadRemote and sendRequest: all three reach getIrDataById with the
     * bundle as given.
     */
    fun downloadIrData(bundle: Bundle, cb: ApiCallback<*>) = ability.getIrDataById(bundle, cb)

    fun sendRequest(bundle: Bundle, cb: ApiCallback<*>) = ability.getIrDataById(bundle, cb)

    /** MANAGER, DEVICE_TYPE, REMOTE_ID, TEST_SWITCH: starts a test-key match. */
    fun requestTestKeys(bundle: Bundle, cb: ApiCallback<*>) = ability.getMatchKey(bundle, cb)

    /** TEST_REMOTE_KEY: the tested key worked. */
    fun reportTestKey(bundle: Bundle, cb: ApiCallback<*>) = ability.keyIsWorking(bundle, cb)

    /** KEY_LIST: no key of the group worked. */
    fun reportKeysNotWork(bundle: Bundle, cb: ApiCallback<*>) = ability.groupKeyNotWork(bundle, cb)

    /** PROVINCE, CITY, DISTRICT. */
    fun requestAreaId(bundle: Bundle, cb: ApiCallback<*>) = ability.getAreaId(bundle, cb)

    /** AREA_ID. */
    fun requestOperators(bundle: Bundle, cb: ApiCallback<*>) = ability.getOperatorList(bundle, cb)

    /** DEVICE_TYPE, SP_ID, AREA_ID. */
    fun requestRemoteIds(bundle: Bundle, cb: ApiCallback<*>) = ability.getAllRemoteIds(bundle, cb)

    fun sendIr(bundle: Bundle) = ability.sendIr(bundle)

    /**
     * IrTaskQueue sends every queued key through here with a delay of 0.
     */
    fun sendIrDelay(bundle: Bundle, delayTime: Long) = ability.sendIrDelay(bundle, delayTime)

    /**
     * rid, the extras map and the key list reach the SDK unchanged. The AC getters and changers
     * below act on the SDK's AC state.
     */
    fun initAcByData(rid: Int, exts: HashMap<*, *>, keys: ArrayList<*>) = ability.initAcByData(rid, exts, keys)

    /** STATE: the state string of getAcState, or null for the default state. */
    fun setAcState(bundle: Bundle) = ability.setACState(bundle)

    /**
     * Like the other AC getters this may return null, so callers must handle null.
     */
    fun getPowerState(): Int? = ability.getPowerState()

    /**
     * Returns nothing; read getPowerState afterwards for the new state.
     */
    fun togglePower() = ability.changePowerState()

    fun changeTargetModel(model: Int) = ability.changeACTargetModel(model)

    /**
     * Returns the SDK's value after the change, possibly null. decreaseTemp reaches the SDK's
     * decreaseTmp.
     */
    fun increaseTemp(): Int? = ability.increaseTemp()

    /**
     * The IR pattern of the current AC state, as the SDK's string.
     */
    fun getCurrentPulse(): String? = ability.getACIRPattern()

    fun getAcState(): String? = ability.getACState()

    fun getCurrentModel(): Int? = ability.getCurModelType()

    /**
     * Unlike most AC queries, this answer is never null.
     */
    fun isModelSupported(model: Int): Boolean = ability.isContainsTargetModel(model)

    fun getTemp(): Int? = ability.getCurTemp()

    fun decreaseTemp(): Int? = ability.decreaseTmp()

    fun isTempCanControl(): Boolean? = ability.isTempCanControl()

    fun getWindSpeed(): Int? = ability.getCurWindSpeed()

    fun changeWindSpeed(): Int? = ability.changeWindSpeed()

    fun isWindSpeedCanControl(): Boolean? = ability.isWindSpeedCanControl()

    fun getWindDirect(): Int? = ability.getCurUDDirect()

    /** isFix: fixes the wind (or moves it to the next position), else swings it. */
    fun changeWindDirect(isFix: Boolean) = ability.changeUDWindDirect(isFix)

    fun isSupportFullDirect(): Boolean = ability.isSupportFullDirect()

    fun isSupportFixDirect(): Boolean = ability.isSupportFixDirect()

    /** The function ids of the remote's extra keys (sleep, light, ...). */
    fun getExpandKeys(): ArrayList<*>? = ability.getExpandKeys()

    /**
     * fid is one of the ids from getExpandKeys; changeExpandKeyState takes the same id.
     */
    fun isExpandCanUse(fid: Int): Boolean? = ability.isExpandCanUse(fid)

    fun changeExpandKeyState(fid: Int) = ability.changeExpandKeyState(fid)

    fun isTimingCanUse(): Boolean? = ability.isTimingCanUse()

    fun isTimingSet(): Boolean? = ability.isTimingBeenSet()

    /** isTimingOn: the timer that turns the AC on, else the one that turns it off. Sets it, or cancels it when set. */
    fun operateTiming(isTimingOn: Boolean) = ability.operateTiming(isTimingOn)

    /**
     * isTimingOn picks the same timer as in operateTiming. increaseTime and decreaseTime return
     * the SDK's new value, possibly null.
     */
    fun increaseTime(isTimingOn: Boolean): Int? = ability.increaseTime(isTimingOn)

    fun decreaseTime(isTimingOn: Boolean): Int? = ability.decreaseTime(isTimingOn)

    /** Minutes of the timer's current step. */
    fun getTimingMinutes(isTimingOn: Boolean): Int? = ability.getDisplayTime(isTimingOn)

    /**
     * May be null; the unit is whatever the SDK returns.
     */
    fun getTimingEndTime(isTimingOn: Boolean): Long? = ability.getTimingEndTime(isTimingOn)

    fun getTimeRangeList(): List<*>? = ability.getTimeRangeList()
}
