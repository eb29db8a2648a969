/*
 * Shows a panel of extra device functions. initView reads a string-to-string map from the
 * arguments, sets the panel title and lays the entries out in a two-column grid through
 * MoreButtonAdapter. Pressed entries come back through onKeyCommand and go to the Callback given
 * by setCallback, so setCallback has to run before a press for the press to reach anyone.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ir.util.Logger
import listener.PanelViewListener
import com.garberex.appcompat.panel.COUIPanelFragment
import com.garberex.appcompat.textview.COUITextView
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.adapter.MoreButtonAdapter
import callback.Callback

class MoreButtonPanelFragment : COUIPanelFragment(), PanelViewListener {
    private var callback: Callback? = null

    companion object {
        private const val TAG = "MoreButtonPanelFragment"
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun initView(view: View?) {
        // The safe cast gives null when the argument is absent or is not a HashMap, so the panel
        // then shows an empty map and logs a warning instead of failing.
        val moreFuncMapBundle =
            arguments?.getSerializable("DEVICE_MORE_FUNC_MAP") as? HashMap<String, String>
        val moreFuncMap = moreFuncMapBundle
            ?: hashMapOf<String, String>().apply {
                Logger.warn(TAG, "device more func is empty!")
            }
        toolbar.visibility = View.GONE
        val moreBtnView = activity?.let { activity ->
            LayoutInflater.from(activity).inflate(R.layout.panel_more_button, null, false)
                ?.also {
                    it.findViewById<COUITextView?>(R.id.tv_title)?.apply {
                        text = context.resources.getString(R.string.more_func)
                        Logger.info("ACMoreButtonPanelFragment", "initView: $textSize")
                    }
                    it.findViewById<RecyclerView?>(R.id.more_btn_recycleView)?.apply {
                        // The adapter gets the map and the RecyclerView's context, and the
                        // fragment registers as its listener so button presses return through
                        // onKeyCommand.
                        adapter = MoreButtonAdapter(moreFuncMap, context)
                        (adapter as MoreButtonAdapter).setListener(this@MoreButtonPanelFragment)
                        layoutManager = GridLayoutManager(context, 2)
                    }
                }
        }
        (contentView as ViewGroup).addView(moreBtnView)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.info(TAG, "onDestroy")
    }

    override fun onKeyCommand(key: String) {
        callback?.dialogButtonClick(key)
    }
}
