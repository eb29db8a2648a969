/*
 * Keeps the devices in currentList, which setDevices fills and remove and drags change, and binds
 * each device to a HomeCardView built in code. Every event leaves through the single CardListener.
 * A tap sends a Bundle with the device's name, id and type, and a long press opens the card menu.
 * The touch listener reports the pressed state and turns a move past the touch slop, while the
 * menu shows, into a drag. Because it returns false, taps and long presses still reach the click
 * listeners.
 */
package com.oplus.consumerIRApp.navigation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ir.util.DeviceIcons
import callback.MenuCallback
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.dragView.HomeCardView
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import kotlin.math.abs

/**
 * The home page's cards, one per saved remote. A tap opens the remote; a long press opens the card's
 * menu, and moving the finger on from there drags the card to a new place.
 */
class DeviceCardAdapter(context: Context) :
    RecyclerView.Adapter<DeviceCardAdapter.CardViewHolder>() {

    /** What the cards tell the home page. */
    interface CardListener {
        /** A card was tapped; [data] holds its DEVICE_NAME, DEVICE_DID and DEVICE_TYPE. */
        fun onSaveState(data: Bundle)

        fun onItemPressedState(isPressed: Boolean)

        fun onStartDrag(entity: UserDevice, holder: RecyclerView.ViewHolder)

        fun onCardMenuShow(entity: UserDevice)

        fun onCardMenuClick(id: Int, entity: UserDevice)
    }

    class CardViewHolder(val card: HomeCardView) : RecyclerView.ViewHolder(card)

    /** The devices shown, in order; a drag reorders this list in place. */
    val currentList: MutableList<UserDevice> = ArrayList()

    private var cardListener: CardListener? = null
    /**
     * Distance in pixels a finger may move before it counts as a move, scaled for the screen.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setCardListener(listener: CardListener) {
        cardListener = listener
    }

    /**
     * Replaces the whole list and drops null entries; a null list leaves it empty, and the full
     * notify redraws every card.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDevices(devices: List<UserDevice?>?) {
        currentList.clear()
        devices?.filterNotNullTo(currentList)
        notifyDataSetChanged()
    }

    fun remove(entity: UserDevice) {
        // Looks the device up by did rather than by identity, so another object for the same
        // device is removed too; only the first match goes, and an unknown did changes nothing.
        val position = currentList.indexOfFirst { it.did == entity.did }
        if (position >= 0) {
            currentList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val card = HomeCardView(parent.context)
        card.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return CardViewHolder(card)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val device = currentList[position]
        val card = holder.card
        card.bindDevice(device)
        card.findViewById<TextView>(R.id.device_name).text = device.name
        (DeviceIcons.getMidIcons()[device.dtype] as? Int)?.let {
            // Runs only when getMidIcons holds an Int for the device's dtype; otherwise the
            // ImageView is left unchanged.
            card.findViewById<ImageView>(R.id.device_icon).setImageResource(it)
        }
        card.contentDescription = device.name
        card.setMenuCallback(object : MenuCallback {
            override fun onMenuItemClick(id: Int) {
                cardListener?.onCardMenuClick(id, device)
            }

            // The did passed by the menu is not used; the device bound to this card is reported
            // instead.
            override fun onMenuShow(did: Int) {
                cardListener?.onCardMenuShow(device)
            }
        })
        card.setOnClickListener {
            cardListener?.onSaveState(Bundle().apply {
                putString("DEVICE_NAME", device.name)
                putInt("DEVICE_DID", device.did)
                putInt("DEVICE_TYPE", device.dtype)
            })
        }
        card.setOnLongClickListener {
            // The lambda given to showMenu reports the press as ended, and returning true consumes
            // the long press so no click follows it.
            card.showMenu { cardListener?.onItemPressedState(false) }
            true
        }
        // Down position of the current gesture, held by the touch listener closure below; raw
        // screen coordinates do not shift when the card itself moves.
        var downX = 0f
        var downY = 0f
        card.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    cardListener?.onItemPressedState(true)
                }
                // A move counts only while the long-press menu shows and the finger has passed
                // touchSlop on either axis; with a slop of 24 px, 30 px sideways starts the drag
                // and 20 px does not.
                MotionEvent.ACTION_MOVE -> if (card.isMenuShowing() &&
                    (abs(event.rawX - downX) > touchSlop || abs(event.rawY - downY) > touchSlop)
                ) {
                    // Moving on from the long press leaves the menu for a drag of the card.
                    card.dismissMenu(true)
                    cardListener?.onStartDrag(device, holder)
                }
                // While the menu shows, lifting the finger keeps the pressed state, and the lambda
                // given to showMenu ends it instead.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (!card.isMenuShowing()) {
                    cardListener?.onItemPressedState(false)
                }
            }
            // Returning false lets the card's own click and long-click handling see every event.
            false
        }
    }
}
