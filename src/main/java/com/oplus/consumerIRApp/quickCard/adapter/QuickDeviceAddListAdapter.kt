/*
 * Shows the devices chosen for the quick card as a reorderable list, with a placeholder row when
 * nothing is chosen. The devices and addedLocations lists are kept in step: a move swaps both at
 * the same positions, and a removal drops the device from each before DeviceActionListener hears
 * of it. onCreateViewHolder builds each row by view type, and a did of -1 selects the empty
 * layout. Each ItemViewHolder owns a pick-up and a drop AnimatorSet for the drag gesture, and
 * starting one first finishes the other.
 */
package com.oplus.consumerIRApp.quickCard.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.animation.PathInterpolatorCompat
import androidx.recyclerview.widget.RecyclerView

import app.ir.util.Logger as AppLog
import app.ir.util.DeviceIcons

import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice

import java.util.Collections

class QuickDeviceAddListAdapter(private val devices: ArrayList<UserDevice>?, private val addedLocations :ArrayList<Int>, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: DeviceActionListener? = null
    // Placeholder item (did == -1) shown when no device has been added
    private var emptyDevice: UserDevice? = UserDevice().apply { did = -1 }

    /**
     * Removes the placeholder first so an added device never shares the list with the empty row,
     * then appends the device and redraws every row.
     */
    fun addDevice(userDevice: UserDevice){
        devices?.remove(emptyDevice)
        devices?.add(userDevice)
        notifyDataSetChanged()

    }
    /**
     * Puts the placeholder back whenever the list has emptied, so a non-null list always counts at
     * least 1. After the last real device is removed, the next count call makes the empty row
     * reappear. A null list gives 0.
     */
    override fun getItemCount(): Int {
        if(devices?.size == 0) {
            emptyDevice?.let { devices?.add(it) }
        }
            return devices?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val device = devices?.get(position)
        return when {
            device?.did == -1 -> TYPE_EMPTY_ITEM
            else -> TYPE_NORMAL_ITEM
        }
    }

    /**
     * Swaps the same two positions in both lists so addedLocations follows the shown order; for
     * example, moving 0 to 1 over [A, B] gives [B, A] in each list.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        Collections.swap(devices, fromPosition, toPosition)
        Collections.swap(addedLocations, fromPosition, toPosition)

        notifyItemMoved(fromPosition, toPosition)
        listener?.onItemMoved()
    }


    /**
     * Removes the device's did from addedLocations by value, not by index. It then removes the
     * device itself, redraws, and passes the device to the listener so it can be offered again
     * elsewhere.
     */
    fun removeDevice(device: UserDevice,position: Int) {
        addedLocations.remove(device.did)
        devices?.remove(device)
        notifyDataSetChanged()
        listener?.onDeviceRemoved(device)
    }

    fun setListener(listener: DeviceActionListener) {
        this.listener = listener
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Only real rows are bound, because the placeholder layout is static. The click handler
     * captures this bind's device, so a tap removes that device object. A long press passes the
     * holder to the listener and returns true to consume the event.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemViewHolder)?.let { itemHolder ->
            val device = devices?.get(position) ?: return
            AppLog.log("CardAddDeviceAdapter", "onBindViewHolder " + device.did + " position " + position)
            itemHolder.dragView.visibility = View.VISIBLE
            // A dtype with no mini icon leaves the image view unchanged.
            DeviceIcons.getMiniIcons()[device.dtype]?.let {
                itemHolder.iconView.setImageResource(it)
            }
            itemHolder.nameView.text = device.name
            itemHolder.arrowView.setImageResource(R.drawable.device_loss)
            itemHolder.rootView.setOnClickListener { removeDevice(device,position) }
            itemHolder.rootView.setOnLongClickListener {
                listener?.onItemLongPressed(itemHolder)
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppLog.log("CardAddDeviceAdapter", "onCreateViewHolder")

        return if (viewType == TYPE_EMPTY_ITEM) {
            EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.add_device_list_empty, parent, false))
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.add_device_list_item, parent, false)
            ItemViewHolder(view)
        }

    }

    interface DeviceActionListener {
        fun onDeviceRemoved(device: UserDevice)
        fun onItemMoved()
        fun onItemLongPressed(holder: ItemViewHolder)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: View = itemView.findViewById(R.id.add_device_root)
        val dragView: ImageView = itemView.findViewById(R.id.iv_device_drag)
        val iconView: ImageView = itemView.findViewById(R.id.iv_device_icon)
        val nameView: TextView = itemView.findViewById(R.id.tv_device_name)
        val arrowView: ImageView = itemView.findViewById(R.id.iv_device_arrow)
        private var pickUpAnimator: AnimatorSet? = null
        private var dropAnimator: AnimatorSet? = null
        /**
         * The scale a lifted item reaches, read as a raw float from a dimension resource with
         * references resolved.
         */
        private val scaleFactor: Float = run {
            val factor = TypedValue()
            itemView.resources.getValue(R.dimen.my_view_item_scale, factor, true)
            factor.float
        }

        init {
            initAnimators()
        }
        fun initAnimators() {
            createPickUpAnimator()
            createDropAnimator()
        }
        /**
         * Drop returns both scales from scaleFactor to 1 and elevation from 16 to 0 together over
         * 400 ms, then plays the confirm haptic when the set ends.
         */
        fun createDropAnimator() {
            val scaleXAnimator = ObjectAnimator.ofFloat(itemView, "scaleX", scaleFactor, 1.0f)
            val scaleYAnimator = ObjectAnimator.ofFloat(itemView, "scaleY", scaleFactor, 1.0f)
            val elevationAnimator = ObjectAnimator.ofFloat(itemView, "elevation", ELEVATION_VALUE, 0f)

            dropAnimator = AnimatorSet().apply {
                duration = ANIMATION_DURATION
                interpolator = PathInterpolatorCompat.create(0.15f, 0.0f, 0.0f, 1.0f)
                play(scaleXAnimator).with(scaleYAnimator).with(elevationAnimator)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        itemView.performHapticFeedback(CONFIRM_HAPTIC_FEEDBACK, 0)
                    }
                })
            }
        }

        /**
         * Each part runs for 300 ms (400 minus 100), so lifting is quicker than dropping.
         * Elevation has its own curve, while both scales share the drop's curve.
         */
        fun createPickUpAnimator() {
            val elevationAnimator = ObjectAnimator.ofFloat(itemView, "elevation", 0f, ELEVATION_VALUE).apply {
                duration = ANIMATION_DURATION - 100
                interpolator = PathInterpolatorCompat.create(0.4f, 0f, 0.2f, 1f)
            }
            val scaleXAnimator = ObjectAnimator.ofFloat(itemView, "scaleX", 1.0f, scaleFactor).apply {
                duration = ANIMATION_DURATION - 100
                interpolator = PathInterpolatorCompat.create(0.15f, 0.0f, 0.0f, 1.0f)
            }
            val scaleYAnimator = ObjectAnimator.ofFloat(itemView, "scaleY", 1.0f, scaleFactor).apply {
                duration = ANIMATION_DURATION - 100
                interpolator = PathInterpolatorCompat.create(0.15f, 0.0f, 0.0f, 1.0f)
            }
            pickUpAnimator = AnimatorSet().apply {
                play(scaleXAnimator).with(scaleYAnimator).with(elevationAnimator)
            }
        }

        /**
         * Ending a running pick-up snaps the view to its lifted values, so the drop starts from
         * the full scale and elevation it animates down from. This also keeps two sets from
         * driving the same properties at once.
         */
        fun startDropAnimation(){

            pickUpAnimator?.takeIf { it.isRunning }?.end()
            dropAnimator?.start()
        }

        /**
         * Ending a running drop first sets scale 1 and elevation 0, which are the values the
         * pick-up starts from; this also plays the drop's haptic.
         */
        fun startPickUpAnimation(){
            dropAnimator?.takeIf { it.isRunning }?.end()
            pickUpAnimator?.start()
        }
        companion object {
            private const val ELEVATION_VALUE = 16f
            private const val ANIMATION_DURATION = 400L
            // Vendor-specific haptic feedback type
            private const val CONFIRM_HAPTIC_FEEDBACK = 302
        }
    }

    companion object {
        /**
         * Chosen by getItemViewType from the did of the device at each position.
         */
        private const val TYPE_NORMAL_ITEM = 1
        private const val TYPE_EMPTY_ITEM = 2
    }
}
