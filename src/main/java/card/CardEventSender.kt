package card

import android.content.Intent
import app.ir.util.Logger
import com.google.gson.Gson
import com.oplus.consumerIRApp.navigation.IrApplication
import com.oplus.consumerIRApp.quickCard.QuickAddDeviceActivity
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice
import meldador.dao.Dao2
import repository.DaoFactory

/**
 * The quick cards' data: the CardDevice rows of a card (by quickCardId) and the change notices
 * to the registered card provider.
 */
object CardEventSender {
    private const val TAG = "CardEventSender"

    /**
     * Volatile so a listener registered on one thread is seen by notices from another. Only one
     * listener is kept, and a later register replaces it.
     */
    @Volatile
    private var listener: CardDataListener? = null

    private fun cardDao(): Dao2? = DaoFactory("card_device_dao").getDao()

    fun register(cardDataListener: CardDataListener) {
        listener = cardDataListener
    }

    fun notifyCardChanged(quickCardId: String) {
        Logger.i(TAG, "notifyCardChanged $quickCardId")
        // With no listener registered the notice is dropped, not queued.
        listener?.onQuickCardDataChanged(quickCardId)
    }

    fun notifyCardAdded(quickCardId: String) = notifyCardChanged(quickCardId)

    /** The cards that showed the removed rows (each card once). */
    fun notifyCardsRemoved(cardDevices: List<CardDevice?>?) {
        // Null lists, null rows and rows without a card id are skipped. Two rows of the same card
        // notify that card once.
        cardDevices?.mapNotNull { it?.quickCardId }?.distinct()?.forEach { notifyCardChanged(it) }
    }

    /** The card's devices in card order as a JSON array ("[]" for none). */
    fun getDeviceList(quickCardId: String?): String {
        val devices = quickCardId?.let { cardDao()?.getSortDeviceByQuickCardId(it) }
        // A null id or a missing dao also gives "[]".
        return Gson().toJson(devices ?: emptyList<CardDevice>())
    }

    /** The host put a new card instance in place of an old one: the devices move to the new id. */
    fun replaceCard(quickCardId: String?, oldQuickCardId: String) {
        if (quickCardId == null) {
            return
        }
        val dao = cardDao() ?: return
        dao.getSortDeviceByQuickCardId(oldQuickCardId)?.forEach {
            it.quickCardId = quickCardId
            dao.updateCardDevice(it)
        }
        // The new card is notified even when the old one had no rows.
        notifyCardChanged(quickCardId)
    }

    fun clearCard(quickCardId: String) {
        cardDao()?.deleteDeviceByQuickCardId(quickCardId)
        notifyCardChanged(quickCardId)
    }

    /** A card with no devices was tapped: its device chooser opens (the id is "type&id&host"). */
    fun onNoDataCardClick(quickCardId: String?) {
        Logger.i(TAG, "onNoDataCardClick $quickCardId")
        // "3&12&7" gives [3, 12, 7]. A non-numeric part is dropped, so the size check then fails
        // and nothing opens.
        val args = quickCardId?.split("&")?.mapNotNull { it.toIntOrNull() }
        if (args == null || args.size != 3) {
            return
        }
        val context = IrApplication.getAppContext()
        // NEW_TASK is needed because the application context, not an activity, starts the screen.
        context.startActivity(
            Intent(context, QuickAddDeviceActivity::class.java)
                .putExtra("cardType", args[0]).putExtra("cardId", args[1]).putExtra("hostId", args[2])
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** The card was removed from the host: its rows go. */
    fun onCardDestroy(quickCardId: String?) {
        // Unlike clearCard, no listener is told, since the card is gone from the host.
        quickCardId?.let { cardDao()?.deleteDeviceByQuickCardId(it) }
    }
}
