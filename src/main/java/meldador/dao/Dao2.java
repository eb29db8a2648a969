/*
 * Declares the operations of the table adapters in meldador.dao as Java default methods. A caller
 * holding any Dao2 from DaoFactory can call them without a cast. Each adapter overrides only some
 * of them. A call that goes to the wrong adapter gets null or nothing happens, with no error, so
 * callers null-check results.
 */
package meldador.dao;

import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice;
import com.oplus.consumerIRApp.roomDataBase.entity.PersonalData;
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteData;
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey;
import com.oplus.consumerIRApp.roomDataBase.entity.StbExtra;
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * One DAO view over the app's tables, handed out by repository.DaoFactory by table name. Each
 * adapter reaches its own table; a member of another table returns null or does nothing.
 */
public interface Dao2 {
    /**
     * RemoteKeyDaoAdapter supplies the key rows of the remote did.
     */
    default List<RemoteKey> getKey(int did) { return null; }

    default RemoteData getData(int did) { return null; }

    default StbExtra getExtra(int did) { return null; }

    default UserDevice getDevice(int did) { return null; }

    default List<UserDevice> getAllDevice() { return null; }

    default List<UserDevice> getAllDevice(int dtype) { return null; }

    /**
     * The return is a boxed Long so that the default can return null.
     * HomePagePresenter.mRecordCount reads it through DeviceDaoAdapter.
     */
    default Long getRecordNum() { return null; }

    default void updateDevice(UserDevice userDevice) { }

    /**
     * The save methods pass on the Long the adapter's DAO returns. The default returns null.
     */
    default Long saveKey(RemoteKey remoteKey) { return null; }

    default Long saveData(RemoteData remoteData) { return null; }

    default Long saveStbExtra(StbExtra stbExtra) { return null; }

    default Long saveDevice(UserDevice userDevice) { return null; }

    default UserDevice getDeviceByInsertTime(long time) { return null; }

    default ArrayList<CardDevice> getDeviceListByCardId(int cardId) { return null; }

    /** Every card device row. */
    default ArrayList<CardDevice> getDeviceList() { return null; }

    default Long saveCardDevice(CardDevice cardDevice) { return null; }

    default void updateCardDevice(CardDevice cardDevice) { }

    /** The card device rows of the remote [did]. */
    default List<CardDevice> getCardDevices(int did) { return null; }

    default void deleteDeviceByCardId(int cardId) { }

    /**
     * DeviceDaoAdapter, RemoteKeyDaoAdapter and CardDeviceDaoAdapter each override this for their
     * own table. HomePagePresenter.onActivityResult calls it on all three to remove one remote.
     */
    default void deleteDeviceByDid(int did) { }

    default void deleteDeviceByQuickCardId(String quickCardId) { }

    default void removeCardDevice(CardDevice cardDevice) { }

    default List<PersonalData> getTypeInRange(int type, String startTime, String endTime) { return null; }

    /**
     * DeviceDaoAdapter fills this. HomePagePresenter.refreshList keeps the result as allDevices
     * and gives it to the card adapter.
     */
    default ArrayList<UserDevice> getSortAllDevice() { return null; }

    default ArrayList<CardDevice> getSortDeviceByCardId(int cardId) { return null; }

    default ArrayList<CardDevice> getSortDeviceByQuickCardId(String quickCardId) { return null; }

    default Long savePersonalData(PersonalData data) { return null; }
}
