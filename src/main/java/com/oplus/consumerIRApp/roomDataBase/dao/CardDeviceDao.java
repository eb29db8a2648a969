/*
 * Declares the Room data-access contract for the CardDevice table, which Room implements. It
 * offers one insert returning the new row id, reads that differ only in filter column and sort
 * order, an update, and deletes by whole entity, by did, by cardId, by quickCardId or of every
 * row.
 */
package com.oplus.consumerIRApp.roomDataBase.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice;

import java.util.List;

@Dao
public interface CardDeviceDao {
    @Insert
    long saveDevice(CardDevice meldaDor);

    /**
     * Sorts by rank then did, both descending, unlike the overload below, which sorts by topTime
     * then insertTime.
     */
    @Query("select * from CardDevice order by rank desc,did desc")
    List<CardDevice> getAllDevice();

    @Query("select * from CardDevice order by topTime desc,insertTime desc")
    List<CardDevice> getSortAllDevice();

    @Query("select * from CardDevice where cardId = :cardId order by topTime desc,insertTime desc;")
    List<CardDevice> getSortDeviceByCardId(int cardId);

    /**
     * Quick-card lists sort rank ascending, the reverse of getAllDevice.
     */
    @Query("select * from CardDevice where quickCardId = :quickCardId order by rank asc,insertTime desc;")
    List<CardDevice> getSortDeviceByQuickCardId(String quickCardId);

    @Query("select * from CardDevice where dtype=:dtype order by topTime desc,insertTime desc")
    List<CardDevice> getAllDevice(int dtype);

    @Query("select * from CardDevice where did=:did;")
    List<CardDevice> getDevice(int did);

    @Update
    void updateDevice(CardDevice meldaDor);
    @Query("delete from CardDevice")
    void deleteAllCardDevice();
    @Delete
    void deleteDevice(CardDevice meldaDor);

    @Query("delete from CardDevice where did=:did")
    void deleteDeviceByDid(int did);

    @Query("delete from CardDevice where cardId=:cardId")
    void deleteDeviceByCardId(int cardId);

    @Query("delete from CardDevice where quickCardId=:quickCardId")
    void deleteDeviceByQuickCardId(String quickCardId);

    /**
     * The limit applies to the single aggregate row, so it does not cap the count; the result is 0
     * when no row has this did.
     */
    @Query("select count(*) from CardDevice where did=:did limit 1")
    long getIdDeviceNum(int did);


    /**
     * Picks the dtype 1 row with the highest did, or null when there is none.
     */
    @Query("select * from CardDevice where dtype = 1 order by did desc limit 1;")
    CardDevice getFirstStb();

    @Query("select count(*) from CardDevice")
    long getRecordNum();
}
