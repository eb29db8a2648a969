package contract

/**
 * The device type page as DevicePresenter drives it: the type grid (names and icons by the same
 * index) and the type the user picked.
 */
interface DeviceView {
    /**
     * The names and icons run in parallel by index, so both lists must be the same length.
     */
    fun createRecycleView(nameList: List<String?>, iconList: List<Int?>)

    fun passDeviceType(deviceType: Int)
}
