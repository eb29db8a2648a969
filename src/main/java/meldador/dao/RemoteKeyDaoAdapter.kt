/*
 * Sends the key reads and writes of Dao2 to the Room RemoteKeyDao. Other Dao2 members keep their
 * null or no-op defaults.
 */
package meldador.dao

import com.oplus.consumerIRApp.roomDataBase.IrDataBase
import com.oplus.consumerIRApp.roomDataBase.dao.RemoteKeyDao
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey

/**
 * Dao2 view over RemoteKeyDao (the IR keys of each saved remote).
 */
internal class RemoteKeyDaoAdapter(db: IrDataBase) : Dao2 {
    private val dao: RemoteKeyDao = db.remoteKeyDao

    override fun getKey(did: Int): List<RemoteKey?>? = dao.getKey(did)

    override fun saveKey(remoteKey: RemoteKey?): Long? = dao.saveKey(remoteKey)

    /**
     * HomePagePresenter calls this to remove a deleted remote's keys.
     */
    override fun deleteDeviceByDid(did: Int) = dao.deleteDeviceByDid(did)
}
