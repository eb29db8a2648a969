package meldador.dao

import com.oplus.consumerIRApp.roomDataBase.IrDataBase
import com.oplus.consumerIRApp.roomDataBase.dao.RemoteDataDao
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteData

/**
 * Dao2 view over RemoteDataDao (the downloaded remote data of each saved remote).
 */
internal class RemoteDataDaoAdapter(db: IrDataBase) : Dao2 {
    private val dao: RemoteDataDao = db.remoteDataDao

    /**
     * ACPanelPresenter reads the rid, extras and carrier frequency of the AC's remote from this
     * row.
     */
    override fun getData(did: Int): RemoteData? = dao.getData(did)

    override fun saveData(remoteData: RemoteData?): Long? = dao.saveData(remoteData)
}
