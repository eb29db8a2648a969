/*
 * Tests RemoteRepository wired to the KuKong ability through a forwarding layer, covering IR
 * sending and catalogue requests in offline and online mode. JUnit builds a new test instance for
 * each test, so each test gets a fresh repository that starts in offline mode. request wraps a
 * call in MatchListenerBridge and pumps the main looper until the callback arrives, recording each
 * answer's message in order. Transmissions are read back from ShadowConsumerIrManager, and the
 * panel emitter is cleared before each test.
 */
package seldeno.bridge

import android.os.Bundle
import android.os.Looper
import com.oplus.consumerIRApp.navigation.IrApplication
import com.seldeno.app.data.BrandList
import com.seldeno.app.data.IrDataList
import com.seldeno.app.data.SpList
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.oplus.consumerIRApp.navigation.PanelRemotes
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
    fun clearEmitter() = PanelRemotes.clearEmitter()

    /** The messages the answers came with, in turn. */
    private val messages = ArrayList<String>()

    /** Runs a catalogue request as the presenters do and returns its answer once the main thread has it. */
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
        // Waits at most 10 s, idling the main looper every 10 ms so answers posted to it are
        // delivered; on timeout the answer stays null and the caller's !! fails.
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return answer
    }

    /**
     * Downloads a remote by id and keeps its first IR data set; !! fails the test if no answer
     * arrives.
     */
    private fun download(remoteId: String) = request<IrDataList> {
        repository.downloadRemote(Bundle().apply { putString("REMOTE_ID", remoteId) }, it)
    }!!.irDataList[0]

    /**
     * Sends at 38000 Hz. PULSE holds comma-separated durations, and & separates groups that
     * repeated sends of the same pulse take in turn.
     */
    private fun send(pulse: String) = repository.sendIr(Bundle().apply { putInt("FRE", 38000); putString("PULSE", pulse) })

    @Test
    fun pulseGroupsAreSentInTurnAndBadTokensDropped() {
        // The three sends transmit 100,200, then 300,400, then 100,200 again. The new pulse then
        // starts at its first group, where the non-numeric abc is dropped, leaving 9000,4500.
        repeat(3) { send("100,200&300,400") }
        send("9000,abc,4500&&x")
        assertEquals(listOf(listOf(100, 200), listOf(300, 400), listOf(100, 200), listOf(9000, 4500)),
            ShadowConsumerIrManager.getTransmissions().map { it.pattern.toList() })
    }

    @Test
    fun onlineModeAsksTheCodeServerAndFallsBackToTheOfflineDatabaseWithoutIt() {
        // The offline answer is recorded first so the online download can be compared with it.
        val offlineIr = Gson().toJson(download("1001"))
        // The local code server is used only inside use, which closes it before the last request.
        val server = IrCodeServer.start()
        repository.setOfflineMode(false)
        server.use {
            val brands = request<BrandList> { repository.getBrands(Bundle().apply { putInt("DEVICE_TYPE", 2) }, it) }!!
            assertEquals(listOf("Aurora", "Brightway"), brands.brandList.map { it.ename })
            // The server's IR answer must encode to the same JSON as the offline database's
            // answer.
            assertEquals(offlineIr, Gson().toJson(download("1001")))
            val operators = request<SpList> { repository.requestOperators(Bundle().apply { putInt("AREA_ID", 110108) }, it) }!!
            assertEquals(listOf("首都有线", "城市IPTV"), operators.spList.map { it.spName })
            // The server saw exactly one request per online call, in call order.
            assertEquals(listOf("/m/brands", "/m/irs", "/m/sps"), server.routes)
        }
        // With the server closed, the fan brands come from the offline database.
        val fans = request<BrandList> { repository.getBrands(Bundle().apply { putInt("DEVICE_TYPE", 8) }, it) }!!
        assertEquals(listOf("Breezy", "Zephyr"), fans.brandList.map { it.ename })
        // the code server's answers, between those of the offline database
        assertEquals(listOf("offline", "ok", "ok", "ok", "offline"), messages)
    }
}
