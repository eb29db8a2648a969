package com.oplus.consumerIRApp.quickCard

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.oplus.consumerIRApp.quickCard.provider.QuickAppCardProvider
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder
import repository.DaoFactory

@RunWith(RobolectricTestRunner::class)
class QuickCardTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val authority = Uri.parse("content://com.oplus.consumerIRApp.quickCard.provider")

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(QuickAppCardProvider::class.java, authority.authority)
    }

    /** The card host calls from its own uid and package, as the launcher does. */
    private fun hostCall(pkg: String, method: String, arg: String?, extras: Bundle? = null): Bundle? {
        shadowOf(context.packageManager).setPackagesForUid(20001, pkg)
        ShadowBinder.setCallingUid(20001)
        return context.contentResolver.call(authority, method, arg, extras)
    }

    private fun putOnCard(card: String, vararg names: String) = names.forEachIndexed { i, n ->
        DaoFactory("card_device_dao").dao.saveCardDevice(CardDevice().apply {
            did = 500 + i; dtype = 2; name = n; rank = i.toLong(); quickCardId = card
        })
    }

    @Test
    fun trustedHostGetsTheCardDevicesAsJson() {
        putOnCard("10000475&31&1", "Living room TV", "Bedroom AC")
        val list = JSONArray(hostCall("com.coloros.assistantscreen", "quickCardQuery", "10000475&31&1")!!.getString("deviceList"))
        assertEquals(listOf("Living room TV" to 500, "Bedroom AC" to 501),
            (0 until list.length()).map { list.getJSONObject(it).let { o -> o.getString("name") to o.getInt("did") } })
    }

    @Test
    fun refusedCallerGetsNothing() {
        putOnCard("10000475&32&1", "Living room TV")
        assertThrows(SecurityException::class.java) { hostCall("com.example.other", "quickCardQuery", "10000475&32&1") }
    }
}
