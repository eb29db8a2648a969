/*
 * Builds a panel with switch, timing, temperature and more controls, backed by an
 * ExtraPanelPresenter created in onCreate from the activity and the fragment arguments.
 * onCreateView inflates the layout, and initView looks up and registers the views. Then
 * updateTempButtons enables controls by whether the presenter holds a pulse for each mapped key,
 * choosing between the single and the up/down temperature control, and attachListeners connects
 * presses. Each step reads fields set by the one before it.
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
import com.oplus.consumerIRApp.navigation.defView.PanelColorHorizontalButton
import com.oplus.consumerIRApp.navigation.defView.PanelDoubleLateralButton
import com.oplus.consumerIRApp.navigation.defView.PanelHorizontalButton
import presenter.ExtraPanelPresenter

class WhPanelFragment : BasePanelFragment() {

    companion object {}

    private var activity: Activity? = null

    // 普通控件
    private var switchButton: PanelColorHorizontalButton? = null // 开关按钮
    private var moreButton: PanelHorizontalButton? = null // 更多按钮
    private var tempButton: PanelHorizontalButton? = null // 温度按钮
    private var tempDoubleButton: PanelDoubleLateralButton? = null // 温度加减按钮

    private var circleNavImage: ImageView? = null
    private var tempLayout: ConstraintLayout? = null // 温度布局

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.log("WhPanelFragment", "onCreate")

        activity = getActivity()
        // 初始化presenter
        controller = ExtraPanelPresenter(activity, arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.wh_panel_fg, container, false)
        // 设置Toolbar
        initToolbar(view)
        applyWindowColors()

        // 初始化其它控件
        initView(view)

        // 更新按钮状态
        updateTempButtons()

        // 设置按钮监听
        attachListeners()

        return view
    }

    /**
     * 初始化其它控件
     */
    fun initView(view: View) {
        // 独立按钮
        switchButton = view.findViewById(R.id.switch_btn)
        circleNavImage = view.findViewById(R.id.circle_nav)
        // The temp_btn view is registered as a panel button and is also kept in tempButton so it
        // can be hidden below.
        addPanelButton(switchButton as PanelButton)
        addPanelButtonById(view, R.id.timing_root)
        addPanelButtonById(view, R.id.temp_btn)

        moreButton = view.findViewById(R.id.more_btn)
        tempButton = view.findViewById(R.id.temp_btn)
        tempDoubleButton = view.findViewById(R.id.temp_double_btn)
        tempLayout = view.findViewById(R.id.temp_layout)
    }

    /**
     * 更新温度按钮状态
     */
    private fun updateTempButtons() {
        // 获取红外属性
        val keyMap = RemoteKeyMaps.getKeyMap(12)
        // 更新温度按钮
        val upFKey = keyMap[tempDoubleButton?.upFuncName]
        val downFKey = keyMap[tempDoubleButton?.downFuncName]
        // Both the up key and the down key must have a pulse. Only then does the up/down control
        // replace the single temperature button, which is set to GONE. Otherwise the up/down
        // control is disabled and neither visibility changes, leaving what the layout declares.
        if (controller != null && controller!!.containsKeyPulse(upFKey)
            && controller != null && controller!!.containsKeyPulse(downFKey)
        ) {
            tempDoubleButton?.upFKey = keyMap[tempDoubleButton?.upFuncName]
            tempDoubleButton?.downFKey = keyMap[tempDoubleButton?.downFuncName]
            tempDoubleButton?.isEnabled = true
            tempDoubleButton?.visibility = View.VISIBLE
            tempButton?.visibility = View.GONE
        } else {
            tempDoubleButton?.isEnabled = false
        }

        // This runs after the temperature swap, so the hidden temp button is still enabled or
        // disabled by its own mapped key like any other registered button.
        for (panelButton in panelButtons) {
            val mapKey = panelButton.funcName
            val functionKey = keyMap[mapKey]
            if (controller != null && controller!!.containsKeyPulse(functionKey)) {
                panelButton.btnFKey = functionKey
                panelButton.isEnabled = true
            } else
                panelButton.isEnabled = false

        }

        // 更新更多按钮
        moreButton?.isEnabled = controller != null && controller!!.hasMoreFunctions()
    }

    /**
     * 添加按钮监听
     */
    private fun attachListeners() {
        for (panelButton in panelButtons) {
            panelButton.panelViewListener = this
        }

        // The up/down control reports to this fragment like the plain buttons, while more opens
        // the presenter's dialog instead.
        tempDoubleButton?.panelViewListener = this
        moreButton?.panelViewListener = (object : PanelViewListener { override fun onPanelNameChanged(view: String?) { controller?.showMoreButtonDialog() } })
    }

    override fun onUiModeChanged(uiMode: Int) {
        super.onUiModeChanged(uiMode)

        // After the base handling, performAction is called on the more control and on both
        // temperature controls, whether hidden or not.
        moreButton?.performAction()
        tempButton?.performAction()
        tempDoubleButton?.performAction()
    }
}
