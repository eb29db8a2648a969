/*
 * Routes set-top-box extra reads by id and extra saves to the database's StbExtraDao, behind the
 * Dao2 interface. Every other read or write for keys, remote data, user devices and personal data
 * returns null or does nothing. The card-device, sort, record count, insert-time and type-range
 * calls fall through to Dao2's default implementations. Callers get real data from this adapter
 * only through getExtra and saveStbExtra, so it suits code that already knows it is handling
 * extras.
 */
package meldador.dao

import app.ir.util.Logger
import com.oplus.consumerIRApp.roomDataBase.IrDataBase
import com.oplus.consumerIRApp.roomDataBase.dao.StbExtraDao
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice
import com.oplus.consumerIRApp.roomDataBase.entity.PersonalData
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteData
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey
import com.oplus.consumerIRApp.roomDataBase.entity.StbExtra
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice

internal class StbExtraDaoAdapter(db: IrDataBase) : Dao2 {
    /**
     * The DAO is taken once from the given database at construction and reused by every call.
     */
    private val dao: StbExtraDao = db.stbExtraDao

    override fun getKey(id: Int): List<RemoteKey?>? {
        return null
    }

    override fun getData(id: Int): RemoteData? {
        return null
    }

    override fun getExtra(id: Int): StbExtra? {
        // Looks the extra up by id in the DAO and returns its result as is, including null when it
        // yields nothing.
        return dao.getExtra(id)
    }

    override fun getDevice(id: Int): UserDevice? {
        return null
    }

    override fun getAllDevice(): List<UserDevice?>? {
        return null
    }

    override fun getRecordNum(): Long? {
        return super.getRecordNum()
    }

    override fun getAllDevice(i: Int): List<UserDevice?>? {
        return null
    }

    /**
     * The update is dropped without any error, so a caller gets no sign that nothing was stored.
     */
    override fun updateDevice(userDevice: UserDevice?) {
    }

    override fun saveKey(remoteKey: RemoteKey?): Long? {
        return null
    }

    override fun saveData(remoteData: RemoteData?): Long? {
        return null
    }

    override fun saveStbExtra(stbExtra: StbExtra?): Long? {
        Logger.log(TAG, "saveStbExtra")
        // The log line is written before the save, so it appears even if the save then fails.
        return dao.saveStbExtra(stbExtra)
    }

    override fun saveDevice(userDevice: UserDevice?): Long? {
        return null
    }

    override fun getDeviceByInsertTime(time: Long): UserDevice? {
        return super.getDeviceByInsertTime(time)
    }

    override fun getDeviceListByCardId(cardId: Int): ArrayList<CardDevice?>? {
        return super.getDeviceListByCardId(cardId)
    }

    override fun getDeviceList(): ArrayList<CardDevice?>? {
        return super.getDeviceList()
    }

    override fun saveCardDevice(cardDevice: CardDevice?): Long? {
        return super.saveCardDevice(cardDevice)
    }

    override fun deleteDeviceByCardId(cardId: Int) {
        super.deleteDeviceByCardId(cardId)
    }

    /**
     * Unlike the other delete calls, which reach the interface defaults, this override does
     * nothing.
     */
    override fun deleteDeviceByDid(did: Int) {
    }

    override fun deleteDeviceByQuickCardId(quickCardId: String) {
        super.deleteDeviceByQuickCardId(quickCardId)
    }

    override fun removeCardDevice(cardDevice: CardDevice?) {
        super.removeCardDevice(cardDevice)
    }

    /**
     * Not answered by this adapter; PersonalDataDaoAdapter is the one that sends this query to a
     * DAO.
     */
    override fun getTypeInRange(type: Int, startTime: String, endTime: String): List<PersonalData?>? {
        return super.getTypeInRange(type, startTime, endTime)
    }


    override fun getSortAllDevice(): ArrayList<UserDevice?>? {
        return super.getSortAllDevice()
    }

    override fun getSortDeviceByCardId(cardId: Int): ArrayList<CardDevice?>? {
        return super.getSortDeviceByCardId(cardId)
    }

    override fun getSortDeviceByQuickCardId(quickCardId: String): ArrayList<CardDevice?>? {
        return super.getSortDeviceByQuickCardId(quickCardId)
    }

    /**
     * Returns null without saving anything; PersonalDataDaoAdapter is the one that stores personal
     * data.
     */
    override fun savePersonalData(data: PersonalData?): Long? {
        return null
    }

    companion object {
        /**
         * Shared tag that saveStbExtra passes to Logger.
         */
        private const val TAG: String = "StbDaoChoose"
    }
}
