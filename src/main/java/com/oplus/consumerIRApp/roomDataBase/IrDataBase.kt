/*
 * A Room database at version 3 over six entity tables, reached through one instance for the whole
 * process. getInstance hands back SingleHolder.database, which is built the first time the holder
 * is touched. Upgrades run through two chained migrations: 1 to 2 creates PersonalData, and 2 to 3
 * adds a column to CardDevice. A downgrade drops the data and recreates the schema.
 */
package com.oplus.consumerIRApp.roomDataBase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ir.util.Logger
import com.oplus.consumerIRApp.card.provider.IrCardProvider
import com.oplus.consumerIRApp.navigation.IrApplication
import com.oplus.consumerIRApp.roomDataBase.dao.CardDeviceDao
import com.oplus.consumerIRApp.roomDataBase.dao.MeldaDorDao
import com.oplus.consumerIRApp.roomDataBase.dao.PersonalDataDao
import com.oplus.consumerIRApp.roomDataBase.dao.RemoteDataDao
import com.oplus.consumerIRApp.roomDataBase.dao.RemoteKeyDao
import com.oplus.consumerIRApp.roomDataBase.dao.StbExtraDao
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice
import com.oplus.consumerIRApp.roomDataBase.entity.PersonalData
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteData
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey
import com.oplus.consumerIRApp.roomDataBase.entity.StbExtra
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice

/**
 * When version is raised, a matching Migration must be added below. Only downgrades fall back to
 * destructive recreation, so an upgrade with no migration path makes Room throw when the database
 * opens.
 */
@Database(
    entities = [
        UserDevice::class,
        RemoteKey::class,
        RemoteData::class,
        StbExtra::class,
        CardDevice::class,
        PersonalData::class,

    ],
    version = 3
)
abstract class IrDataBase : RoomDatabase() {

    abstract val meldaDorDao: MeldaDorDao

    abstract val remoteKeyDao: RemoteKeyDao

    abstract val remoteDataDao: RemoteDataDao

    abstract val stbExtraDao: StbExtraDao

    abstract val cardDeviceDao: CardDeviceDao

    abstract val personalDataDao: PersonalDataDao

    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The columns here must match what Room expects for the PersonalData entity, or
                // Room's schema check after migration throws. IF NOT EXISTS makes a rerun
                // harmless.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS PersonalData " +
                            "('id' INTEGER PRIMARY KEY NOT NULL, " +
                            "'type' INTEGER NOT NULL, " +
                            "'time' TEXT, " +
                            "'content' TEXT, " +
                            "'extString' TEXT)"
                )
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new column is nullable TEXT with no default, so CardDevice rows that already
                // exist get null quickCardId.
                database.execSQL("ALTER TABLE CardDevice ADD COLUMN quickCardId TEXT")
            }
        }

        fun getInstance(): IrDataBase {
            return SingleHolder.database
        }
    }

    /**
     * A Kotlin object is initialized on first access, and JVM class initialization runs once, so
     * the builder below executes a single time.
     */
    object SingleHolder {
        /**
         * Uses the card provider's context when it is set, and otherwise the application context.
         * Main-thread queries are allowed, so DAO calls from the UI thread do not throw.
         */
        val database: IrDataBase = Room.databaseBuilder(
            IrCardProvider.context ?: IrApplication.appContext,
            IrDataBase::class.java, "irData.db"
        )
            .setJournalMode(JournalMode.TRUNCATE)

            .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
            .addCallback(object : Callback() {
                // Logs the journal mode SQLite reports on each open, to show whether the TRUNCATE
                // request took effect. Read failures are caught and only logged, so opening the
                // database still goes ahead.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    super.onOpen(db)
                    try {
                        db.query("PRAGMA journal_mode").use { cursor ->
                            if (cursor.moveToFirst()) {
                                Logger.i("IrDataBase", "SQLite PRAGMA journal_mode = ${cursor.getString(0)}")
                            }
                        }
                    } catch (e: Exception) {
                        Logger.e("IrDataBase", "Failed to read PRAGMA journal_mode", e)
                    }
                }
            })
            .allowMainThreadQueries()
            .fallbackToDestructiveMigrationOnDowngrade()
            .build()
    }
}
