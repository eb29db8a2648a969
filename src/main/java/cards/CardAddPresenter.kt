package cards

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.COUIRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ir.util.Logger
import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.garberex.appcompat.toolbar.COUIToolbar
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.adapter.CardAddDeviceAdapter
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import repository.DaoFactory

/**
 * The card picker of card cardId: the remotes that can go on it, the ones chosen (CardDevice rows
 * of cardId until save() stores a new choice) and the chooser panel.
 */
class CardAddPresenter(
    private val context: Context,
    private val listener: CardAddListener,
    private val cardId: Int
) {
    interface CardAddListener {
        /** The chosen devices changed. */
        fun onCardsChanged()

        /** The chooser closed: the card panel shows again. */
        fun showCardDialog()
    }

    /**
     * Either dao lookup may give null. The presenter then works on empty lists, and save() changes
     * nothing.
     */
    private val cardDeviceDao = DaoFactory("card_device_dao").getDao()
    private val devices: ArrayList<UserDevice> = DaoFactory("device_dao").getDao()?.getSortAllDevice() ?: ArrayList()
    /**
     * The choice starts as the card's stored rows and stays a working copy until save().
     */
    private var addedDevices: ArrayList<CardDevice> = cardDeviceDao?.getSortDeviceByCardId(cardId) ?: ArrayList()

    /** The saved remotes that can go on the card. */
    fun getCardDevices(): ArrayList<UserDevice> = devices

    fun getAddedDevices(): ArrayList<CardDevice> = addedDevices

    fun getDeviceNames(): MutableList<String> = addedDevices.mapTo(ArrayList()) { it.name }

    fun save() {
        Logger.i(TAG, "save card $cardId: ${getDeviceNames()}")
        // All of the card's rows are deleted and the current choice is written again, so removals
        // and the new order both take effect.
        cardDeviceDao?.deleteDeviceByCardId(cardId)
        addedDevices.forEach { cardDeviceDao?.saveCardDevice(it) }
    }

    /** Opens the chooser with the chosen devices ticked; save takes the ticked ones. */
    fun chooseDevices() {
        val selected = HashSet<Int>()
        // Devices are matched to chosen rows by did; a stored row whose device no longer exists
        // ticks nothing.
        devices.forEachIndexed { i, device -> if (addedDevices.any { it.did == device.did }) selected.add(i) }
        val adapter = CardAddDeviceAdapter(devices, selected, context, cardId)
        adapter.setListener { count -> Logger.i(TAG, "selected $count") }
        val dialog = COUIBottomSheetDialog(context, R.style.CouiDialogDarkStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.add_device_list, null, false)
        view.findViewById<COUIRecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.findViewById<COUIToolbar>(R.id.toolbar).apply {
            title = context.getString(R.string.add_choose_hint)
            setIsTitleCenterStyle(true)
            inflateMenu(R.menu.menu_card_add)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.save_menu) {
                    @Suppress("UNCHECKED_CAST")
                    addedDevices = ArrayList(adapter.collectSelectedDevices() as List<CardDevice>)
                    listener.onCardsChanged()
                }
                // Any menu item closes the chooser; only save_menu changes the choice.
                dialog.dismiss()
                true
            }
        }
        dialog.setContentView(view)
        // Runs on every close, saved or not, so the card panel always comes back.
        dialog.setOnDismissListener { listener.showCardDialog() }
        dialog.show()
    }

    companion object {
        private const val TAG = "CardAddPresenter"
    }
}
