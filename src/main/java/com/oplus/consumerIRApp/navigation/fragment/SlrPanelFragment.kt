/*
 * Shows a camera remote panel whose buttons are enabled only for functions the saved remote data
 * supports. onCreate builds the SaveRemoteArgsPresenter controller from the activity and
 * arguments, and the lifecycle runs it before onCreateView. onCreateView inflates the layout, sets
 * up the toolbar and colours, and registers buttons in initView. It then enables the buttons by
 * key map and attaches listeners. initView must come first because those later steps iterate
 * panelButtons and read moreButton.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import listener.PanelViewListener
import app.ir.util.RemoteKeyMaps

import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.PanelButton
import com.oplus.consumerIRApp.navigation.defView.PanelColorHorizontalButton
import com.oplus.consumerIRApp.navigation.defView.PanelHorizontalButton

import presenter.SaveRemoteArgsPresenter

/**
 * 单反相机面板Fragment
 */
class SlrPanelFragment : BasePanelFragment() {
    private var slrLayout: ConstraintLayout? = null
    private var story: ImageView? = null
    private var activity: Activity? = null
    private var context: Context? = null
    private var switchButton: PanelColorHorizontalButton? = null
    private var moreButton: PanelHorizontalButton? = null

    companion object {}

    /**
     * moreButton is null before initView, so a mode change at that point only runs the base
     * handling.
     */
    override fun onUiModeChanged(mode: Int) {
        super.onUiModeChanged(mode)
        moreButton?.performAction()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(
            R.layout.slr_panel_fg, container, false
        )
        initToolbar(view)
        applyWindowColors()
        initView(view)
        updateButtonStates()
        bindPanelListeners()
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
        context = getContext()
        controller = SaveRemoteArgsPresenter(this.activity, arguments)
    }

    /**
     * Key specs come from RemoteKeyMaps.getKeyMap(9), looked up by each button's funcName. A
     * button gets its key and is enabled only when the controller confirms a pulse for it. A null
     * controller leaves every button disabled, including the more button.
     */
    private fun updateButtonStates() {
        val keyMap = RemoteKeyMaps.getKeyMap(9)
        panelButtons.forEach { button ->
            val keySpec = keyMap[button.funcName]
            if (controller?.containsKeyPulse(keySpec) == true) {
                button.btnFKey = keySpec
                button.isEnabled = true
            } else {
                button.isEnabled = false
            }
        }
        moreButton?.let {
            it.isEnabled = controller?.hasMoreFunctions() == true
        }
    }

    private fun bindPanelListeners() {
        panelButtons.forEach { button ->
            button.panelViewListener = this
        }
        // The more button gets its own listener, which opens the controller's more-functions
        // dialog on any callback and ignores panelName.
        moreButton?.let {
            it.panelViewListener = object : PanelViewListener {
                override fun onPanelNameChanged(panelName: String?) {
                    controller?.showMoreButtonDialog()
                }
            }
        }
    }

    fun initView(view: View) {
        switchButton = view.findViewById(R.id.switch_btn)
        story = view.findViewById(R.id.circle_nav)
        addPanelButton(switchButton as PanelButton)
        addPanelButtonById(view, R.id.photograph_btn)
        moreButton = view.findViewById(R.id.more_btn)
        slrLayout = view.findViewById(R.id.slr_layout)
    }
}
