/*
 * Builds the list of device types that the user picks from and records the pick. loadTypes walks
 * the repository's min-to-max type range and puts types 1 and 5 in each other's place. Each code
 * is then mapped to an icon id and a name string, and the lists go to the view. onTypeSelected
 * maps a list position back to its code through typeCodes. So loadTypes must run first, and the
 * positions follow its order.
 */
package presenter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ir.util.DeviceIcons
import app.ir.util.Logger
import contract.DeviceView
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.SharedViewModel
import seldeno.bridge.ForwardingAbility
import seldeno.bridge.KuKongAbility
import statistics.EventTracker
import repository.RemoteRepository

class DevicePresenter {

    private val hostActivity: FragmentActivity
    private var viewModel: SharedViewModel?
    private var repository: RemoteRepository? = null
    private var view: DeviceView?
    private val typeCodes = ArrayList<Int>()
    private val typeIds= ArrayList<Int>()
    private val typeNames = ArrayList<String>()

    constructor(view: DeviceView, requireActivity: FragmentActivity) {
        this.hostActivity = requireActivity
        this.view = view
        viewModel = ViewModelProvider(requireActivity).get(SharedViewModel::class.java)
        repository = RemoteRepository(ForwardingAbility(KuKongAbility()))
    }

    private fun addTypeItem(type: Int) {
        Logger.debug("DevicePresenter", "buildList type: $type")
        // A type with no entry in DeviceIcons adds no icon id. A type outside 1..15 adds no name.
        DeviceIcons.getLeftIcons()[type]?.let { typeIds.add(it) }
        when(type) {
            1 -> typeNames.add(hostActivity.resources.getString(R.string.stb))
            2 -> typeNames.add(hostActivity.resources.getString(R.string.tv))
            3 -> typeNames.add(hostActivity.resources.getString(R.string.box))
            4 -> typeNames.add(hostActivity.resources.getString(R.string.dvd))
            5 -> typeNames.add(hostActivity.resources.getString(R.string.ac))
            6 -> typeNames.add(hostActivity.resources.getString(R.string.pro))
            7 -> typeNames.add(hostActivity.resources.getString(R.string.amplifier))
            8 -> typeNames.add(hostActivity.resources.getString(R.string.fan))
            9 -> typeNames.add(hostActivity.resources.getString(R.string.camera))
            10 -> typeNames.add(hostActivity.resources.getString(R.string.light))
            11 -> typeNames.add(hostActivity.resources.getString(R.string.air_cleaner))
            12 -> typeNames.add(hostActivity.resources.getString(R.string.water_heater))
            13 -> typeNames.add(hostActivity.resources.getString(R.string.electric_heater))
            14 -> typeNames.add(hostActivity.resources.getString(R.string.sweeping_robot))
            15 -> typeNames.add(hostActivity.resources.getString(R.string.electric_curtains))
        }
    }

    private fun buildRecycleList(types: List<Int>) {
        Logger.debug("DevicePresenter", "buildRecycleData")
        for (i in types.indices) {
            addTypeItem(types[i])
        }
        view?.createRecycleView(typeNames, typeIds)
    }

    fun onTypeSelected(position: Int): Unit {
        // The position indexes typeCodes. A position outside the list built by loadTypes throws
        // IndexOutOfBoundsException.
        val deviceType: Int = typeCodes[position]
        // Stored in the shared view model so later screens read the chosen type from there.
        viewModel?.deviceType = deviceType
        Logger.debug("DevicePresenter", "getDeviceType : $deviceType")

        EventTracker(hostActivity).event("event_controller_type")
            .param("data_controller_type", deviceType)
            .send()
        view?.passDeviceType(deviceType)
    }

    fun loadTypes(): List<Int> {
        Logger.debug("DevicePresenter", "initData")
        typeCodes.clear()
        typeIds.clear()
        typeNames.clear()
        // If either bound is null, no codes are added, and the view still gets empty lists.
        val start = repository?.getMinDeviceType()
        val end = repository?.getMaxDeviceType()
        if (start != null && end != null){
            for (i in start..end) {
                // Types 1 and 5 swap places. Example: a range of 1..6 gives codes [5, 2, 3, 4, 1,
                // 6], so position 0 selects type 5.
                when(i){
                    1 ->{
                        typeCodes.add(5)
                    }
                    5 ->{
                        typeCodes.add(1)
                    }
                    else ->{
                        typeCodes.add(i)
                    }
                }
            }
        }
        buildRecycleList(typeCodes)
        return typeCodes
    }

    companion object
}
