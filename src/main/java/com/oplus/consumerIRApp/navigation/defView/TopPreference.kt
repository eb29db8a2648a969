/*
 * Preference row with a top layout, a time label and an arrow image. Each bind looks these views
 * up again in the holder, fills the label with the plural string for 7 days, and routes taps on
 * the top layout to the ArrowClickListener. The views are exposed read-only, so callers can reach
 * them after binding.
 */
package com.oplus.consumerIRApp.navigation.defView

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.garberex.appcompat.preference.COUIPreference
import com.oplus.consumerIRApp.R

class TopPreference : COUIPreference {
    /**
     * Constructors chain down to the four-argument one, with null attrs and 0 style defaults.
     */
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Null before the first bind, and also when the holder has no such id or the view is of
     * another type, because of the safe cast.
     */
    var arrowView: ImageView? = null
        private set
    var topLayout: LinearLayout? = null
        private set
    var timeView: TextView? = null
        private set

    interface ArrowClickListener {
        fun onTopClick()
    }

    fun setClickListener(clickListener: ArrowClickListener?) {
        this.clickListener = clickListener
    }

    /**
     * Read only when a click happens, so a listener set after binding still gets taps.
     */
    private var clickListener: ArrowClickListener? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        this.topLayout = holder.findViewById(R.id.preference_top_lt) as? LinearLayout
        this.timeView = holder.findViewById(R.id.time) as? TextView
        this.arrowView = holder.findViewById(R.id.arrow) as? ImageView
        val textView = this.timeView
        if (textView != null) {
            val resources: Resources? = context?.resources
            val days = 7
            // 7 both picks the plural form and fills the format argument. If resources are null,
            // the text becomes null.
            textView.text = resources?.getQuantityString(R.plurals.personal_information_recent_day, days, days)
        }
        val linearLayout = this.topLayout
        linearLayout?.setOnClickListener { clickListener?.onTopClick() }
    }
}
