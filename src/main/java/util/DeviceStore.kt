package util

import repository.DaoFactory

/**
 * deviceExist looks the did up anew on each call. It is also false when the factory yields no dao.
 */
object DeviceStore {

    /** Whether a saved remote has this did. */
    fun deviceExist(did: Int): Boolean = DaoFactory("device_dao").dao?.getDevice(did) != null
}
