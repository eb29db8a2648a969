/*
 * Lists the devices that can still be chosen, each with an add icon and no drag handle. Tapping a
 * row records its did in addedLocations, removes the device from this list and reports it through
 * DeviceSelectListener. Once addedLocations holds maxSelectable entries, a tap shows a toast
 * instead. insertDevice puts a returned device back at the top.
 */
package com.oplus.consumerIRApp.quickCard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import app.ir.util.Logger as AppLog
import app.ir.util.DeviceIcons

import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice

class QuickDeviceListAdapter(private val devices: ArrayList<UserDevice>?, private val addedLocations:ArrayList<Int>, private val maxSelectable: Int, private val context: Context) : RecyclerView.Adapter<QuickDeviceListAdapter.ViewHolder>() {
    private var listener: DeviceSelectListener? = null
    interface DeviceSelectListener {
        fun onDeviceAdded(device: UserDevice)
    }
    /**
     * The limit counts entries in addedLocations. With maxSelectable 3 and three entries, a tap
     * only shows the hint toast and both lists stay as they are.
     */
    private fun selectDevice(device: UserDevice, position: Int) {
        if (addedLocations.size >= maxSelectable) {
            Toast.makeText(context, context.getString(R.string.add_full_hint), Toast.LENGTH_SHORT).show()
            return
        }
        // Records the choice before removing the device and notifying, so the listener already
        // sees the updated addedLocations.
        addedLocations.add(device.did)
        devices?.remove(device)
        notifyDataSetChanged()
        listener?.onDeviceAdded(device)
    }
    fun insertDevice(device: UserDevice){
        // The returned device reappears at the top of the list.
        devices?.add(0, device)
        notifyItemInserted(0)
    }
    /**
     * The handler captures the device bound now, so a tap selects that object rather than whatever
     * later sits at this position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = devices?.get(position) ?: return
        AppLog.log("CardAddDeviceAdapter", "onBindViewHolder " + device.did + " position:" + position)
        // Hidden because this adapter has no move support, though both adapters inflate the same
        // row layout.
        holder.dragView.visibility = View.GONE
        DeviceIcons.getLeftIcons()[device.dtype]?.let {
            holder.iconView.setImageResource(it)
        }

        holder.nameView.text = device.name
        holder.arrowView.setImageResource(R.drawable.device_add)
        holder.rootView?.setOnClickListener {
            selectDevice(device, position)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        AppLog.log("CardAddDeviceAdapter", "onCreateViewHolder")
        val view = LayoutInflater.from(parent.context).inflate(R.layout.add_device_list_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * A null devices list shows no rows.
     */
    override fun getItemCount(): Int = devices?.size ?: 0
    fun setListener(listener: DeviceSelectListener?) {
        this.listener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: View? = itemView.findViewById(R.id.add_device_root)
        val dragView: ImageView = itemView.findViewById(R.id.iv_device_drag)
        val iconView: ImageView = itemView.findViewById(R.id.iv_device_icon)
        val nameView: TextView = itemView.findViewById(R.id.tv_device_name)
        val arrowView: ImageView = itemView.findViewById(R.id.iv_device_arrow)
    }
}
