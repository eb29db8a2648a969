/*
 * Checks that installFromAssetsIfMissing first copies the bundled kkoffline16.db into localDb at
 * its full size, and that once onlineDb holds databases it returns the newest non-empty one there
 * instead.
 */
package app.ir.util

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class KkDbManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun bundledDatabaseIsCopiedUnlessAnOnlineOneIsThere() {
        val local = KkDbManager.installFromAssetsIfMissing(context)
        assertEquals(File(context.filesDir, "localDb/kkoffline16.db"), local)
        assertEquals(context.assets.open("kkoffline16.db").use { it.readBytes().size }.toLong(), local.length())

        val online = File(context.filesDir, "onlineDb").apply { mkdirs() }
        // This file has the newest timestamp yet zero bytes, so expecting new.db shows that empty
        // files are passed over whatever their time.
        File(online, "empty.db").apply { createNewFile(); setLastModified(3_000_000) }
        File(online, "old.db").apply { writeText("old"); setLastModified(1_000_000) }
        val newest = File(online, "new.db").apply { writeText("new"); setLastModified(2_000_000) }
        assertEquals(newest, KkDbManager.installFromAssetsIfMissing(context))
    }
}
