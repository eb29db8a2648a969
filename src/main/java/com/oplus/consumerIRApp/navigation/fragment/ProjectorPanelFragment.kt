/*
 * Uses the same order as the other panels: the presenter in onCreate, then view collection, button
 * states and listeners in onCreateView, with key map 6 deciding which keys work. Besides the plain
 * buttons it has a volume rocker and a direction pad. The rocker is enabled as a whole when the
 * volume-up function has a pulse, and it then receives both the up and down keys. The pad is
 * enabled from the presenter's direction mask. Plain, pad and volume events all reach this
 * fragment as its PanelViewListener, while the more button only opens the presenter's dialog.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ir.util.RemoteKeyMaps
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.CircleNavView
import com.oplus.consumerIRApp.navigation.defView.PanelImageButton
import com.oplus.consumerIRApp.navigation.defView.PanelVerticalButton
import listener.PanelViewListener
import presenter.DefaultPanelPresenter

/**
 * Remote panel for a projector (device type 6): keys of key map 6, the direction keys and volume.
 */
class ProjectorPanelFragment : BasePanelFragment() {
    private var circleNavView: CircleNavView? = null
    private var volumeButton: PanelVerticalButton? = null
    private var moreButton: PanelImageButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller = DefaultPanelPresenter(activity, arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.projector_panel_fg, container, false)
        initToolbar(view)
        applyWindowColors()
        initView(view)
        updateButtonStates()
        bindPanelListeners()
        return view
    }

    fun initView(view: View) {
        for (id in intArrayOf(R.id.switch_btn, R.id.mute_btn, R.id.return_btn, R.id.lock_btn, R.id.zoom_in_btn, R.id.zoom_out_btn)) {
            addPanelButtonById(view, id)
        }
        circleNavView = view.findViewById(R.id.circle_nav)
        volumeButton = view.findViewById(R.id.volume_btn)
        moreButton = view.findViewById(R.id.more_btn)
    }

    private fun updateButtonStates() {
        val map = RemoteKeyMaps.getKeyMap(6)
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
        // The rocker is enabled or disabled on the up function alone, and the down key is then set
        // from the same map.
        if (controller?.containsKeyPulse(map[volumeButton?.upFuncName]) == true) {
            volumeButton?.setUpFKey(map[volumeButton?.upFuncName])
            volumeButton?.setDownFKey(map[volumeButton?.downFuncName])
            volumeButton?.isEnabled = true
        } else {
            volumeButton?.isEnabled = false
        }
        moreButton?.isEnabled = controller?.hasMoreFunctions() == true
        // directionMaskOk is passed as it is, so a null controller passes null.
        circleNavView?.setAllBtnEnable(controller?.directionMaskOk)
    }

    private fun bindPanelListeners() {
        panelButtons.forEach { it.setPanelViewListener(this) }
        // The pad and the rocker report their keys to this fragment in the same way as the plain
        // buttons.
        circleNavView?.setPanelViewListener(this)
        volumeButton?.setPanelViewListener(this)
        moreButton?.setPanelViewListener(object : PanelViewListener {
            override fun onPanelNameChanged(fkey: String?) {
                controller?.showMoreButtonDialog()
            }
        })
    }

    override fun onUiModeChanged(newUiMode: Int) {
        super.onUiModeChanged(newUiMode)
        volumeButton?.performAction()
        moreButton?.performAction()
    }
}
