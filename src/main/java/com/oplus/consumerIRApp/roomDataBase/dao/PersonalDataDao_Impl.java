/*
 * Room-style implementation of PersonalDataDao on a RoomDatabase. The constructor builds one
 * insertion adapter that saveData reuses inside a transaction. getType binds a pooled query, walks
 * the cursor and maps each row by column name into a new PersonalData. Both methods assert that no
 * suspending transaction is active before touching the database.
 */
package com.oplus.consumerIRApp.roomDataBase.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oplus.consumerIRApp.roomDataBase.entity.PersonalData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalDataDao_Impl implements PersonalDataDao {
    private final RoomDatabase __db;

    // Holds the prepared INSERT and knows how to bind one PersonalData to it; built once per DAO
    // and reused on every save.
    private final EntityInsertionAdapter<PersonalData> __insertionAdapterOfPersonalData;

    public PersonalDataDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPersonalData = new EntityInsertionAdapter<PersonalData>(database) {
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns a fresh row id; for
                // example, a new PersonalData with id 0 is stored under the next free id. OR ABORT
                // makes a constraint conflict throw instead of replacing a row.
                return "INSERT OR ABORT INTO `PersonalData` (`id`,`type`,`time`,`content`,`extString`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, PersonalData data) {
                statement.bindLong(1, data.getId());
                statement.bindLong(2, data.getType());
                // Null strings are bound as SQL NULL, since bindString does not accept null.
                if (data.getTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, data.getTime());
                }
                if (data.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, data.getContent());
                }
                if (data.extString == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, data.extString);
                }
            }
        };
    }

    public long saveData(PersonalData data) {
        this.__db.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only when the insert returns, so a failed insert is
        // rolled back by endTransaction in the finally block.
        this.__db.beginTransaction();
        try {
            long id = this.__insertionAdapterOfPersonalData.insertAndReturnId(data);
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    public List<PersonalData> getType(int type, String startTime, String endTime) {
        // Placeholders are numbered in SQL order: startTime is 1, endTime is 2 and type is 3,
        // which differs from the parameter order of the method.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("select * from PersonalData where time between ? and ? and type = ?;", 3);
        if (startTime == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, startTime);
        }
        if (endTime == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, endTime);
        }
        roomSQLiteQuery.bindLong(3, type);
        this.__db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // instead of reading the wrong field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int extStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extString");
            // The row count sizes the list up front; an empty result gives an empty list, never
            // null.
            ArrayList<PersonalData> arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // text is reused for both content and extString.
                String time, text;
                PersonalData personalData = new PersonalData();
                personalData.setId(cursor.getInt(idIndex));
                personalData.setType(cursor.getInt(typeIndex));
                // A NULL column is kept as null in the entity rather than read as a value.
                if (cursor.isNull(timeIndex)) {
                    time = null;
                } else {
                    time = cursor.getString(timeIndex);
                }
                personalData.setTime(time);
                if (cursor.isNull(contentIndex)) {
                    text = null;
                } else {
                    text = cursor.getString(contentIndex);
                }
                personalData.setContent(text);
                if (cursor.isNull(extStringIndex)) {
                    text = null;
                } else {
                    text = cursor.getString(extStringIndex);
                }
                personalData.extString = text;
                arrayList.add(personalData);
            }
            return arrayList;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    // No type converters are needed, since every column maps to an int or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
