/*
 * Lays out two fixed head rows, the spacer view at position 0 and the hot-brand view at 1, both
 * passed in ready-made, followed by nameList, so adapter position p shows nameList[p - 2]. The
 * letter above a name comes from brandsList, read at the same index shifted past the hot entries
 * and one more slot. A type 2 entry shows its brand's initial in upper case, a type 3 entry shows
 * "#", and any other type hides the letter.
 */
package com.oplus.consumerIRApp.navigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oplus.consumerIRApp.R
import model.BrandEntry
import presenter.BrandPresenter

/**
 * The brand list: the header spacer, the hot-brand chips, then one row per name of nameList. The
 * first brand of a letter (or of the digit section) carries that letter ("#" for digits) above it.
 * A row click reports its index in nameList.
 */
class SearchAdapter(
    private val nameList: MutableList<String>,
    private val headerSpacer: View,
    private val hotView: View,
    presenter: BrandPresenter?,
    private val brandsList: List<BrandEntry>,
    private val hotCount: Int,
    private val context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_SPACER = 0
        private const val TYPE_HOT = 1
        private const val TYPE_BRAND = 2
        /**
         * Number of fixed head rows before the first name; positions and the item count are
         * shifted by it.
         */
        private const val HEAD_COUNT = 2
    }

    private var listener: OnSearchItemClickListener? = null

    interface OnSearchItemClickListener {
        fun onSearchItemSelected(position: Int, item: String)
    }

    fun setOnItemClickListener(listener: OnSearchItemClickListener) {
        this.listener = listener
    }

    class HeadHolder(view: View) : RecyclerView.ViewHolder(view)

    class BrandHolder(view: View) : RecyclerView.ViewHolder(view) {
        val letterText: TextView = view.findViewById(R.id.letter_text)
        val brandName: TextView = view.findViewById(R.id.brand_name)
    }

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> TYPE_SPACER
        1 -> TYPE_HOT
        else -> TYPE_BRAND
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // The passed-in view is detached from any earlier parent before reuse, since a view can
        // have only one parent.
        TYPE_SPACER -> HeadHolder(headerSpacer.also { (it.parent as? ViewGroup)?.removeView(it) })
        TYPE_HOT -> HeadHolder(hotView.also {
            (it.parent as? ViewGroup)?.removeView(it)
            // Gives the hot view full-width RecyclerView layout params, replacing whatever params
            // it had in its earlier parent.
            it.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        })
        else -> BrandHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_brand_choose, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is BrandHolder) return
        val index = position - HEAD_COUNT
        val name = nameList[index]
        holder.brandName.text = name
        context?.let { holder.brandName.setTextColor(it.getColor(R.color.black_85)) }
        // brandsList is offset from nameList by hotCount + 1; with hotCount 10, name 0 reads entry
        // 11. getOrNull gives null past the end, which hides the letter.
        val entry = brandsList.getOrNull(index + hotCount + 1)
        when (entry?.type) {
            2 -> holder.letterText.text = entry.brand?.initial?.uppercase()
            3 -> holder.letterText.text = "#"
        }
        // Every other case sets the letter to GONE, so a recycled row never shows a letter left
        // from an earlier bind.
        holder.letterText.visibility = if (entry?.type == 2 || entry?.type == 3) View.VISIBLE else View.GONE
        // The index reported is into nameList, not the adapter position.
        holder.itemView.setOnClickListener { listener?.onSearchItemSelected(index, name) }
    }

    /**
     * Two more than the names, for the spacer and hot rows.
     */
    override fun getItemCount(): Int = nameList.size + HEAD_COUNT
}
