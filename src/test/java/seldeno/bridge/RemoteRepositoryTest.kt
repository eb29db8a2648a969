package seldeno.bridge

import android.os.Bundle
import android.os.Looper
import com.oplus.consumerIRApp.navigation.IrApplication
import com.seldeno.app.data.BrandList
import com.seldeno.app.data.IrDataList
import com.seldeno.app.data.RemoteList
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.RemoteRepository
import shadows.ShadowConsumerIrManager

@RunWith(RobolectricTestRunner::class)
class RemoteRepositoryTest {

    /** Runs a catalogue request as the presenters do and waits for its answer on the main thread. */
    private fun <T> request(call: (MatchListenerBridge) -> Unit): T? {
        var answer: T? = null
        var done = false
        call(MatchListenerBridge(object : ApiCallback<T> {
            override fun onSuccess(msg: String, data: T?) {
                answer = data
                done = true
            }
        }))
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return answer
    }

    @Test
    fun tvBrandsRemoteAndKeyReachTheEmitter() {
        val repository = RemoteRepository(ForwardingAbility(KuKongAbility()))
        repository.initialize(IrApplication.appContext, Bundle().apply { putString("APPLICATION_KEY", "YOUR_APPLICATION_KEY") })
        repository.setOfflineMode(true)

        val brands = request<BrandList> { repository.getBrands(Bundle().apply { putInt("DEVICE_TYPE", 2) }, it) }!!
        assertEquals(listOf("Aurora", "Brightway"), brands.brandList.map { it.ename })

        val remotes = request<RemoteList> {
            repository.getRemoteIds(Bundle().apply { putInt("DEVICE_TYPE", 2); putInt("BRAND_ID", brands.brandList[0].brandId) }, it)
        }!!
        assertEquals(listOf(1001, 1002), remotes.rids)

        val irData = request<IrDataList> {
            repository.downloadRemote(Bundle().apply { putInt("DEVICE_TYPE", 2); putString("REMOTE_ID", "1001") }, it)
        }!!.irDataList[0]
        val power = irData.keys.first { it.fkey == "power" }
        repository.sendIr(Bundle().apply { putInt("FRE", irData.fre); putString("PULSE", power.pulse) })

        val sent = ShadowConsumerIrManager.getTransmissions().single()
        assertEquals(38000, sent.frequency)
        assertArrayEquals(power.pulse.split(",").map { it.toInt() }.toIntArray(), sent.pattern)
        // NEC: leader, then address 04, FB, command 07, F8 least significant bit first, final mark
        assertEquals(listOf(9000, 4500, 560, 560, 560, 560, 560, 1690), sent.pattern.take(8))
        assertEquals(67, sent.pattern.size)
    }
}
