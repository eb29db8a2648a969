/*
 * Declares the Room operations on the StbExtra table: whole-entity insert, update, delete, and
 * lookup by device id.
 */
package com.oplus.consumerIRApp.roomDataBase.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.oplus.consumerIRApp.roomDataBase.entity.StbExtra;

@Dao
public interface StbExtraDao {

    @Insert
    long saveStbExtra(StbExtra stbExtra);

    @Update
    void updateStbExtra(StbExtra stbExtra);

    @Delete
    void delStbExtra(StbExtra stbExtra);

    /**
     * Returns one entity; when no row matches, the implementation returns null.
     */
    @Query("select * from StbExtra where did=:did ")
    StbExtra getExtra(int did);

}
