/*
 * Binds a sequence of numbered step markers joined by connector lines, coloring finished steps
 * differently from pending ones. The host must call setItemCount before setRecyclerView, because
 * the side margin depends on the count. Both calls must come before binding, since each bind sizes
 * its line from the stored width and count. setCompletedStep only stores the index, so rows
 * already bound keep their colors until they are rebound.
 */
package com.oplus.consumerIRApp.navigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ir.util.Logger as AppLog
import com.oplus.consumerIRApp.R

class StepsGuidAdapter(private val mContext: Context) :
    RecyclerView.Adapter<StepsGuidAdapter.ViewHolder>() {

    companion object {
        private const val TAG = "StepsGuidAdapter"
    }

    private var recyclerView: RecyclerView? = null
    /**
     * Stored separately from any data; getItemCount returns it, so the list shows exactly the
     * count passed to setItemCount.
     */
    private var itemCount: Int = 0;
    private var completedStep: Int = 0
    private var recyclerWidth: Int = 0

    override fun getItemCount(): Int {
        return itemCount
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val stepLine: TextView = itemView.findViewById(R.id.step_line)
        val stepText: TextView = itemView.findViewById(R.id.step_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_step_guid, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The first step's line is hidden, so n steps show n-1 lines, which is why lineWidth
        // divides by itemCount - 1.
        if (position == 0){
            holder.stepLine.visibility = View.GONE
        }else{
            holder.stepLine.visibility = View.VISIBLE
        }
       //28为item的宽度
        val dp28 = mContext.resources.getDimension(R.dimen.default_dp_28).toInt()
       //8为item两边的Margin, 两边总计 ：2 * 8
        val dp8 = mContext.resources.getDimension(R.dimen.default_dp_8).toInt()
        //单个线的长度 = (recyclerWidth - dp28 * itemCount - dp8 * (itemCount - 1)*2) / (itemCount - 1)
        val lineWidth = if (itemCount > 1) (recyclerWidth - dp28 * itemCount - dp8 * (itemCount - 1)*2) /(itemCount - 1) else 0

        // With itemCount of 1 there is no connector line to size, so the width is 0.
        // Example: recyclerWidth 1000, dp28 28, dp8 8, 4 items gives (1000 - 112 - 48) / 3 = 280.
        holder.stepLine.setWidth(lineWidth)

        AppLog.d(TAG,"onBindViewHolder stepLineWidth: " + lineWidth + ", totalWidth: " + (recyclerWidth -  dp28 * itemCount - dp8 * (itemCount - 1)*2)+", steps："+(itemCount -1) + ", shapeWidth: " + dp28 )


        //completedStep 与 position 一样从0开始计算
        if (position <= completedStep) {
            holder.stepLine.setBackgroundColor(mContext.getColor(R.color.guid_ok_text))
            holder.stepText.setTextColor(mContext.getColor(R.color.white))
            holder.stepText.background =
                mContext.getDrawable(R.drawable.shape_circle_blue)
        } else {
            holder.stepLine.setBackgroundColor(mContext.getColor(R.color.guid_step_line_color))
            holder.stepText.setTextColor(mContext.getColor(R.color.guid_step_text_color))
            holder.stepText.background = mContext.getDrawable(R.drawable.shape_circle_grep)
        }
        // Labels are 1-based, so position 0 shows "1".
        holder.stepText.text = (position + 1).toString()
    }
    fun setCompletedStep(step:Int) {
        this.completedStep = step
    }

    fun setRecyclerView(view: RecyclerView) {
        val l:Int
        val displayWidth = mContext.resources.displayMetrics.widthPixels
        // The margin is picked from itemCount, which is why setItemCount must be called first.
        if (itemCount > 2){
            l = mContext.resources.getDimension(R.dimen.default_dp_25).toInt()
        }else{
            l = mContext.resources.getDimension(R.dimen.default_dp_92).toInt()
        }
        this.recyclerView = view
        // The width comes from the display, not the view's measured size; e.g. a 1080 px display
        // with a 50 px margin gives 980.
        recyclerWidth = displayWidth - 2 * l
        AppLog.d(TAG,"setRecyclerView width: " + recyclerWidth  + ", displayWidth: " + displayWidth + ", margin: " + l)

    }

    fun setItemCount(count: Int) {
        itemCount = count
    }

}
