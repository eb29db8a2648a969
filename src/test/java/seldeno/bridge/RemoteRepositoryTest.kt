package seldeno.bridge

import android.os.Bundle
import android.os.Looper
import com.oplus.consumerIRApp.navigation.IrApplication
import com.seldeno.app.data.BrandList
import com.seldeno.app.data.IrDataList
import com.seldeno.app.data.RcTestRemoteKeyV3
import com.seldeno.app.data.RemoteList
import com.seldeno.app.data.SpList
import com.google.gson.Gson
import com.hzy.tvmao.KKSingleMatchManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.RemoteRepository
import server.IrCodeServer
import shadows.ShadowConsumerIrManager

@RunWith(RobolectricTestRunner::class)
class RemoteRepositoryTest {

    private val repository = RemoteRepository(ForwardingAbility(KuKongAbility())).apply {
        initialize(IrApplication.appContext, Bundle().apply { putString("APPLICATION_KEY", "YOUR_APPLICATION_KEY") })
        setOfflineMode(true)
    }

    @Before
    fun clearEmitter() = ShadowConsumerIrManager.reset()

    /** Waits for the main thread to have run what the SDK answered. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The messages the answers came with, in turn. */
    private val messages = ArrayList<String>()

    /** Runs a catalogue request as the presenters do and returns its answer. */
    private fun <T> request(call: (MatchListenerBridge) -> Unit): T? {
        var answer: T? = null
        var done = false
        call(MatchListenerBridge(object : ApiCallback<T> {
            override fun onSuccess(msg: String, data: T?) {
                answer = data
                messages.add(msg)
                done = true
            }
        }))
        awaitMain { done }
        return answer
    }

    private fun download(remoteId: String) = request<IrDataList> {
        repository.downloadRemote(Bundle().apply { putString("REMOTE_ID", remoteId) }, it)
    }!!.irDataList[0]

    private fun send(pulse: String) = repository.sendIr(Bundle().apply { putInt("FRE", 38000); putString("PULSE", pulse) })

    @Test
    fun tvBrandsRemoteAndKeyReachTheEmitter() {

        val brands = request<BrandList> { repository.getBrands(Bundle().apply { putInt("DEVICE_TYPE", 2) }, it) }!!
        assertEquals(listOf("Aurora", "Brightway"), brands.brandList.map { it.ename })

        val remotes = request<RemoteList> {
            repository.getRemoteIds(Bundle().apply { putInt("DEVICE_TYPE", 2); putInt("BRAND_ID", brands.brandList[0].brandId) }, it)
        }!!
        assertEquals(listOf(1001, 1002), remotes.rids)

        val irData = download("1001")
        val power = irData.keys.first { it.fkey == "power" }
        repository.sendIr(Bundle().apply { putInt("FRE", irData.fre); putString("PULSE", power.pulse) })

        val sent = ShadowConsumerIrManager.getTransmissions().single()
        assertEquals(38000, sent.frequency)
        assertArrayEquals(power.pulse.split(",").map { it.toInt() }.toIntArray(), sent.pattern)
        // NEC: leader, then address 04, FB, command 07, F8 least significant bit first, final mark
        assertEquals(listOf(9000, 4500, 560, 560, 560, 560, 560, 1690), sent.pattern.take(8))
        assertEquals(67, sent.pattern.size)
    }

    @Test
    fun onlineModeAsksTheCodeServerAndFallsBackToTheOfflineDatabaseWithoutIt() {
        val offlineIr = Gson().toJson(download("1001"))
        val server = IrCodeServer.start()
        repository.setOfflineMode(false)
        server.use {
            val brands = request<BrandList> { repository.getBrands(Bundle().apply { putInt("DEVICE_TYPE", 2) }, it) }!!
            assertEquals(listOf("Aurora", "Brightway"), brands.brandList.map { it.ename })
            assertEquals(offlineIr, Gson().toJson(download("1001")))
            val operators = request<SpList> { repository.requestOperators(Bundle().apply { putInt("AREA_ID", 110108) }, it) }!!
            assertEquals(listOf("首都有线", "城市IPTV"), operators.spList.map { it.spName })
            assertEquals(listOf("/m/brands", "/m/irs", "/m/sps"), server.routes)
        }
        val fans = request<BrandList> { repository.getBrands(Bundle().apply { putInt("DEVICE_TYPE", 8) }, it) }!!
        assertEquals(listOf("Breezy", "Zephyr"), fans.brandList.map { it.ename })
        // the code server's answers, between those of the offline database
        assertEquals(listOf("offline", "ok", "ok", "ok", "offline"), messages)
    }

    @Test
    fun pulseGroupsAreSentInTurnAndBadTokensDropped() {
        repeat(3) { send("100,200&300,400") }
        send("9000,abc,4500&&x")
        assertEquals(listOf(listOf(100, 200), listOf(300, 400), listOf(100, 200), listOf(9000, 4500)),
            ShadowConsumerIrManager.getTransmissions().map { it.pattern.toList() })
    }

    @Test
    fun testKeysNarrowTheBrandDownToOneRemote() {
        val groups = ArrayList<List<RcTestRemoteKeyV3>>()
        var matched: String? = null
        val matcher = MatchListenerBridge(object : ApiCallback<Int> {
            override fun onNextGroupKey(groupKeyList: MutableList<RcTestRemoteKeyV3>) {
                groups.add(groupKeyList)
            }

            override fun onMatchedIR(remoteId: String) {
                matched = remoteId
            }
        })
        repository.requestTestKeys(Bundle().apply {
            putString("MANAGER", Gson().toJson(KKSingleMatchManager()))
            putInt("DEVICE_TYPE", 2)
            putString("REMOTE_ID", "1001,1002")
        }, matcher)
        awaitMain { groups.size == 1 }
        // Both remotes send the same power code, so one power key stands for both
        assertEquals(listOf("power" to "1001,1002"), groups[0].map { it.functionName to it.remoteIds })

        repository.reportTestKey(Bundle().apply { putString("TEST_REMOTE_KEY", Gson().toJson(groups[0][0])) }, matcher)
        awaitMain { groups.size == 2 }
        val next = groups[1]
        assertEquals(listOf("1001", "1002"), next.map { it.remoteIds }.sorted())

        repository.reportTestKey(Bundle().apply { putString("TEST_REMOTE_KEY", Gson().toJson(next.first { it.remoteIds == "1002" })) }, matcher)
        awaitMain { matched != null }
        assertEquals("1002", matched)
    }

    @Test
    fun airConditionerFrameFollowsItsState() {
        val ac = download("5002")
        repository.initAcByData(ac.rid, ac.exts, ac.keys)
        repository.setAcState(Bundle().apply { putString("STATE", null) })
        repository.togglePower()
        repository.changeTargetModel(1) // this remote has no heating: stays cooling
        assertEquals(27, repository.increaseTemp())
        // address B2, power on + cool + auto wind, (27 - 16) << 4 + swing (8), sum
        assertEquals(listOf(0xB2, 0x80, 0xB8, (0xB2 + 0x80 + 0xB8) and 0xFF), frameBytes(repository.getCurrentPulse()!!))
    }

    /** The bytes of an NEC-style frame: a bit is 1 where its space is long. */
    private fun frameBytes(pulse: String): List<Int> {
        val spaces = pulse.split(",").map { it.toInt() }.drop(2).chunked(2).filter { it.size == 2 }.map { it[1] }
        return spaces.chunked(8).map { bits -> bits.foldIndexed(0) { i, acc, space -> if (space > 1000) acc or (1 shl i) else acc } }
    }
}
