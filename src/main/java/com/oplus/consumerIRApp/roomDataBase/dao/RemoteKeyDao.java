/*
 * Room contract for the RemoteKey table, which Room implements. Keys are read as a list per did or
 * singly by rkid, inserted one at a time returning the new row id, updated as entities, and
 * deleted in bulk by did.
 */
package com.oplus.consumerIRApp.roomDataBase.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey;

import java.util.List;

@Dao
public interface RemoteKeyDao {
    /**
     * Returns every key with this did; an unknown did gives an empty list.
     */
    @Query("select * from RemoteKey where did = :did;")
    List<RemoteKey> getKey(int did);

    @Insert
    long saveKey(RemoteKey key);

    @Update
    void update(RemoteKey key);
    @Query("delete from RemoteKey where did=:did")
    void deleteDeviceByDid(int did);

    /**
     * Returns one key, or null when no row has this rkid.
     */
    @Query("select * from RemoteKey where rkid = :rkid;")
    RemoteKey getKeyByRkid(int rkid);
}
