/*
 * Builds a remote panel for blinds on top of BasePanelFragment. onCreate creates a
 * DefaultPanelPresenter from the activity and the arguments. onCreateView then inflates the layout
 * and collects the buttons into panelButtons. It enables each button only when the presenter has a
 * pulse for that button's key string, then attaches listeners. The more button is handled apart
 * from the collected buttons and opens the presenter's more-button dialog.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.PanelHorizontalButton
import listener.PanelViewListener
import presenter.DefaultPanelPresenter
import app.ir.util.RemoteKeyMaps

/**
 * 窗帘控制面板
 */
class BlindPanelFragment : BasePanelFragment() {

    /**
     * Captured in onCreate and passed to the presenter.
     */
    var mActivity: Activity? = null
    var moreButton5: PanelHorizontalButton? = null
    var closeButton: PanelHorizontalButton? = null
    var stopButton: PanelHorizontalButton? = null
    var circleNav: ImageView? = null

    /**
     * Looks up each collected button's funcName in the key map. The button is enabled and given
     * that key string only if the controller reports a pulse for it. With a null controller, the
     * check is false and every button is disabled.
     */
    private fun refreshButtonStates() {
        val map = RemoteKeyMaps.getKeyMap(15)

        panelButtons.forEach { panelButton ->
            val keyMapStr = map[panelButton.funcName]
            if (controller?.containsKeyPulse(keyMapStr) == true) {
                panelButton.setBtnFKey(keyMapStr)
                panelButton.isEnabled = true
            } else {
                panelButton.isEnabled = false
            }
        }

        // The more button is not in panelButtons, so hasMoreFunctions alone decides whether it is
        // enabled.
        moreButton5?.let { button ->
            button.isEnabled = controller?.hasMoreFunctions() == true
        }
    }

    /**
     * Collected buttons report to this fragment's own listener methods; the more button gets a
     * separate listener.
     */
    private fun bindPanelListeners() {
        panelButtons.forEach { panelButton ->
            panelButton.setPanelViewListener(this)
        }

        moreButton5?.setPanelViewListener(object : PanelViewListener {
            // The key string is ignored; any press opens the dialog.
            override fun onPanelNameChanged(keyMapStr: String?) {
                controller?.showMoreButtonDialog()
            }
        })
    }

    /**
     * Fills panelButtons, so it must run before refreshButtonStates and bindPanelListeners, which
     * iterate that list.
     */
    fun initView(view: View) {

        addPanelButtonById(view, R.id.open_btn)
        addPanelButtonById(view, R.id.stop_btn)

        closeButton = view.findViewById(R.id.close_btn)
        stopButton = view.findViewById(R.id.stop_btn)

        addPanelButton(closeButton!!)
        addPanelButton(stopButton!!)

        circleNav = view.findViewById(R.id.circle_nav)

        moreButton5 = view.findViewById(R.id.more_btn)
    }

    /**
     * Creates the presenter here so that controller is set before onCreateView queries it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = getActivity()
        controller = DefaultPanelPresenter(mActivity, arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val parentView =
            inflater.inflate(R.layout.blind_panel_fg, container, false)
        initToolbar(parentView)
        applyWindowColors()
        initView(parentView)
        // Button states need both the presenter and the collected buttons, so this runs after
        // initView.
        refreshButtonStates()
        bindPanelListeners()
        return parentView
    }

    /**
     * Calls performAction on the more button after the base class has handled the mode change.
     */
    override fun onUiModeChanged(mode: Int) {
        super.onUiModeChanged(mode)
        moreButton5?.performAction()
    }

    companion object
}
