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
     * Every override hands its arguments unchanged to the wrapped ability and returns its result
     * as is. To change one behaviour, override only that method and leave the others delegating.
     */
    override fun A(bundle: Bundle, cb: ApiCallback) {
        ability.A(bundle, cb)
    }

    /**
     * The callback goes to the wrapped ability unwrapped, so it receives results straight from the
     * wrapped ability, not through this class.
     */
    override fun B(bundle: Bundle, cb: ApiCallback) {
        ability.B(bundle, cb)
    }

    /**
     * A null result from the wrapped ability passes through unchanged. Callers of the nullable
     * methods must handle null themselves.
     */
    override fun C(flag: Boolean): Long? {
        return ability.C(flag)
    }

    override fun D(flag: Boolean) {
        ability.D(flag)
    }

    override fun E(value: Int): Boolean {
        return ability.E(value)
    }

    override fun F(): String? {
        return ability.F()
    }

    override fun G(): Int {
        return ability.G()
    }

    override fun H(value: Int) {
        ability.H(value)
    }

    override fun I(): Boolean? {
        return ability.I()
    }

    override fun J(bundle: Bundle, cb: ApiCallback) {
        ability.J(bundle, cb)
    }

    override fun K(): Boolean? {
        return ability.K()
    }

    override fun L(): String? {
        return ability.L()
    }

    override fun M(): Boolean? {
        return ability.M()
    }

    override fun N(bundle: Bundle, cb: ApiCallback) {
        ability.N(bundle, cb)
    }

    override fun O(): Int? {
        return ability.O()
    }

    override fun P(): Int {
        return ability.P()
    }

    override fun Q(): Int? {
        return ability.Q()
    }

    /**
     * The same list instance is returned, so changes made by the caller reach the wrapped
     * ability's data if it returns a live list.
     */
    override fun R(): ArrayList<*> {
        return ability.R()
    }

    override fun S(): Int? {
        return ability.S()
    }

    override fun T(): Int? {
        return ability.T()
    }

    override fun U(value: Int) {
        ability.U(value)
    }

    override fun V(value: Int): Boolean? {
        return ability.V(value)
    }

    override fun W() {
        ability.W()
    }

    override fun X(flag: Boolean): Int? {
        return ability.X(flag)
    }

    override fun a(): Int? {
        return ability.a()
    }

    override fun b(flag: Boolean) {
        ability.b(flag)
    }

    override fun c(bundle: Bundle, cb: ApiCallback) {
        ability.c(bundle, cb)
    }

    override fun d(): Boolean {
        return ability.d()
    }

    override fun e(bundle: Bundle) {
        ability.e(bundle)
    }

    override fun f(bundle: Bundle, cb: ApiCallback) {
        ability.f(bundle, cb)
    }

    override fun g(value: Int) {
        ability.g(value)
    }

    /**
     * The map and the list are passed by reference, not copied.
     */
    override fun h(value: Int, ext: HashMap<*, *>, keys: ArrayList<*>) {
        ability.h(value, ext, keys)
    }

    override fun i(flag: Boolean) {
        ability.i(flag)
    }

    override fun j(bundle: Bundle, cb: ApiCallback) {
        ability.j(bundle, cb)
    }

    override fun k(): Int? {
        return ability.k()
    }

    override fun l(): Int {
        return ability.l()
    }

    override fun m(bundle: Bundle, cb: ApiCallback) {
        ability.m(bundle, cb)
    }

    override fun n(flag: Boolean): Int? {
        return ability.n(flag)
    }

    override fun o(): Int? {
        return ability.o()
    }

    override fun p(bundle: Bundle, cb: ApiCallback) {
        ability.p(bundle, cb)
    }

    override fun q(): Int? {
        return ability.q()
    }

    /**
     * The Context is forwarded without checks. Here it is non-null, while z takes a nullable
     * Context and passes null on.
     */
    override fun r(context: Context, bundle: Bundle): Boolean {
        return ability.r(context, bundle)
    }

    override fun s(): MutableList<*>? {
        return ability.s()
    }

    override fun t(): Boolean {
        return ability.t()
    }

    override fun u(bundle: Bundle) {
        ability.u(bundle)
    }

    override fun v(bundle: Bundle, value: Long) {
        ability.v(bundle, value)
    }

    override fun w(flag: Boolean) {
        ability.w(flag)
    }

    override fun x(flag: Boolean): Int? {
        return ability.x(flag)
    }

    override fun y(): Boolean? {
        return ability.y()
    }

    /**
     * A null Context is passed through; how null is handled is up to the wrapped ability.
     */
    override fun z(context: Context?): Boolean {
        return ability.z(context)
    }
}
