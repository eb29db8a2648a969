/*
 * Sends the saved-remote members of Dao2 to the Room MeldaDorDao. HomePagePresenter uses this
 * adapter to list, count, update and delete remotes. Members it does not override keep Dao2's null
 * defaults.
 */
package meldador.dao

import com.oplus.consumerIRApp.roomDataBase.IrDataBase
import com.oplus.consumerIRApp.roomDataBase.dao.MeldaDorDao
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice

/**
 * Dao2 view over MeldaDorDao (the saved remotes, UserDevice).
 */
internal class DeviceDaoAdapter(db: IrDataBase) : Dao2 {
    private val dao: MeldaDorDao = db.meldaDorDao

    override fun getDevice(did: Int): UserDevice? = dao.getDevice(did)

    override fun getAllDevice(): List<UserDevice?>? = dao.getAllDevice()

    override fun getAllDevice(dtype: Int): List<UserDevice?>? = dao.getAllDevice(dtype)

    /**
     * Copies the DAO's rows into a new ArrayList to match Dao2's declared type. HomePagePresenter
     * later removes deleted remotes from this copy.
     */
    override fun getSortAllDevice(): ArrayList<UserDevice?>? = ArrayList(dao.getSortAllDevice())

    override fun getRecordNum(): Long? = dao.getRecordNum()

    override fun saveDevice(userDevice: UserDevice?): Long? = dao.saveDevice(userDevice)

    override fun updateDevice(userDevice: UserDevice?) = dao.updateDevice(userDevice)

    override fun deleteDeviceByDid(did: Int) = dao.deleteDeviceByDid(did)
}
