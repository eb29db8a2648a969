/*
 * Wraps another IrAbilityApi and hands every call straight to it. Each override passes its
 * arguments unchanged to the same-named method of ability and returns that method's result as is,
 * keeping no state of its own. Callbacks, Bundles and collections go through by reference, so
 * asynchronous results reach the caller's ApiCallback directly from the wrapped object. Any order
 * of calls the wrapped object needs still applies through this layer. A change to one override
 * affects only that call, while the rest keep reaching ability untouched.
 */
package seldeno.bridge

import android.content.Context
import android.os.Bundle

import java.util.ArrayList
import java.util.HashMap

/**
 * 类似Groovy代理
 *
 */
class ForwardingAbility(val ability: IrAbilityApi) : IrAbilityApi {

    /**
     * The callback is not wrapped or checked here, so its success and error calls come only from
     * ability; the same holds for every other Bundle-and-callback method below.
     */
    override fun getBrandListFromNet(bundle: Bundle, cb: ApiCallback<*>) {
        ability.getBrandListFromNet(bundle, cb)
    }

    override fun getMatchKey(bundle: Bundle, cb: ApiCallback<*>) {
        ability.getMatchKey(bundle, cb)
    }

    /**
     * A null result from ability, here and in the other nullable getters, passes through
     * unchanged; this class adds no default value.
     */
    override fun getTimingEndTime(flag: Boolean): Long? {
        return ability.getTimingEndTime(flag)
    }

    override fun setDebugMode(flag: Boolean) {
        ability.setDebugMode(flag)
    }

    override fun isContainsTargetModel(value: Int): Boolean {
        return ability.isContainsTargetModel(value)
    }

    override fun getACState(): String? {
        return ability.getACState()
    }

    /**
     * Both getDbVersion and setDbVersion reach ability, so a value set through this wrapper is
     * read back from the wrapped object, not stored here.
     */
    override fun getDbVersion(): Int {
        return ability.getDbVersion()
    }

    override fun setDbVersion(value: Int) {
        ability.setDbVersion(value)
    }

    override fun isWindSpeedCanControl(): Boolean? {
        return ability.isWindSpeedCanControl()
    }

    override fun keyIsWorking(bundle: Bundle, cb: ApiCallback<*>) {
        ability.keyIsWorking(bundle, cb)
    }

    override fun isTempCanControl(): Boolean? {
        return ability.isTempCanControl()
    }

    override fun getACIRPattern(): String? {
        return ability.getACIRPattern()
    }

    override fun isTimingBeenSet(): Boolean? {
        return ability.isTimingBeenSet()
    }

    override fun groupKeyNotWork(bundle: Bundle, cb: ApiCallback<*>) {
        ability.groupKeyNotWork(bundle, cb)
    }

    override fun getCurModelType(): Int? {
        return ability.getCurModelType()
    }

    override fun getDeviceTypeStart(): Int {
        return ability.getDeviceTypeStart()
    }

    override fun getCurTemp(): Int? {
        return ability.getCurTemp()
    }

    override fun getExpandKeys(): ArrayList<*>? {
        return ability.getExpandKeys()
    }

    override fun getCurWindSpeed(): Int? {
        return ability.getCurWindSpeed()
    }

    override fun getCurUDDirect(): Int? {
        return ability.getCurUDDirect()
    }

    /**
     * State-changing calls such as this one return nothing and forward at once. The wrapper does
     * not record the new mode, so later reads like getCurModelType depend wholly on ability.
     */
    override fun changeACTargetModel(value: Int) {
        ability.changeACTargetModel(value)
    }

    override fun isExpandCanUse(value: Int): Boolean? {
        return ability.isExpandCanUse(value)
    }

    override fun changePowerState() {
        ability.changePowerState()
    }

    override fun getDisplayTime(flag: Boolean): Int? {
        return ability.getDisplayTime(flag)
    }

    override fun getPowerState(): Int? {
        return ability.getPowerState()
    }

    override fun setOfflineMode(flag: Boolean) {
        ability.setOfflineMode(flag)
    }

    override fun getAllRemoteIds(bundle: Bundle, cb: ApiCallback<*>) {
        ability.getAllRemoteIds(bundle, cb)
    }

    override fun isSupportFullDirect(): Boolean {
        return ability.isSupportFullDirect()
    }

    override fun setACState(bundle: Bundle) {
        ability.setACState(bundle)
    }

    override fun getIrDataById(bundle: Bundle, cb: ApiCallback<*>) {
        ability.getIrDataById(bundle, cb)
    }

    override fun changeExpandKeyState(value: Int) {
        ability.changeExpandKeyState(value)
    }

    /**
     * ext and keys are handed on as the same HashMap and ArrayList instances; the wrapper makes no
     * copy of them.
     */
    override fun initAcByData(value: Int, ext: HashMap<*, *>, keys: ArrayList<*>) {
        ability.initAcByData(value, ext, keys)
    }

    override fun changeUDWindDirect(flag: Boolean) {
        ability.changeUDWindDirect(flag)
    }

    override fun getIptvBrandList(bundle: Bundle, cb: ApiCallback<*>) {
        ability.getIptvBrandList(bundle, cb)
    }

    /**
     * No argument is taken and the Int? comes straight from ability, so the next speed is chosen
     * entirely by the wrapped object.
     */
    override fun changeWindSpeed(): Int? {
        return ability.changeWindSpeed()
    }

    override fun getDeviceTypeEnd(): Int {
        return ability.getDeviceTypeEnd()
    }

    override fun getOperatorList(bundle: Bundle, cb: ApiCallback<*>) {
        ability.getOperatorList(bundle, cb)
    }

    override fun increaseTime(flag: Boolean): Int? {
        return ability.increaseTime(flag)
    }

    override fun increaseTemp(): Int? {
        return ability.increaseTemp()
    }

    override fun getAreaId(bundle: Bundle, cb: ApiCallback<*>) {
        ability.getAreaId(bundle, cb)
    }

    override fun decreaseTmp(): Int? {
        return ability.decreaseTmp()
    }

    /**
     * The Context is forwarded without checks. Here it is non-null, while isSupportIr takes a
     * nullable Context and passes null on.
     */
    override fun initSdk(context: Context, bundle: Bundle): Boolean {
        return ability.initSdk(context, bundle)
    }

    override fun getTimeRangeList(): List<*>? {
        return ability.getTimeRangeList()
    }

    override fun isSupportFixDirect(): Boolean {
        return ability.isSupportFixDirect()
    }

    override fun sendIr(bundle: Bundle) {
        ability.sendIr(bundle)
    }

    /**
     * The delay value is forwarded as given; no range or sign check happens at this layer.
     */
    override fun sendIrDelay(bundle: Bundle, value: Long) {
        ability.sendIrDelay(bundle, value)
    }

    override fun operateTiming(flag: Boolean) {
        ability.operateTiming(flag)
    }

    /**
     * increaseTime and decreaseTime pass the same flag through, so what it selects is defined by
     * ability alone.
     */
    override fun decreaseTime(flag: Boolean): Int? {
        return ability.decreaseTime(flag)
    }

    override fun isTimingCanUse(): Boolean? {
        return ability.isTimingCanUse()
    }

    override fun isSupportIr(context: Context?): Boolean {
        return ability.isSupportIr(context)
    }
}
