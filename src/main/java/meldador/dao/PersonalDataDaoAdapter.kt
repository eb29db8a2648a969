/*
 * Wraps the database's personal data DAO behind the Dao2 interface, and only two calls reach it:
 * range queries by type and saves of personal data. Key, remote data, extra and user device reads
 * and writes return null or do nothing. The card-device, sort, record count and insert-time calls
 * fall through to Dao2's own default implementations. A caller therefore has to choose this
 * adapter only for personal data work, since its other answers never touch the database.
 */
package meldador.dao

import app.ir.util.Logger
import com.oplus.consumerIRApp.roomDataBase.IrDataBase
import com.oplus.consumerIRApp.roomDataBase.dao.PersonalDataDao
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice
import com.oplus.consumerIRApp.roomDataBase.entity.PersonalData
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteData
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey
import com.oplus.consumerIRApp.roomDataBase.entity.StbExtra
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice

internal class PersonalDataDaoAdapter(db: IrDataBase) : Dao2 {
    /**
     * The DAO is taken once from the given database at construction and reused by every call.
     */
    private val dao: PersonalDataDao = db.personalDataDao

    /**
     * Returns null rather than an empty list, so callers must check for null.
     */
    override fun getKey(id: Int): List<RemoteKey?>? {
        return null
    }

    override fun getData(id: Int): RemoteData? {
        return null
    }

    override fun getExtra(id: Int): StbExtra? {
        return null
    }

    override fun getDevice(id: Int): UserDevice? {
        return null
    }

    override fun getAllDevice(): List<UserDevice?>? {
        return null
    }

    override fun getRecordNum(): Long? {
        // Falls through to the interface's default implementation instead of querying dao.
        return super.getRecordNum()
    }

    override fun getAllDevice(i: Int): List<UserDevice?>? {
        return null
    }

    override fun updateDevice(userDevice: UserDevice?) {
    }

    override fun saveKey(remoteKey: RemoteKey?): Long? {
        return null
    }

    override fun saveData(remoteData: RemoteData?): Long? {
        return null
    }

    override fun saveStbExtra(stbExtra: StbExtra?): Long? {
        return null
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
     * Unlike deleteDeviceByCardId and deleteDeviceByQuickCardId, which call the interface
     * defaults, this override does nothing.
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
     * Both time bounds go to dao.getType as strings, unchanged, so their format and whether the
     * ends are included depend on that query.
     */
    override fun getTypeInRange(type: Int, startTime: String, endTime: String): List<PersonalData?>? {
        return dao.getType(type, startTime, endTime)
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

    override fun savePersonalData(data: PersonalData?): Long? {
        // The log tag is a literal here, while StbExtraDaoAdapter keeps its tag in a companion
        // constant.
        Logger.log("PersonalDaoChoose", "saveTypeInformation")
        // Passes data to dao.saveData as given, null included, and returns that call's result
        // unchanged.
        return dao.saveData(data)
    }

    companion object
}
