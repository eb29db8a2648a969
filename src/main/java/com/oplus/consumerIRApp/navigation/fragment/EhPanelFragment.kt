/*
 * Shows a remote-control key panel and enables only the keys for which the controller has a pulse.
 * Each button's function name is looked up in key map 13 to get a key, and the controller decides
 * whether that key is usable. Temperature is shown as one up/down button when both of its keys
 * match. Otherwise the single temperature button stays. onCreate builds the SecondPanelPresenter.
 * onCreateView binds the views, resolves the keys and only then attaches listeners.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ir.util.RemoteKeyMaps
import listener.PanelViewListener
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.PanelColorHorizontalButton
import com.oplus.consumerIRApp.navigation.defView.PanelDoubleLateralButton
import com.oplus.consumerIRApp.navigation.defView.PanelHorizontalButton
import presenter.SecondPanelPresenter

class EhPanelFragment : BasePanelFragment() {

    companion object


    private var tempButton: PanelHorizontalButton? = null
    private var tempDoubleButton: PanelDoubleLateralButton? = null
    private var switchButton5: PanelColorHorizontalButton? = null
    private var circleNavView: ImageView? = null
    private var moreButton8: PanelHorizontalButton? = null
    private var tempLayout: ConstraintLayout? = null

    /**
     * The host activity, captured in onCreate and passed to the presenter.
     */
    private var activity: Activity? = null

    /**
     * Must run after initView has filled panelButtons. The more button gets its own listener that
     * ignores the key name and opens the more-button dialog.
     */
    private fun setPanelListeners() {
        for (btn in panelButtons) {
            btn.panelViewListener = this
        }
        tempDoubleButton?.panelViewListener = this
        moreButton8?.panelViewListener = object : PanelViewListener {
            override fun onPanelNameChanged(keyName: String?) {
                controller?.showMoreButtonDialog()
            }
        }
    }

    /**
     * switch_btn must exist in the layout, or the non-null assertion throws. temp_btn is
     * registered as a panel button and also kept in tempButton, so the generic loop enables or
     * disables it too.
     */
    fun initView(rootView: View) {
        switchButton5 = rootView.findViewById(R.id.switch_btn)
        circleNavView = rootView.findViewById(R.id.circle_nav)
        addPanelButton(switchButton5!!)

        addPanelButtonById(rootView, R.id.timing_root) // 定时按键
        addPanelButtonById(rootView, R.id.temp_btn) // 温度按键

        moreButton8 = rootView.findViewById(R.id.more_btn)
        tempButton = rootView.findViewById(R.id.temp_btn)
        tempDoubleButton = rootView.findViewById(R.id.temp_double_btn)
        tempLayout = rootView.findViewById(R.id.temp_layout)
    }


    /**
     * 更新按键功能到UI上
     */
    private fun updateFunctionKeys() {
        val keyMap: MutableMap<String?, String?> =
            RemoteKeyMaps.getKeyMap(13)

        // 温度的特殊处理（双按键）
        val upFuncKey = keyMap[tempDoubleButton?.upFuncName]
        val downFuncKey = keyMap[tempDoubleButton?.downFuncName]

        // If the up key matches but the down key does not, the double button is only disabled. Its
        // visibility is left as it was, and tempButton is not hidden.
        if (controller?.containsKeyPulse(upFuncKey) == true
            && controller?.containsKeyPulse(downFuncKey) == true) { // 温度的上下按键都能匹配上才会显示
            tempDoubleButton?.upFKey = keyMap[tempDoubleButton?.upFuncName]
            tempDoubleButton?.downFKey = keyMap[tempDoubleButton?.downFuncName]
            tempDoubleButton?.isEnabled = true
            tempDoubleButton?.visibility = View.VISIBLE
            tempButton?.visibility = View.GONE
        } else {
            tempDoubleButton?.isEnabled = false
        }

        // 除温度外的键的初始化操作.
        for (btn in panelButtons) {
            // btnFKey is set only on a match, so a disabled button keeps any key it had before.
            val fKey = keyMap[btn.funcName]
            if (controller?.containsKeyPulse(fKey) == true) {
                btn.btnFKey = fKey
                btn.isEnabled = true
            } else {
                btn.isEnabled = false
            }
        }

        // 更多 按钮的初始化操作: 检查是否有更多遥控器按键
        moreButton8?.isEnabled = controller?.hasMoreFunctions() == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
        // Built here so updateFunctionKeys in onCreateView already has a controller to ask.
        controller = SecondPanelPresenter(activity, arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.eh_panel_fg, container, false)
        initToolbar(rootView)
        applyWindowColors()
        initView(rootView)
        // Needs the buttons bound and registered by initView, and must run before the listeners
        // are attached.
        updateFunctionKeys()
        setPanelListeners()
        return rootView
    }

    override fun onUiModeChanged(uiMode: Int) {
        super.onUiModeChanged(uiMode)
        // Besides the base handling, only the more button and the two temperature buttons are
        // asked to perform their action again.
        moreButton8?.performAction()
        tempButton?.performAction()
        tempDoubleButton?.performAction()
    }
}
