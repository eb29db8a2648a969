/*
 * Builds the panel in a fixed order: the presenter made in onCreate must exist before
 * updateButtonStates asks it which keys have pulses, and initView must collect the buttons before
 * their states and listeners are set. A button is enabled only when key map 11 gives its function
 * a key the presenter has a pulse for, and it then receives that key. The more button depends on
 * the presenter having more functions and only opens its dialog.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ir.util.RemoteKeyMaps
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.PanelHorizontalButton
import listener.PanelViewListener
import presenter.DefaultPanelPresenter

/**
 * Remote panel for an air cleaner (device type 11): the keys of key map 11.
 */
class AirCleanPanelFragment : BasePanelFragment() {
    private var moreButton: PanelHorizontalButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller = DefaultPanelPresenter(activity, arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.filter_panel_fg, container, false)
        initToolbar(view)
        applyWindowColors()
        initView(view)
        updateButtonStates()
        bindPanelListeners()
        return view
    }

    fun initView(view: View) {
        for (id in intArrayOf(R.id.switch_btn, R.id.auto_btn, R.id.speed_btn, R.id.neg_ions_btn, R.id.sleep_btn, R.id.timing_root)) {
            addPanelButtonById(view, id)
        }
        moreButton = view.findViewById(R.id.more_btn)
    }

    private fun updateButtonStates() {
        val map = RemoteKeyMaps.getKeyMap(11)
        panelButtons.forEach { panelButton ->
            val keyMapStr = map[panelButton.funcName]
            // A null controller makes this false, which leaves the button disabled.
            if (controller?.containsKeyPulse(keyMapStr) == true) {
                panelButton.setBtnFKey(keyMapStr)
                panelButton.isEnabled = true
            } else {
                panelButton.isEnabled = false
            }
        }
        moreButton?.isEnabled = controller?.hasMoreFunctions() == true
    }

    private fun bindPanelListeners() {
        panelButtons.forEach { it.setPanelViewListener(this) }
        // The more button sends no key; its callback only asks the presenter to show its dialog.
        moreButton?.setPanelViewListener(object : PanelViewListener {
            override fun onPanelNameChanged(fkey: String?) {
                controller?.showMoreButtonDialog()
            }
        })
    }

    override fun onUiModeChanged(newUiMode: Int) {
        super.onUiModeChanged(newUiMode)
        moreButton?.performAction()
    }
}
