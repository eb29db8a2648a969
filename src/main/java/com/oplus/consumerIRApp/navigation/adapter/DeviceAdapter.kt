/*
 * Lists devices as icon-and-name rows and forwards taps by position to a registered listener.
 * names and icons are parallel lists paired by index. The row count follows names, so icons needs
 * at least as many entries. On a large screen, as judged by LayoutUtils, the last row gets the
 * default_dp_30 bottom margin and every other row default_dp_0. A null activity skips the margins,
 * text color and initialization, and leaves the row background null.
 */
package com.oplus.consumerIRApp.navigation.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ir.util.AppInitializer
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils

class DeviceAdapter(
    nameList: MutableList<String>,
    iconList: MutableList<Int>,
    activity: Activity?
) : RecyclerView.Adapter<DeviceAdapter.ViewHolder>() {
    private val names: MutableList<String> = nameList
    private val icons: MutableList<Int> = iconList
    private val activity: Activity?

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val deviceText: TextView
        val deviceIcon: ImageView
        val itemDevice: LinearLayout


        init {
            deviceText = view.findViewById(R.id.deviceText)
            deviceIcon = view.findViewById(R.id.deviceIcon)
            itemDevice = view.findViewById(R.id.item_device)

        }
    }

    init {
        this.activity = activity
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_device_choose, viewGroup, false)
        // Runs for every view holder created, not once per adapter.
        if (activity != null) AppInitializer.init(activity)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when {
            // Example: with 5 names, only position 4 matches on a large screen.
            LayoutUtils.isLargeScreen(activity) && position == itemCount - 1 -> {
                activity?.let { ctx ->
                    val margin = ctx.resources.getDimensionPixelOffset(
                        com.oplus.consumerIRApp.R.dimen.default_dp_30
                    )
                    (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).also {
                        it.bottomMargin = margin
                    }.also { holder.itemView.layoutParams = it }
                }
            }
            else -> {
                // Every other row is reset to the small margin, because a recycled view may still
                // carry the last-row margin.
                activity?.let { ctx ->
                    val margin = ctx.resources.getDimensionPixelOffset(
                        com.oplus.consumerIRApp.R.dimen.default_dp_0
                    )
                    (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).also {
                        // The changed params are assigned back to the row so the new margin takes
                        // effect.
                        it.bottomMargin = margin
                    }.also { holder.itemView.layoutParams = it }
                }
            }
        }

        holder.deviceText.text = names[position]
        if (activity != null) {
            holder.deviceText.setTextColor(activity.getColor(R.color.black_85));
        }
        // Throws IndexOutOfBoundsException if icons is shorter than names.
        holder.deviceIcon.setImageResource(icons[position])
        // With a null activity this sets the background to null.
        holder.itemView.background = activity?.getDrawable(R.drawable.device_item_background)

        // Reports the position captured at bind time.
        holder.itemView.setOnClickListener { v ->
            listener?.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return names.size
    }

    companion object {
    }
}
