/*
 * Runs the app's backup and restore plugins the way the backup app would, then checks what a
 * restore brings back. runPlugin finds each plugin class in the manifest meta-data, drives it
 * through onCreate, onPrepare, the step under test and onDestroy, and returns the "br_result" code
 * it reports. The backup and restore configs name the same root directory, one as the place to
 * write and the other as the place to read. The first test fills the database and switches, backs
 * them up, wipes both and restores, expecting result 1. The second expects result 2 when the file
 * is absent or cut short.
 */
package com.oplus.consumerIRApp.backuprestore

import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.ir.util.PreferenceUtil
import com.oplus.backup.sdk.common.host.BREngineConfig
import com.oplus.backup.sdk.component.BRPluginHandler
import com.oplus.backup.sdk.component.plugin.AbstractPlugin
import com.oplus.backup.sdk.component.plugin.BackupPlugin
import com.oplus.backup.sdk.component.plugin.RestorePlugin
import com.oplus.consumerIRApp.roomDataBase.IrDataBase
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteData
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.DaoFactory
import java.io.File
import com.oplus.consumerIRApp.navigation.HomeActivity
import com.oplus.consumerIRApp.navigation.PanelRemotes
import com.oplus.consumerIRApp.R
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shared by both configs, so a restore reads exactly what the preceding backup wrote here.
     */
    private val root = File(app.cacheDir, "backup-engine")

    /** The backup app's part: loads the plugin the manifest registers for [base] and runs its steps; the result code. */
    private fun runPlugin(base: Class<*>, config: BREngineConfig, work: (AbstractPlugin) -> Unit): Int {
        // The manifest meta-data maps the base class's fully qualified name to the name of the
        // plugin class; the !! fails the test if no such entry exists.
        val meta = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        val plugin = Class.forName(meta.getString(base.name)!!).getDeclaredConstructor().newInstance() as AbstractPlugin
        // The handler does nothing, so only the result code from onDestroy is checked, never
        // progress messages.
        plugin.onCreate(app, BRPluginHandler { }, config)
        plugin.onPrepare(Bundle())
        runCatching { work(plugin) } // what a step throws ends that step; the result is still asked for
        return plugin.onDestroy(Bundle()).getInt("br_result")
    }

    /**
     * Restore gets the same root as its second argument, the slot that backup leaves null.
     */
    private fun restore() = runPlugin(RestorePlugin::class.java, BREngineConfig(null, root.path)) { (it as RestorePlugin).onRestore(Bundle()) }

    /**
     * Defaults are true, so a switch missing after a restore reads as true: cleared preferences
     * give [true, true, true], not the backed-up [false, false, true].
     */
    private fun prefs() = listOf("key_button_vibrate", "key_button_sound", "user_notice_dialog_show").map { PreferenceUtil.getBoolean(app, it, true) }

    @Test
    fun restoringABackupIntoAnEmptiedAppBringsTheDevicesAndSwitchesBack() {
        // Starts from empty tables, so the two devices saved below are the only ones the backup
        // can hold.
        IrDataBase.getInstance().clearAllTables()
        for ((name, rid) in listOf("Living room TV" to 11, "Bedroom AC" to 22)) {
            // saveDevice's returned id becomes the did that links this device's data and key rows.
            val did = DaoFactory("device_dao").dao.saveDevice(UserDevice().apply { this.name = name; this.rid = rid; dtype = 2; insertTime = rid.toLong() })!!.toInt()
            DaoFactory("remote_data_dao").dao.saveData(RemoteData().apply { this.did = did; this.rid = rid; fre = 38000 })
            // Each pulse carries its device's rid ("9000,11", "9000,22"), so the later map check
            // shows every name got its own key back and not the other's.
            DaoFactory("remote_key_dao").dao.saveKey(RemoteKey().apply { this.did = did; this.rid = rid; fkey = "power"; pulse = "9000,$rid" })
        }
        PreferenceUtil.putBoolean(app, "key_button_vibrate", false)
        PreferenceUtil.putBoolean(app, "key_button_sound", false)
        PreferenceUtil.putBoolean(app, "user_notice_dialog_show", true)
        assertEquals(1, runPlugin(BackupPlugin::class.java, BREngineConfig(root.path, null)) { (it as BackupPlugin).onBackup(Bundle()) })

        IrDataBase.getInstance().clearAllTables()
        // Clears the consent flag too, so the true read afterwards can only come from the restored
        // backup.
        PreferenceUtil.getPreferences(app).edit().clear().commit()
        assertEquals(1, restore())

        // The key lookup goes by did, so it follows whatever dids the restored device rows carry.
        val devices = DaoFactory("device_dao").dao.sortAllDevice!!.filterNotNull()
        assertEquals(mapOf("Living room TV" to "9000,11", "Bedroom AC" to "9000,22"),
            devices.associate { it.name to DaoFactory("remote_key_dao").dao.getKey(it.did)!!.single()!!.pulse })
        // the switches come back, and so does the consent the backup held
        assertEquals(listOf(false, false, true), prefs())
        // Builds Home against the restored data to check it shows one card per device.
        val cards = Robolectric.buildActivity(HomeActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        PanelRemotes.await { cards.itemCount == 2 } // Home reads its remotes on a background thread
        assertEquals(2, cards.itemCount)
    }

    @Test
    fun aMissingOrBrokenBackupFileEndsInTheErrorResult() {
        // No backup has been written under root in this test, so the restore has nothing to read.
        assertEquals(2, restore())
        // Writes an opening of a JSON array that never closes at the path the restore reads, so
        // parsing fails.
        File(root, "Setting/ConsumerIRManager/root/backup.xml").apply { parentFile!!.mkdirs() }.writeText("{\"all_list_data\": [")
        assertEquals(2, restore())
    }
}
