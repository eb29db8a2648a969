/*
 * Builds a Dao2 adapter over the IrDataBase singleton, chosen by the name the factory was created
 * with. HomePagePresenter creates one factory per table and null-checks what getDao returns.
 */
package repository;

import com.oplus.consumerIRApp.roomDataBase.IrDataBase;

import meldador.dao.CardDeviceDaoAdapter;
import meldador.dao.Dao2;
import meldador.dao.DeviceDaoAdapter;
import meldador.dao.PersonalDataDaoAdapter;
import meldador.dao.RemoteDataDaoAdapter;
import meldador.dao.RemoteKeyDaoAdapter;
import meldador.dao.StbExtraDaoAdapter;

/**
 * Hands out the Dao2 of one table of the app database by name: "device_dao", "remote_key_dao",
 * "remote_data_dao", "stb_extra_dao", "card_device_dao" or "personal_data_dao" (null for any other).
 */
public class DaoFactory {
    private final String name;

    public DaoFactory(String name) {
        this.name = name;
    }

    /**
     * Nothing is cached. Each call builds a new adapter, and all of them wrap the same database
     * instance.
     */
    public Dao2 getDao() {
        IrDataBase db = IrDataBase.Companion.getInstance();
        // Switching on a null name throws NullPointerException, so the name must not be null.
        switch (name) {
            case "device_dao":
                return new DeviceDaoAdapter(db);
            case "remote_key_dao":
                return new RemoteKeyDaoAdapter(db);
            case "remote_data_dao":
                return new RemoteDataDaoAdapter(db);
            case "stb_extra_dao":
                return new StbExtraDaoAdapter(db);
            case "card_device_dao":
                return new CardDeviceDaoAdapter(db);
            case "personal_data_dao":
                return new PersonalDataDaoAdapter(db);
            // Any name not listed above gives null, which callers guard with ?. before use.
            default:
                return null;
        }
    }
}
