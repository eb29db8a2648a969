/*
 * Declares the Room data-access contract for the UserDevice table, which Room implements. It
 * offers insert, update and delete of entities, deletion by did, a row count, and reads filtered
 * by did, dtype or insertTime under two sort orders.
 */
package com.oplus.consumerIRApp.roomDataBase.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice;

import java.util.List;

@Dao
public interface MeldaDorDao {
    @Insert
    long saveDevice(UserDevice meldaDor);

    @Query("select * from UserDevice order by rank desc,did desc")
    List<UserDevice> getAllDevice();

    /**
     * Rank ascending here, while getAllDevice sorts rank descending; insertTime breaks ties,
     * newest first.
     */
    @Query("select * from UserDevice order by rank asc,insertTime desc")
    List<UserDevice> getSortAllDevice();

    @Query("select * from UserDevice where dtype=:dtype order by rank asc,insertTime desc")
    List<UserDevice> getAllDevice(int dtype);

    /**
     * Returns a single entity, or null when no row matches.
     */
    @Query("select * from UserDevice where did=:did;")
    UserDevice getDevice(int did);

    /**
     * If several rows share this insertTime, the query does not define which one is returned.
     */
    @Query("SELECT * FROM UserDevice where insertTime = :insertTime limit 1")
    UserDevice getDeviceByInsertTime(long insertTime);

    @Update
    void updateDevice(UserDevice meldaDor);

    @Delete
    void deleteDevice(UserDevice meldaDor);

    @Query("delete from UserDevice where did=:did")
    void deleteDeviceByDid(int did);

    @Query("select * from UserDevice where dtype = 1 order by did desc limit 1;")
    UserDevice getFirstStb();

    @Query("select count(*) from UserDevice")
    long getRecordNum();
}
