/*
 * Checks that pressing a key on an opened remote panel reports exactly one usage event, and that
 * the event carries the saved remote's type as a string parameter.
 */
package com.oplus.consumerIRApp.navigation

import com.oplus.consumerIRApp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import statistics.EventTracker

@RunWith(RobolectricTestRunner::class)
class PanelStatisticsTest {

    @Test
    fun keyPressIsCountedWithTheRemoteType() {
        val did = PanelRemotes.save(1001, 2, "Living room TV")
        val panel = PanelRemotes.open(did, 2).get()
        // Only events sent after this point are compared, so events from saving or opening the
        // remote, or from earlier tests, are ignored; the type 2 passed to save must come back as
        // "2".
        val before = EventTracker.sent().size

        PanelRemotes.press(panel.findViewById(R.id.switch_btn))

        val events = EventTracker.sent().drop(before).map { it.eventId to it.params }
        assertEquals(listOf("event_used_controller_count" to mapOf("data_save_type" to "2")), events)
    }
}
