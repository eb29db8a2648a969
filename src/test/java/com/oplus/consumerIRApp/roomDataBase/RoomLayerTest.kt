/*
 * Builds a version 1 database by hand with raw SQL, then opens it through Room with both
 * migrations. The test checks that rows survive the upgrade and that the personal data DAO works
 * afterwards. The CREATE statements must match the version 1 schema: Room runs MIGRATION_1_2 and
 * then MIGRATION_2_3 on this file and checks the result against the current entities.
 */
package com.oplus.consumerIRApp.roomDataBase

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.oplus.consumerIRApp.roomDataBase.entity.PersonalData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomLayerTest {

    @Test
    fun migrationsFromVersion1KeepRows() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The database directory may not exist yet in a fresh sandbox, so it is created before
        // SQLite opens the file.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("v1.db").apply { parentFile?.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE UserDevice (did INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, dtype INTEGER NOT NULL, rid INTEGER NOT NULL, name TEXT, brandName TEXT, rank INTEGER NOT NULL DEFAULT -1, brandId INTEGER NOT NULL, model TEXT, addFrom INTEGER NOT NULL, groupId TEXT, insertTime INTEGER NOT NULL, topTime INTEGER NOT NULL, isSetTop INTEGER NOT NULL, bindDid INTEGER NOT NULL, bindDType INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE RemoteKey (rkid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, isLearn INTEGER NOT NULL, did INTEGER NOT NULL, lrid INTEGER NOT NULL, rid INTEGER NOT NULL, fre INTEGER NOT NULL, type INTEGER NOT NULL, fid INTEGER NOT NULL, fkey TEXT, fname TEXT, format INTEGER NOT NULL, scode TEXT, dcode TEXT, pulse TEXT, exts BLOB)")
            db.execSQL("CREATE TABLE RemoteData (lrid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, did INTEGER NOT NULL, rid INTEGER NOT NULL, fre INTEGER NOT NULL, type INTEGER NOT NULL, exts BLOB, extJSON TEXT)")
            db.execSQL("CREATE TABLE StbExtra (extid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, did INTEGER NOT NULL, areaid INTEGER NOT NULL, spid INTEGER NOT NULL, lineupid INTEGER NOT NULL DEFAULT -1, bindTvDid INTEGER NOT NULL DEFAULT -1, edited INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE CardDevice (cardDid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, did INTEGER NOT NULL, dtype INTEGER NOT NULL, rid INTEGER NOT NULL, name TEXT, brandName TEXT, rank INTEGER NOT NULL DEFAULT -1, brandId INTEGER NOT NULL, model TEXT, addFrom INTEGER NOT NULL, groupId TEXT, insertTime INTEGER NOT NULL, topTime INTEGER NOT NULL, isSetTop INTEGER NOT NULL, bindDid INTEGER NOT NULL, bindDType INTEGER NOT NULL, cardId INTEGER NOT NULL)")
            // Inserts one remote with did 7 and a card entry that points at it with cardId 3; both
            // must be found again after the migration.
            db.execSQL("INSERT INTO UserDevice VALUES (7, 5, 99, 'Bedroom AC', NULL, 0, 1, NULL, 0, NULL, 1, 0, 0, -1, -1)")
            db.execSQL("INSERT INTO CardDevice VALUES (1, 7, 5, 99, 'Bedroom AC', NULL, 0, 1, NULL, 0, NULL, 1, 0, 0, -1, -1, 3)")
            // Setting the user version to 1 makes Room run both migrations when it opens the file.
            db.version = 1
        }

        // Main-thread queries are allowed so the DAOs can be called straight from the test.
        val room = Room.databaseBuilder(context, IrDataBase::class.java, "v1.db")
            .addMigrations(IrDataBase.MIGRATION_1_2, IrDataBase.MIGRATION_2_3).allowMainThreadQueries().build()
        try {
            assertEquals("Bedroom AC", room.meldaDorDao.getDevice(7).name)
            val card = room.cardDeviceDao.getDevice(7).single()
            // The old integer card id is kept, and quickCardId is null for the migrated row.
            assertEquals(3 to null, card.cardId to card.quickCardId)
            room.personalDataDao.saveData(PersonalData().apply { type = 2; time = "1700000000000"; content = "" })
            // Times are compared as strings. All three values have 13 digits, so 1700000000000
            // falls between the two bounds.
            assertEquals(1, room.personalDataDao.getType(2, "1600000000000", "1800000000000").size)
        } finally {
            // Closing in finally releases the file even when an assertion fails.
            room.close()
        }
    }
}
