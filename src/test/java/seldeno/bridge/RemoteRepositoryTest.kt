package seldeno.bridge

import android.os.Bundle
import com.oplus.consumerIRApp.navigation.IrApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.oplus.consumerIRApp.navigation.PanelRemotes
import repository.RemoteRepository
import shadows.ShadowConsumerIrManager

@RunWith(RobolectricTestRunner::class)
class RemoteRepositoryTest {

    private val repository = RemoteRepository(ForwardingAbility(KuKongAbility())).apply {
        initialize(IrApplication.appContext, Bundle().apply { putString("APPLICATION_KEY", "YOUR_APPLICATION_KEY") })
        setOfflineMode(true)
    }

    @Before
    fun clearEmitter() = PanelRemotes.clearEmitter()

    private fun send(pulse: String) = repository.sendIr(Bundle().apply { putInt("FRE", 38000); putString("PULSE", pulse) })

    @Test
    fun pulseGroupsAreSentInTurnAndBadTokensDropped() {
        repeat(3) { send("100,200&300,400") }
        send("9000,abc,4500&&x")
        assertEquals(listOf(listOf(100, 200), listOf(300, 400), listOf(100, 200), listOf(9000, 4500)),
            ShadowConsumerIrManager.getTransmissions().map { it.pattern.toList() })
    }
}
