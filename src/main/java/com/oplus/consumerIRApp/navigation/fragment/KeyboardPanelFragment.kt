/*
 * Shows a keyboard panel. initView hides the panel toolbar, inflates a layout holding a
 * three-column grid of keys backed by KeyBoardAdapter, and adds it to the panel content. The
 * adapter reports each pressed key through onKeyCommand, which forwards the key string to the
 * Callback given by setCallback; presses before any callback is set are dropped.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listener.PanelViewListener
import com.garberex.appcompat.panel.COUIPanelFragment
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.adapter.KeyBoardAdapter
import callback.Callback

class KeyboardPanelFragment : COUIPanelFragment(), PanelViewListener {
    private var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun initView(view: View?) {
        // The flag is false when the arguments or the key are missing, and its only use is the
        // adapter's setHasLine.
        val hasLine = arguments?.getBoolean("-/--") ?: false
        toolbar.visibility = View.GONE
        val keyboardView = activity?.let { activity ->
            LayoutInflater.from(activity).inflate(R.layout.panel_keyboard, null, false)?.also {
                it.findViewById<RecyclerView?>(R.id.panel_recycleView)?.apply {
                    adapter = KeyBoardAdapter()
                    (adapter as KeyBoardAdapter).setHasLine(hasLine)
                    (adapter as KeyBoardAdapter).setListener(this@KeyboardPanelFragment)
                    layoutManager = GridLayoutManager(context, 3)
                }
            }
        }
        (contentView as ViewGroup).addView(keyboardView)
    }

    override fun onKeyCommand(key: String) {
        callback?.dialogButtonClick(key)
    }
}
