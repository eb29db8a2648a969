/*
 * Builds a fan remote-control panel whose buttons send key pulses through a ThirdPanelPresenter
 * held in the inherited controller. onCreate creates that presenter from the host activity and the
 * fragment arguments. onCreateView then runs initView, updateButtonState and bindPanelListeners in
 * that order. The buttons must be looked up before their state is set or listeners are attached,
 * or the safe calls would silently skip them. Single buttons go into the inherited panelButtons
 * list, while the double and more buttons are kept in fields and handled on their own.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import listener.PanelViewListener
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.PanelButton
import com.oplus.consumerIRApp.navigation.defView.PanelColorHorizontalButton
import com.oplus.consumerIRApp.navigation.defView.PanelDoubleLateralButton
import com.oplus.consumerIRApp.navigation.defView.PanelHorizontalButton
import presenter.ThirdPanelPresenter
import app.ir.util.RemoteKeyMaps

class FanPanelFragment : BasePanelFragment() {

    companion object

    private var circleNav: ImageView? = null
    private var activity: Activity? = null
    private var switchButton: PanelColorHorizontalButton? = null
    private var shakeButton: PanelHorizontalButton? = null
    private var moreButton: PanelHorizontalButton? = null
    private var speedButton: PanelHorizontalButton? = null
    private var speedDoubleButton: PanelDoubleLateralButton? = null
    private var timingButton: PanelHorizontalButton? = null
    private var timingDoubleButton: PanelDoubleLateralButton? = null
    private var timingLayout: ConstraintLayout? = null
    private var speedLayout: ConstraintLayout? = null

    /**
     * Registers the switch, shake, model, speed and timing_root buttons in panelButtons. The more
     * button and both double buttons are only stored in fields, so the panelButtons loop in
     * updateButtonState and bindPanelListeners never reaches them.
     */
    fun initView(view: View) {
        switchButton = view.findViewById(R.id.switch_btn)
        circleNav = view.findViewById(R.id.circle_nav)
        addPanelButton(switchButton as PanelButton)
        shakeButton = view.findViewById(R.id.shake_btn)
        addPanelButton(shakeButton as PanelButton)
        addPanelButtonById(view, R.id.model_btn)
        addPanelButtonById(view, R.id.speed_btn)
        addPanelButtonById(view, R.id.timing_root)
        moreButton = view.findViewById(R.id.more_btn)
        speedButton = view.findViewById(R.id.speed_btn)
        speedDoubleButton = view.findViewById(R.id.speed_double_btn)
        timingButton = view.findViewById(R.id.timing_root)
        timingDoubleButton = view.findViewById(R.id.timing_double_root)
        speedLayout = view.findViewById(R.id.speed_layout)
        timingLayout = view.findViewById(R.id.timing_layout)
    }

    /**
     * Enables each button only when the controller has a pulse for the key that its function name
     * maps to in RemoteKeyMaps.getKeyMap(8); a null controller leaves every checked button
     * disabled.
     */
    private fun updateButtonState() {
        val keys = RemoteKeyMaps.getKeyMap(8)

        val fKeyUp: String? = keys[speedDoubleButton?.upFuncName]
        val fKeyDown: String? = keys[speedDoubleButton?.downFuncName]

        // 注意空指针
        if (controller?.containsKeyPulse(fKeyUp) == true && controller?.containsKeyPulse(fKeyDown) == true) {
            // Both the up and the down key must have a pulses before the double button replaces
            // the single speed button. For example, if only the up key has one, the else branch
            // runs and the single button stays visible.
            speedDoubleButton?.upFKey = keys[speedDoubleButton?.upFuncName]
            speedDoubleButton?.downFKey = keys[speedDoubleButton?.downFuncName]
            speedDoubleButton?.isEnabled = true
            speedDoubleButton?.visibility = View.VISIBLE
            speedButton?.visibility = View.GONE
        } else {
            // Visibility is left as it is, so the double button stays however the layout shows it.
            speedDoubleButton?.isEnabled = false
        }

        val timingFKeyUp: String? = keys[timingDoubleButton?.upFuncName]
        val timingFKeyDown: String? = keys[timingDoubleButton?.downFuncName]

        // 注意空指针
        if (controller?.containsKeyPulse(timingFKeyUp) == true && controller?.containsKeyPulse(timingFKeyDown) == true) {
            timingDoubleButton?.upFKey = keys[timingDoubleButton?.upFuncName]
            timingDoubleButton?.downFKey = keys[timingDoubleButton?.downFuncName]
            timingDoubleButton?.isEnabled = true
            timingDoubleButton?.visibility = View.VISIBLE
            timingButton?.visibility = View.GONE
        } else {
            timingDoubleButton?.isEnabled = false
        }

        // Runs after the double-button checks, so a single speed or timing button that was just
        // hidden is still enabled or disabled by its own key.
        for (button in panelButtons) {
            val fKey: String? = keys[button.funcName]
            if (controller?.containsKeyPulse(fKey) == true) {
                button.btnFKey = fKey
                button.isEnabled = true
            } else {
                button.isEnabled = false
            }
        }

        // 更多按钮
        moreButton?.let {
            // The more button depends on whether the controller reports extra functions, not on a
            // key pulse.
            it.isEnabled = controller?.hasMoreFunctions() == true
        }
    }

    private fun bindPanelListeners() {

        val panelList: List<PanelButton> = panelButtons
        for (button in panelList) {
            button.panelViewListener = this
        }
        speedDoubleButton?.panelViewListener = this
        timingDoubleButton?.panelViewListener = this

        // The more button gets its own listener, which opens the controller's dialog on any name
        // change instead of routing to this fragment.
        moreButton?.panelViewListener = object : PanelViewListener {
            override fun onPanelNameChanged(v: String?) {
                controller?.showMoreButtonDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
        // The presenter is built before onCreateView, which needs a controller for
        // updateButtonState.
        controller = ThirdPanelPresenter(activity, getArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mRoot = inflater.inflate(R.layout.fan_panel_fg, container, false)

        initToolbar(mRoot)
        applyWindowColors()
        initView(mRoot)
        updateButtonState()
        bindPanelListeners()
        return mRoot
    }

    /**
     * After the base handling, performAction is called on the speed, timing and more buttons and
     * on both double buttons; the switch and shake buttons are not included.
     */
    override fun onUiModeChanged(uiMode: Int) {
        super.onUiModeChanged(uiMode)
        speedButton?.let { it.performAction() }
        timingButton?.let { it.performAction() }
        moreButton?.let { it.performAction() }
        speedDoubleButton?.let{ it.performAction() }
        timingDoubleButton?.let { it.performAction() }
    }
}
