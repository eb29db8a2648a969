// Stand-in for the vendor IR SDK's OfflineDb, written from its callers: the offline code database
// the SDK reads, opened read-only once its path is set.
package com.seldeno.sdk.ir;

import com.hzy.tvmao.KookongSDK;

public class OfflineDb {
    private static String dbPath;
    private static LocalDatabase database;

    public static synchronized void setDbPath(String path) {
        if (path != null && !path.equals(dbPath)) {
            dbPath = path;
            database = null;
        }
    }

    /** The database, opened on first use; null while no path is set. */
    public static synchronized LocalDatabase getDatabase() {
        if (database == null && dbPath != null) {
            database = new LocalDatabase(KookongSDK.getContext(), dbPath, 0, null);
        }
        return database;
    }

    /** The data version the database file carries (its user_version), 0 without a database. */
    public static int getVersion() {
        try {
            LocalDatabase db = getDatabase();
            return db == null ? 0 : DbQuery.queryInts(db, "PRAGMA user_version", null)[0];
        } catch (Exception e) {
            SdkLog.logErrorWithThrowable("getVersion", e);
            return 0;
        }
    }
}
