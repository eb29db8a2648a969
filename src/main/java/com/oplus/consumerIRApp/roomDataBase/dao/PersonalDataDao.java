/*
 * Room contract for PersonalData: saveData inserts one row and returns its row id, and getType
 * selects the rows of one type whose time text lies between two bounds.
 */
package com.oplus.consumerIRApp.roomDataBase.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.oplus.consumerIRApp.roomDataBase.entity.PersonalData;

import java.util.List;

@Dao
public interface PersonalDataDao {
    @Insert
    long saveData(PersonalData data);

    @Query("select * from PersonalData where time between :startTime and :endTime and type = :type;")
    List<PersonalData> getType(int type, String startTime, String endTime);
}
