/*
 * Builds the robot vacuum remote panel. onCreate creates the presenter held in controller.
 * onCreateView inflates the layout, collects the views, sets which buttons are enabled and then
 * attaches the listeners. Panel buttons and the direction view report presses to this fragment,
 * while the more button opens the presenter's more-functions dialog. initView must run before
 * updateButtonStates and bindPanelListeners, because both of them walk panelButtons and the views
 * that initView looks up.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ir.util.RemoteKeyMaps
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.CircleChangeNavView
import com.oplus.consumerIRApp.navigation.defView.PanelImageButton
import listener.PanelViewListener
import presenter.DefaultPanelPresenter

/**
 * Remote panel for a robot vacuum (device type 14): the keys of key map 14 and the direction keys,
 * whose centre starts and pauses cleaning.
 */
class RvPanelFragment : BasePanelFragment() {
    private var circleNavView: CircleChangeNavView? = null
    private var moreButton: PanelImageButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created here, before onCreateView, because updateButtonStates queries
        // controller for key pulses while the view is being built.
        controller = DefaultPanelPresenter(activity, arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.rv_panel_fg, container, false)
        initToolbar(view)
        applyWindowColors()
        initView(view)
        updateButtonStates()
        bindPanelListeners()
        return view
    }

    fun initView(view: View) {
        for (id in intArrayOf(R.id.switch_btn, R.id.auto_clean_btn, R.id.edge_clean_btn, R.id.recharge_btn)) {
            addPanelButtonById(view, id)
        }
        circleNavView = view.findViewById(R.id.circle_nav)
        moreButton = view.findViewById(R.id.more_btn)
    }

    private fun updateButtonStates() {
        val map = RemoteKeyMaps.getKeyMap(14)
        panelButtons.forEach { panelButton ->
            val keyMapStr = map[panelButton.funcName]
            if (controller?.containsKeyPulse(keyMapStr) == true) {
                panelButton.setBtnFKey(keyMapStr)
                panelButton.isEnabled = true
            } else {
                panelButton.isEnabled = false
            }
        }
        moreButton?.isEnabled = controller?.hasMoreFunctions() == true
        // The direction keys take their enabled state from directionMaskStartUp; when controller
        // is null, null is passed instead.
        circleNavView?.setAllBtnEnable(controller?.directionMaskStartUp)
    }

    private fun bindPanelListeners() {
        panelButtons.forEach { it.setPanelViewListener(this) }
        circleNavView?.setPanelViewListener(this)
        // The more button gets its own listener, so its press opens the dialog instead of going to
        // the fragment's own key handling.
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
