/*
 * Sends the Dao2 members that it overrides to the Room CardDeviceDao of the database it was built
 * with. Every other Dao2 member keeps the interface's null or no-op default, including
 * getDeviceListByCardId and removeCardDevice.
 */
package meldador.dao

import com.oplus.consumerIRApp.roomDataBase.IrDataBase
import com.oplus.consumerIRApp.roomDataBase.dao.CardDeviceDao
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice

/**
 * Dao2 view over CardDeviceDao (the remotes shown on the launcher cards).
 */
internal class CardDeviceDaoAdapter(db: IrDataBase) : Dao2 {
    private val dao: CardDeviceDao = db.cardDeviceDao

    /**
     * Copies the DAO's rows into a new ArrayList because Dao2 declares ArrayList as the return
     * type.
     */
    override fun getDeviceList(): ArrayList<CardDevice?>? = ArrayList(dao.getAllDevice())

    /**
     * Returns the DAO's list without copying it. HomePagePresenter.onActivityResult reads it
     * before deleting the same did, so it can still report the removed cards.
     */
    override fun getCardDevices(did: Int): List<CardDevice?>? = dao.getDevice(did)

    override fun getSortDeviceByQuickCardId(quickCardId: String): ArrayList<CardDevice?>? =
        ArrayList(dao.getSortDeviceByQuickCardId(quickCardId))

    override fun getSortDeviceByCardId(cardId: Int): ArrayList<CardDevice?>? = ArrayList(dao.getSortDeviceByCardId(cardId))

    override fun deleteDeviceByCardId(cardId: Int) = dao.deleteDeviceByCardId(cardId)

    override fun saveCardDevice(cardDevice: CardDevice?): Long? = dao.saveDevice(cardDevice)

    override fun updateCardDevice(cardDevice: CardDevice?) = dao.updateDevice(cardDevice)

    override fun deleteDeviceByDid(did: Int) = dao.deleteDeviceByDid(did)

    override fun deleteDeviceByQuickCardId(quickCardId: String) = dao.deleteDeviceByQuickCardId(quickCardId)
}
