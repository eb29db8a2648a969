/*
 * Shows address strings in a RecyclerView. Each bound row starts with a hidden check icon and dark
 * text. A tap shows the check icon and switches the text to the highlight color, then calls the
 * registered listener with the row position 300 ms later on the main thread. The list is held by
 * reference, so outside changes appear only after the caller notifies the adapter.
 */
package com.oplus.consumerIRApp.navigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ir.util.Logger as AppLog
import com.oplus.consumerIRApp.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddressAdapter(address: MutableList<String>, context: Context?) :
    RecyclerView.Adapter<AddressAdapter.ViewHolder>() {
    /**
     * The same list object the caller passed in, not a copy.
     */
    private val addresses: MutableList<String> = address
    private var context: Context?

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.address_text)
        val checkIcon: ImageView = view.findViewById(R.id.check_Icon)
    }

    init {
        this.context = context
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_address, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = addresses[position]
        // Reset on every bind because a recycled row may still carry the check icon and color from
        // an earlier tap.
        holder.checkIcon.visibility = View.INVISIBLE

        if (context != null) {
            holder.textView.setTextColor(context!!.getColor(R.color.black_85))
        }

        // The position used is the one captured when the row was bound.
        holder.itemView.setOnClickListener { v ->
            /**
             *  change checkIcon visibility to visible
             */
            holder.checkIcon.visibility = View.VISIBLE

            if (context != null) {
                holder.textView.setTextColor(context!!.getColor(R.color.ic_switch_color)) // 获取颜色
            }
            /** add 300ms delay */
            MainScope().launch {
                delay(300)
                AppLog.log("AddressAdapter", "postDelayed")
                // With no listener set, a tap only changes the row's look.
                listener?.onItemClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    companion object {
    }
}
