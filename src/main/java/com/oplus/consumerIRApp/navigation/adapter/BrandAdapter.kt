/*
 * Lists brand names in a RecyclerView and forwards row taps by position to a registered listener.
 * Whether rows show a trailing arrow is chosen once at construction and applies to all rows.
 * updateList swaps in a new list and redraws every row.
 */
package com.oplus.consumerIRApp.navigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oplus.consumerIRApp.R

class BrandAdapter(nameList: List<Any?>, context: Context?, showArrow: Boolean) :
    RecyclerView.Adapter<BrandAdapter.ViewHolder>() {
    /**
     * Typed as Any?, but onBindViewHolder casts each entry to CharSequence?. Entries must
     * therefore be CharSequence or null; any other type throws ClassCastException on bind.
     */
    private var items: List<Any?> = nameList
    private var context: Context?
    private var showArrow: Boolean

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun updateList(list: List<Any?>) {
        items = list
        // Rebinds every row without item animations, which also refreshes the positions captured
        // by click listeners.
        notifyDataSetChanged()
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val brandText: TextView = view.findViewById(R.id.brandText)
        val brandEnter: ImageView = view.findViewById(R.id.brandEnter)
    }

    init {
        this.context = context
        this.showArrow = showArrow
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_operator_choose, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry leaves the row's text empty.
        holder.brandText.text = items[position] as CharSequence?

        if (showArrow) {
            holder.brandEnter.visibility = View.VISIBLE
            holder.brandEnter.setImageResource(R.drawable.location_arrow)
        } else {
            // GONE rather than INVISIBLE, so the arrow takes no space.
            holder.brandEnter.visibility = View.GONE // 不显示箭头
        }

        if (context != null) {
            holder.brandText.setTextColor(context!!.getColor(R.color.black_85))
        }

        holder.itemView.setOnClickListener {
            // Reports the position captured at bind time.
            listener?.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
