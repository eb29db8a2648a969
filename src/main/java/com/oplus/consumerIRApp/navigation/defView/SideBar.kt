/*
 * Vertical A–Z index strip. Its height is split into one slot per letter, a touch maps to a slot,
 * and the touched letter is highlighted and shown in an optional popup TextView. Touch handling
 * writes selectedIndex and invalidates, and onDraw reads selectedIndex to colour that letter
 * orange and bold.
 */
package com.oplus.consumerIRApp.navigation.defView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.oplus.consumerIRApp.navigation.utils.ViewUtil

class SideBar : View {
    /**
     * -1 means no letter is selected, so none is highlighted.
     */
    private var selectedIndex: Int = -1
    private val paint: Paint = Paint()
    private var textDialog: TextView? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    interface OnTouchingLetterChangedListener {
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val index: Int
        val action = event.action
        val y = event.y
        val previousIndex = this.selectedIndex
        // The touch y is scaled to the slot count and truncated toward zero. Example: height 520
        // and y 130 give 6.5, so index 6 ("G"). A small negative y truncates to 0, and other
        // out-of-range values are dropped at the range check below.
        index = (y / height * letters.size).toInt()
        // On lift the selection is cleared and the letter popup hidden.
        if (action == MotionEvent.ACTION_UP) {
            this.selectedIndex = -1
            invalidate()
            val textView = textDialog
            if (textView != null && textView != null) {
                textView.visibility = INVISIBLE
            }
        } else if (previousIndex != index) {
            if (index >= 0 && index < letters.size) {
                val textView2 = textDialog
                if (textView2 != null) {
                    if (textView2 != null) {
                        textView2.text = letters[index]
                    }
                    val textView3 = textDialog
                    if (textView3 != null) {
                        textView3.visibility = VISIBLE
                    }
                }
                this.selectedIndex = index
                invalidate()
            }
        }
        // Every event is consumed, so this view keeps receiving the whole gesture.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer slot height, for example 520 / 26 = 20. Letter i's baseline is at (i + 1) * 20,
        // the bottom of its slot, and leftover pixels stay empty at the bottom.
        val height = height / letters.size
        val width = width
        for (i in letters.indices) {
            // Because the paint is reset after each letter, colour, size and anti-aliasing are set
            // again here, and the selected letter's bold and orange do not carry over.
            paint.color = Color.parseColor("#ff979797")
            paint.isAntiAlias = true
            paint.textSize = ViewUtil.dpToPx(12).toFloat()
            if (i == this.selectedIndex) {
                paint.color = Color.rgb(255, 127, 0)
                paint.isFakeBoldText = true
            }
            canvas.drawText(letters[i], ((width / 2) - paint.measureText(
                letters[i]
            ) / 2), ((i * height) + height).toFloat(), paint)
            paint.reset()
        }
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
    }

    /**
     * Popup that shows the current letter. When it is null, only the highlight changes.
     */
    fun setTextView(textDialog: TextView?) {
        this.textDialog = textDialog
    }

    companion object {
        /**
         * The array size sets the slot count for both touch mapping and drawing.
         */
        private var letters: Array<String> = arrayOf(
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z"
        )
    }
}
