/*
 * Builds a light remote panel: it inflates the layout, looks up its buttons, enables or swaps each
 * one according to which infrared keys the presenter reports as available, and then attaches click
 * handlers. onCreate creates the presenter that everything in onCreateView relies on. Within
 * onCreateView, initView must fill the button fields and the panelButtons list before
 * refreshButtonStates reads them and bindPanelListeners attaches listeners to them. The on/off
 * toggle stores its last choice under the "switch" setting, so the next refresh can restore its
 * play or pause label.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ir.util.Logger
import app.ir.util.RemoteKeyMaps

import listener.PanelViewListener

import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.PanelButton
import com.oplus.consumerIRApp.navigation.defView.PanelChangeHorizontalButton
import com.oplus.consumerIRApp.navigation.defView.PanelColorHorizontalButton
import com.oplus.consumerIRApp.navigation.defView.PanelDoubleLateralButton
import com.oplus.consumerIRApp.navigation.defView.PanelHorizontalButton

import presenter.BrandActivityPresenter

class BulbPanelFragment : BasePanelFragment() {
    private var hostActivity: Activity? = null
    private var lightButton: PanelHorizontalButton? = null
    private var colorButton: PanelHorizontalButton? = null
    private var lightTwoButton: PanelDoubleLateralButton? = null
    private var colorTwoButton: PanelDoubleLateralButton? = null
    private var switchButton: PanelColorHorizontalButton? = null
    private var switchChangeButton: PanelChangeHorizontalButton? = null
    private var moreButton: PanelHorizontalButton? = null
    private var lightLayout: ConstraintLayout? = null
    private var colorLayout: ConstraintLayout? = null
    private var circleNav: ImageView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostActivity = activity
        // The presenter gets the host activity and the fragment arguments and answers every
        // key-availability and setting query below, so it has to exist before onCreateView runs.
        controller = BrandActivityPresenter(hostActivity, arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bulb_panel_fg, container, false)!!
        initToolbar(view)
        applyWindowColors()
        initView(view)
        refreshButtonStates()
        bindPanelListeners()
        return view
    }

    /**
     * After the base class handles the mode change, performAction is called on each of the seven
     * buttons; any button not yet found is skipped by the safe calls.
     */
    override fun onUiModeChanged(mode: Int) {
        super.onUiModeChanged(mode)
        lightButton?.performAction()
        colorButton?.performAction()
        lightTwoButton?.performAction()
        colorTwoButton?.performAction()
        switchButton?.performAction()
        switchChangeButton?.performAction()
        moreButton?.performAction()
    }

    private fun refreshButtonStates() {
        // Every lookup below reads this single map for key 10, indexed by a button's function
        // name; a name with no entry yields a null key, which is passed to containsKeyPulse like
        // any other.
        val allKey = RemoteKeyMaps.getKeyMap(10)
        // 切换按钮
        val onFKey = allKey[switchChangeButton?.getOnFuncName()]
        val offFKey = allKey[switchChangeButton?.getOffFuncName()]

        // The two-state toggle is used only when both its on and off keys have pulses; it then
        // replaces the single switch button, which is hidden but stays in panelButtons. If either
        // key is missing, the toggle is only disabled and visibility stays as the layout set it.
        if (controller?.containsKeyPulse(onFKey) == true && controller?.containsKeyPulse(offFKey) == true) {
            switchChangeButton?.setOnFKey(allKey[switchChangeButton?.getOnFuncName()])
            switchChangeButton?.setOffFKey(allKey[switchChangeButton?.getOffFuncName()])
            switchChangeButton?.isEnabled = true
            switchChangeButton?.visibility = View.VISIBLE
            switchButton?.visibility = View.INVISIBLE
            // A stored 0 shows the play label in the off state; any other value, including a
            // missing one, shows pause in the on state. Example: tapping the on key saves 1, so
            // the next refresh shows pause.
            when (controller?.getIntSetting("switch")) {
                0 -> {
                    switchChangeButton?.updateState(false, getString(R.string.play))
                }

                else -> {
                    switchChangeButton?.updateState(true, getString(R.string.pause))
                }
            }
        } else {
            switchChangeButton?.isEnabled = false
        }


        // 双边按钮-亮度
        val brightnessFkey = allKey[lightTwoButton?.upFuncName]
        val darknessFkey = allKey[lightTwoButton?.downFuncName]
        // Same rule for the brightness pair: both the up and down keys are needed before the
        // double button replaces the single light button.
        if (controller?.containsKeyPulse(brightnessFkey) == true && controller?.containsKeyPulse(
                darknessFkey
            ) == true
        ) {
            lightTwoButton?.upFKey = allKey[lightTwoButton?.upFuncName]
            lightTwoButton?.downFKey = allKey[lightTwoButton?.downFuncName]
            lightTwoButton?.isEnabled = true
            lightTwoButton?.visibility = View.VISIBLE
            lightButton?.visibility = View.INVISIBLE
        } else {
            lightTwoButton?.isEnabled = false
        }


        // 双边按钮-色彩
        val colorBrightnessFkey = allKey[colorTwoButton?.upFuncName]
        val colorDarknessFkey = allKey[colorTwoButton?.downFuncName]
        // Same rule for the colour pair, which replaces the single colour button.
        if (controller?.containsKeyPulse(colorBrightnessFkey) == true && controller?.containsKeyPulse(
                colorDarknessFkey
            ) == true
        ) {
            colorTwoButton?.upFKey = allKey[colorTwoButton?.upFuncName]
            colorTwoButton?.downFKey = allKey[colorTwoButton?.downFuncName]
            colorTwoButton?.isEnabled = true
            colorTwoButton?.visibility = View.VISIBLE
            colorButton?.visibility = View.INVISIBLE
        } else {
            colorTwoButton?.isEnabled = false
        }

        // Each registered single button (light, colour and switch from initView, plus any others
        // in the list) is enabled only when its own key has a pulse, even if a double button has
        // hidden it.
        panelButtons.forEach { button ->
            val key = allKey[button.getFuncName()]
            Logger.log(TAG, key)
            if (controller?.containsKeyPulse(key) == true) {
                button.setBtnFKey(key)
                button.isEnabled = true
            } else {
                button.isEnabled = false
            }
        }

        // 更多按钮
        moreButton?.isEnabled =
            controller?.hasMoreFunctions() == true
    }

    private fun bindPanelListeners() {
        // The single buttons and both double buttons report to this fragment; the toggle and More
        // buttons get their own handlers below.
        panelButtons.forEach { it.panelViewListener = this }
        lightTwoButton?.panelViewListener = this
        colorTwoButton?.panelViewListener = this
        switchChangeButton?.panelViewListener = object : PanelViewListener {
            override fun onPanelNameChanged(panelName: String?) {
                // 1 is stored when the tapped name equals the on function and 0 otherwise. It is
                // saved before the key is sent so that refreshButtonStates can restore the label
                // later.
                if ((switchChangeButton?.getOnFuncName()).equals(panelName)) {
                    controller?.saveInt(1, "switch")
                } else {
                    controller?.saveInt(0, "switch")
                }
                controller?.sendKeyByFkey(panelName)
            }
        }
        moreButton?.panelViewListener = object : PanelViewListener {
            override fun onPanelNameChanged(panelName: String?) {
                controller?.showMoreButtonDialog()
            }
        }
    }

    fun initView(view: View) {
        // The light and colour buttons go into panelButtons through the base helper. The switch
        // button is looked up and added directly, so it must be a PanelButton or the cast throws.
        addPanelButtonById(view, R.id.light_btn)
        addPanelButtonById(view, R.id.color_btn)

        switchButton = view.findViewById(R.id.switch_btn)
        addPanelButton(switchButton as PanelButton)

        switchChangeButton = view.findViewById(R.id.switch_change_btn)
        moreButton = view.findViewById(R.id.more_btn)
        lightButton = view.findViewById(R.id.light_btn)
        colorButton = view.findViewById(R.id.color_btn)
        lightTwoButton = view.findViewById(R.id.light_two_btn)
        colorTwoButton = view.findViewById(R.id.color_two_btn)
        lightLayout = view.findViewById(R.id.light_layout)
        colorLayout = view.findViewById(R.id.color_layout)
        circleNav = view.findViewById(R.id.circle_nav)
    }

    companion object {
        private const val TAG = "BulbPanelFragment"
    }
}
