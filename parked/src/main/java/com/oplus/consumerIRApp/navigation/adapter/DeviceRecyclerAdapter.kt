/*
 * Binds a list of saved IR devices to RecyclerView rows, showing each device's name, a type icon,
 * a pin marker and a selection checkbox. Selection is kept as a set of row positions. Edit mode,
 * clicks, select-all and the bulk delete and pin actions all read and change that set. Row clicks
 * and bulk actions are reported to the DeviceCallback given through setCallback; until one is set,
 * those reports are skipped. Because selection is keyed by position, it is cleared whenever the
 * list is replaced, edit mode changes or selected items are deleted.
 */
package com.oplus.consumerIRApp.navigation.adapter

import a7.DeviceConstants
import a7.Logger
import a7.ThemeHelper
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnLongClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import b7.DeviceCallback
import com.garberex.appcompat.checkbox.COUICheckBox
import com.google.gson.Gson
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import k7.AnalyticsEventBuilder
import v9.v_2

class DeviceRecyclerAdapter(private val context: Context) : RecyclerView.Adapter<DeviceRecyclerAdapter.ViewHolder>() {
    /**
     * Entries may be null. Rows for null entries show no name and no pin marker, and the bulk
     * actions do not report them to the callback.
     */
    private var deviceList: ArrayList<UserDevice?> = ArrayList()
    /**
     * Holds adapter positions, not device ids, so the set only stays meaningful while the list
     * order is unchanged.
     */
    private val selectedPositions: MutableSet<Int> = HashSet()
    private var editMode = false
    private var callback: DeviceCallback? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceItem: ConstraintLayout = itemView.findViewById(R.id.device_item)
        val deviceName: TextView = itemView.findViewById(R.id.device_name)
        val checkBox: COUICheckBox = itemView.findViewById(R.id.choose)
        val deviceIcon: ImageView = itemView.findViewById(R.id.device_icon)
        val setTopIcon: ImageView = itemView.findViewById(R.id.set_top_icon)
    }

    fun setCallback(callback: DeviceCallback) {
        this.callback = callback
    }

    /**
     * A null list empties the adapter. A non-null list is compared with the current one by
     * serializing both to JSON. If the JSON is identical, the old list and the current selection
     * are both kept. Otherwise the new list replaces the old one and the selection is reset.
     */
    fun setDeviceList(deviceList: ArrayList<UserDevice?>?) {
        if (deviceList == null) {
            Logger.info(TAG, "deviceList is null")
            this.deviceList.clear()
            selectedPositions.clear()
        } else {
            val gson = Gson()
            val oldData = gson.toJson(this.deviceList)
            if (TextUtils.equals(oldData, gson.toJson(deviceList))) {
                Logger.info(TAG, "oldDevice equals newDevice")
            } else {
                this.deviceList = deviceList
                selectedPositions.clear()
            }
        }
    }

    /**
     * Every row is rebound because entering or leaving edit mode changes checkbox visibility and
     * hides or shows the pin icon on every row.
     */
    fun setEditMode(isEditMode: Boolean) {
        editMode = isEditMode
        selectedPositions.clear()
        notifyDataSetChanged()
    }

    /**
     * Rebinding this single row makes updateCheckBoxState reflect the new membership.
     */
    fun toggleSelection(position: Int) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position)
        } else {
            selectedPositions.add(position)
        }
        Logger.debug(TAG, "toggleSelection mSelect size = " + selectedPositions.size)
        notifyItemChanged(position)
    }

    fun selectAll() {
        for (i in deviceList.indices) {
            selectedPositions.add(i)
        }
        notifyDataSetChanged()
    }

    fun setItemSelected(postion: Int, isSelected: Boolean) {
        if (isSelected) {
            selectedPositions.add(postion)
        } else {
            selectedPositions.remove(postion)
        }
        notifyItemChanged(postion)
    }

    fun clearSelection() {
        Logger.debug(TAG, "Enter cancelAll")
        selectedPositions.clear()
        notifyDataSetChanged()
    }

    /**
     * Each selected device that is not null is reported to the callback by its did and bindDid
     * before its row is removed. The selection is then emptied, because the stored positions no
     * longer match the shortened list.
     */
    fun deleteSelected() {
        for (position in v_2.K(selectedPositions)) {
            val device = deviceList[position]
            if (device != null) {
                callback?.onDeviceDeleted(device.did, device.bindDid)
            }
            deviceList.removeAt(position)
        }
        if (selectedPositions.size > 0) {
            selectedPositions.clear()
        }
    }

    fun getSelectedCount(): Int {
        return selectedPositions.size
    }

    /**
     * The flag is applied inverted. Passing true unpins every selected device and resets topTime
     * to 0. Passing false pins them and stamps topTime with the current time in milliseconds. Each
     * non-null device is then sent to onDeviceUpdated.
     */
    fun setTopSelected(isSelected: Boolean) {
        for (position in v_2.K(selectedPositions)) {
            val device = deviceList[position]
            device?.isSetTop = !isSelected
            if (!isSelected) {
                device?.topTime = System.currentTimeMillis()
            } else {
                device?.topTime = 0L
            }
            if (device != null) {
                callback?.onDeviceUpdated(device)
            }
        }
    }

    // True only when every selected device exists and is already pinned to the top
    val isAllSetTop: Boolean
        get() {
            // With an empty selection the loop never runs, so the result is true.
            var allSetTop = true
            for (position in selectedPositions) {
                if (allSetTop && deviceList[position]?.isSetTop == true) {
                    continue
                }
                allSetTop = false
            }
            return allSetTop
        }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = deviceList[position]
        holder.checkBox.k()
        // The row whose did equals DeviceConstants.selectedDeviceDid gets the highlighted
        // background. Every other row gets the default one, which also resets recycled views.
        if (device != null && device.did == DeviceConstants.selectedDeviceDid) {
            holder.deviceItem.background =
                context.getDrawable(R.drawable.device_item_select_background)
        } else {
            holder.deviceItem.background = context.getDrawable(R.drawable.device_item_background)
        }
        ThemeHelper.init(context)

        val resources = context.resources
        holder.deviceName.text = device?.name
        val ediTextSize = resources.getDimensionPixelOffset(R.dimen.default_sp_14).toFloat()
        holder.deviceName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ediTextSize)
        holder.deviceName.setTextColor(context.getColor(R.color.black_85))
        var test = 0
        // The pin icon is shown only outside edit mode and only for a non-null, pinned device. In
        // every other case it is set to GONE.
        if (editMode || device == null || !device.isSetTop) {
            test = View.GONE
        } else {
            holder.setTopIcon.setImageDrawable(context.getDrawable(R.drawable.set_top))
        }
        holder.setTopIcon.visibility = test
        val sb = StringBuilder()
        val itemName = holder.deviceName.text ?: ""
        sb.append(itemName)
        // Screen readers hear the name followed by the pinned label. For example, a pinned device
        // named TV is read as "TV" plus a space and the set_top_toast text.
        if (device != null && device.isSetTop) {
            sb.append(" ")
            sb.append(context.getString(R.string.set_top_toast))
        }
        val itemDesc = sb.toString()
        holder.deviceItem.contentDescription = itemDesc
        val checkBox = holder.checkBox
        updateCheckBoxState(checkBox, position)
        updateCheckBoxVisibility(checkBox)
        // Maps the device type to its icon resource
        val drawabelid = DeviceConstants.getDeviceIconMap()[device?.dtype]
        if (drawabelid != null) {
            holder.deviceIcon.setImageResource(drawabelid)
        }
        // The listener captures the position from this bind. In edit mode a click only toggles
        // that row and notifies onSelectionChanged.
        holder.deviceItem.setOnClickListener(OnClickListener {
            Logger.debug(TAG, "setOnClickListener mIsEditMode = $editMode")
            if (editMode) {
                toggleSelection(position)
                callback?.onSelectionChanged()
                return@OnClickListener
            }
            // When the device is null, the bundle carries type -1, an empty name and did -1, and
            // the analytics event reports type -1 with an empty brand.
            var dtype = -1
            var brandName: String = ""
            if (device != null) {
                dtype = device.dtype
                brandName = device.brandName ?: ""
            }
            val callbackData = Bundle()
            callbackData.putInt("DEVICE_TYPE", dtype)
            callbackData.putString("DEVICE_NAME", device?.name ?: "")
            callbackData.putInt("DEVICE_DID", device?.did ?: -1)
            callback?.onDeviceClicked(callbackData)
            AnalyticsEventBuilder(context).setEvent("event_used_controller_data")
                .putInt("data_used_controller_type", dtype)
                .putString("data_used_controller_brand", brandName).report()
        })
        // Outside edit mode, a long click reports the row and preselects it. Returning true
        // consumes the event so that no click follows.
        holder.deviceItem.setOnLongClickListener(OnLongClickListener {
            if (!editMode) {
                callback?.onItemLongClicked(position)
                setItemSelected(position, true)
            }
            true
        })
    }

    fun updateCheckBoxVisibility(checkBox: COUICheckBox) {
        checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
    }

    /**
     * The checkbox state depends only on whether this position is in the selection set.
     */
    fun updateCheckBoxState(checkBox: COUICheckBox, position: Int) {
        if (selectedPositions.contains(position)) {
            checkBox.state = 2
        } else {
            checkBox.state = 0
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): DeviceRecyclerAdapter.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.device_list_item, viewGroup, false)
        return ViewHolder(view)
    }

    companion object {
        private const val TAG = "DeviceRecyclerAdapter"
    }
}
