package presenter

import android.app.Activity
import android.os.Bundle
import app.ir.util.AppStateStore
import app.ir.util.RemoteKeyConverter
import java.util.Calendar

/**
 * Presenter of the air-conditioner panel. The SDK's AC manager holds the state of the device's
 * remote; it starts from the state saved for the device (AppStateStore, did + "acState"), and each
 * committed change sends the frame of the new state and saves it again.
 */
class ACPanelPresenter(activity: Activity?, bundle: Bundle?) : BasePanelPresenter(activity, bundle) {

    companion object {
        private const val STATE_ITEM = "acState"
        private const val DEFAULT_TIMING_STEP = 30
    }

    /** Function id of the remote's sleep key, -1 when it has none. */
    private val sleepFid: Int = mRemoteKeyList?.firstOrNull { it?.fkey == "sleep" }?.fid ?: -1

    init {
        mRemoteData = mRemoteDataDao?.getData(mDid)
        mRemoteData?.let {
            // The AC manager is built from the data's rid and extras, an empty map when it has
            // none, and the remote's keys.
            mIrManager?.initAcByData(it.rid, it.exts ?: HashMap<Int, String>(),
                RemoteKeyConverter.toIrKeys(mRemoteKeyList?.filterNotNull()))
        }
        // Saved per device under did + "acState", e.g. "12acState" for did 12; with no context the
        // state is null and is still passed on.
        val state = context?.let { AppStateStore.getString(it, mDid.toString() + STATE_ITEM) }
        mIrManager?.setAcState(Bundle().apply { putString("STATE", state) })
    }

    /** Sends the frame of the current state and keeps the state for the next time. */
    fun commitChange() {
        // The frame goes out at the remote data's carrier frequency.
        sendIrCode(mRemoteData?.fre, mIrManager?.getCurrentPulse())
        context?.let { AppStateStore.putString(it, mDid.toString() + STATE_ITEM, mIrManager?.getAcState()) }
    }

    /**
     * Only power state 1 counts as on; any other value, or no manager, reads as off.
     */
    fun isPowerOn(): Boolean = mIrManager?.getPowerState() == 1

    fun togglePower() = mIrManager?.togglePower()

    /**
     * These getters give -1 when there is no manager.
     */
    fun getModel(): Int = mIrManager?.getCurrentModel() ?: -1

    fun setModel(model: Int) = mIrManager?.changeTargetModel(model)

    fun supportsMode(model: Int): Boolean = mIrManager?.isModelSupported(model) == true

    fun getTemp(): Int = mIrManager?.getTemp() ?: -1

    fun increaseTemp(): Int = mIrManager?.increaseTemp() ?: -1

    fun decreaseTemp(): Int = mIrManager?.decreaseTemp() ?: -1

    fun supportsTemp(): Boolean = mIrManager?.isTempCanControl() == true

    fun getWindSpeed(): Int = mIrManager?.getWindSpeed() ?: -1

    fun changeWindSpeed() = mIrManager?.changeWindSpeed()

    fun supportsSpeed(): Boolean = mIrManager?.isWindSpeedCanControl() == true

    fun getWindDirection(): Int = mIrManager?.getWindDirect() ?: -1

    fun setWindDirectFix(isFix: Boolean) = mIrManager?.changeWindDirect(isFix)

    fun supportsFullDirect(): Boolean = mIrManager?.isSupportFullDirect() == true

    fun supportsFixDirect(): Boolean = mIrManager?.isSupportFixDirect() == true

    fun supportsSleep(): Boolean = mIrManager?.getExpandKeys()?.contains(sleepFid) == true

    /** Sleep can be switched only while the AC is on. */
    fun canSleepWhileOn(): Boolean = mIrManager?.isExpandCanUse(sleepFid) == true

    fun toggleSleep() = mIrManager?.changeExpandKeyState(sleepFid)

    /** The more sheet lists the remote's other keys. */
    fun supportsMore(): Boolean = hasMoreFunctions()

    fun supportsTiming(): Boolean = mIrManager?.isTimingCanUse() == true

    fun isTimingOn(): Boolean = mIrManager?.isTimingSet() == true

    /** Sets the timer that turns the AC on (isTimingOn) or off, or cancels it when it is set. */
    fun setTimingOn(isTimingOn: Boolean) = mIrManager?.operateTiming(isTimingOn)

    /** Minutes between two steps of the timer. */
    fun getTimingStep(isTimingOn: Boolean): Int {
        // Reading the timer's minutes selects that timer, whose steps getTimeRangeList then gives.
        mIrManager?.getTimingMinutes(isTimingOn)
        // The first entry of the time range is the step; 30 minutes when the list is missing or
        // empty or its first entry is not an Int.
        return mIrManager?.getTimeRangeList()?.firstOrNull() as? Int ?: DEFAULT_TIMING_STEP
    }

    /** Sets the timer to the first step of at least minutes from now, then commits. */
    fun setTiming(minutes: Int?, isTimingOn: Boolean) {
        val target = minutes ?: return
        var current = mIrManager?.getTimingMinutes(isTimingOn) ?: return
        // Steps down, then up, so it ends on the first step at or above target, e.g. target 45
        // with 30-minute steps from 0 ends at 60.
        while (current > target) {
            val next = mIrManager?.decreaseTime(isTimingOn) ?: break
            // An unchanged value means the range edge; without this check the loop would never
            // end.
            if (next == current) break
            current = next
        }
        while (current < target) {
            val next = mIrManager?.increaseTime(isTimingOn) ?: break
            if (next == current) break
            current = next
        }
        mIrManager?.operateTiming(isTimingOn)
        commitChange()
    }

    /** A Calendar field (HOUR_OF_DAY, MINUTE) of the time the timer goes off. */
    fun getTimingValue(field: Int, isTimingOn: Boolean): Int =
        Calendar.getInstance().apply { timeInMillis = mIrManager?.getTimingEndTime(isTimingOn) ?: 0L }.get(field)
}
