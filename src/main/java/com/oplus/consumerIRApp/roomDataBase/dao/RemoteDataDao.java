/*
 * Room contract for RemoteData: read the row for a did, insert returning the new row id, delete
 * one entity by its key, or delete every row with a did.
 */
package com.oplus.consumerIRApp.roomDataBase.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.oplus.consumerIRApp.roomDataBase.entity.RemoteData;

@Dao
public interface RemoteDataDao {
    @Query("select * from RemoteData where did = :did;")
    RemoteData getData(int did);

    @Insert
    long saveData(RemoteData data);

    @Delete
    void deleteData(RemoteData data);

    @Query("delete from RemoteData where did=:did")
    void deleteData(int did);
}
