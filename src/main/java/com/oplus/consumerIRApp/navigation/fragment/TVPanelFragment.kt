/*
 * Builds a remote-control panel screen with plain buttons, a direction pad, volume and channel
 * rockers, and keyboard and more buttons, all backed by a BindPanelPresenter created in onCreate.
 * onCreateView inflates the layout, then initView looks up the views and sizes them by whether the
 * activity is embedded in a split. Next, updateButtonStates enables each control only when the
 * presenter holds a matching key, and attachPanelListeners routes presses back to this fragment or
 * to dialogs. The order matters because each step reads the view fields and the controller filled
 * in by the earlier ones.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.window.embedding.SplitController
import app.ir.util.Logger
import app.ir.util.RemoteKeyMaps
import contract.PanelListener
import listener.PanelViewListener
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.CircleNavView
import com.oplus.consumerIRApp.navigation.defView.PanelButton
import com.oplus.consumerIRApp.navigation.defView.PanelColorImageButton
import com.oplus.consumerIRApp.navigation.defView.PanelImageButton
import com.oplus.consumerIRApp.navigation.defView.PanelShortVerticalButton
import com.oplus.consumerIRApp.navigation.defView.PanelVerticalButton
import com.oplus.consumerIRApp.navigation.utils.ViewUtil
import presenter.BindPanelPresenter

class TVPanelFragment : BasePanelFragment(), PanelListener {

    companion object {}

    private var activity: Activity? = null
    /**
     * Stays null until updateButtonLayout runs, and is also null when no activity is attached at
     * that moment; only a true value selects the embedded sizes.
     */
    private var activityEmbedded: Boolean? = null

    // 控件
    private var switchButton: PanelColorImageButton? = null // 开机按钮
    private var menuButton: PanelImageButton? = null // 菜单按钮
    private var muteButton: PanelImageButton? = null // 静音按钮

    private var circleNav: CircleNavView? = null // 方向控件
    private var keyboardButton: PanelShortVerticalButton? = null // 键盘按钮
    private var moreButton: PanelShortVerticalButton? = null // 更多按钮
    private var volumeButton: PanelVerticalButton? = null // 音量按钮
    private var channelButton: PanelVerticalButton? = null // 频道按钮

    // 布局参数
    private var circleNavParams: ConstraintLayout.LayoutParams? = null
    private var channelParams: ConstraintLayout.LayoutParams? = null
    private var keyboardParams: ConstraintLayout.LayoutParams? = null
    private var moreParams: ConstraintLayout.LayoutParams? = null
    private var volumeParams: ConstraintLayout.LayoutParams? = null
    private var menuParams: ConstraintLayout.LayoutParams? = null
    private var switchParams: ConstraintLayout.LayoutParams? = null
    private var muteParams: ConstraintLayout.LayoutParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity is kept for the dp conversions in updateButtonLayout, and the presenter
        // must exist before onCreateView because the enable checks query it.
        activity = getActivity()
        // 初始化presenter
        controller = BindPanelPresenter(this, activity, arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // framework adds the returned view itself.
        val view = inflater.inflate(R.layout.tv_panel_fg, container, false)
        // 设置Toolbar
        initToolbar(view)
        applyWindowColors()

        // 初始化其它控件
        initView(view)

        // 更新按钮状态
        updateButtonStates()

        // 设置按钮监听
        attachPanelListeners()

        return view
    }

    /**
     * 初始化其它控件
     */
    fun initView(view: View) {
        // 独立按钮
        addPanelButtonById(view, R.id.return_btn)
        // Return and home are registered by id without a field here, so nothing below refers to
        // them directly.
        addPanelButtonById(view, R.id.home_btn)
        switchButton = view.findViewById(R.id.switch_btn)
        menuButton = view.findViewById(R.id.menu_btn)
        muteButton = view.findViewById(R.id.mute_btn)

        circleNav = view.findViewById(R.id.circle_nav)
        keyboardButton = view.findViewById(R.id.keyboard_btn)
        moreButton = view.findViewById(R.id.more_btn)
        volumeButton = view.findViewById(R.id.volume_btn)
        channelButton = view.findViewById(R.id.channel_btn)

        // Switch, menu and mute are kept in fields for the layout changes and are also registered
        // as ordinary panel buttons; each view must exist in the layout for these casts to
        // succeed.
        addPanelButton(switchButton as PanelButton)
        addPanelButton(menuButton as PanelButton)
        addPanelButton(muteButton as PanelButton)

        // 初始化控件样式
        updateButtonLayout()
    }

    /**
     * 初始化按钮样式
     */
    private fun updateButtonLayout() {
        // This is queried again on every call, so a configuration change can switch between the
        // two sets of sizes. With no attached activity the result is null and the non-embedded
        // values apply.
        activityEmbedded =
            getActivity()?.let { SplitController.getInstance().isActivityEmbedded(it) }
        Logger.log("TVPanelFragment", "mActivityEmbedded:$activityEmbedded")
        // The nullable casts turn a missing view into null params, so the ?. assignments below
        // skip it.
        circleNavParams = circleNav?.layoutParams as ConstraintLayout.LayoutParams?
        channelParams = channelButton?.layoutParams as ConstraintLayout.LayoutParams?
        keyboardParams = keyboardButton?.layoutParams as ConstraintLayout.LayoutParams?
        moreParams = moreButton?.layoutParams as ConstraintLayout.LayoutParams?
        volumeParams = volumeButton?.layoutParams as ConstraintLayout.LayoutParams?
        menuParams = menuButton?.layoutParams as ConstraintLayout.LayoutParams?
        switchParams = switchButton?.layoutParams as ConstraintLayout.LayoutParams?
        muteParams = muteButton?.layoutParams as ConstraintLayout.LayoutParams?

        if (activityEmbedded == true) {
            // Embedded values: for example, the direction pad's bottom margin becomes 50 dp
            // instead of 72, and both rockers grow to 164 dp high instead of 156.
            circleNavParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 50)
            channelParams?.height = ViewUtil.dpToPxInt(activity, 164)
            keyboardParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 4)
            moreParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 4)
            volumeParams?.height = ViewUtil.dpToPxInt(activity, 164)
            menuParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 12)
            switchParams?.marginStart = ViewUtil.dpToPxInt(activity, 30)
            muteParams?.marginEnd = ViewUtil.dpToPxInt(activity, 30)
        } else {
            circleNavParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 72)
            channelParams?.height = ViewUtil.dpToPxInt(activity, 156)
            keyboardParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 10)
            moreParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 10)
            volumeParams?.height = ViewUtil.dpToPxInt(activity, 156)
            menuParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 4)
            switchParams?.marginStart = ViewUtil.dpToPxInt(activity, 26)
            muteParams?.marginEnd = ViewUtil.dpToPxInt(activity, 26)
        }

        // Assigning the params back through the layoutParams setter makes each view lay out again;
        // changing the fields in place alone would not request a new layout.
        circleNav?.layoutParams = circleNavParams
        channelButton?.layoutParams = channelParams
        keyboardButton?.layoutParams = keyboardParams
        moreButton?.layoutParams = moreParams
        volumeButton?.layoutParams = volumeParams
        menuButton?.layoutParams = menuParams
        switchButton?.layoutParams = switchParams
        muteButton?.layoutParams = muteParams
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Only the bind_stb_icon item is consumed here, returning true with no action; every other
     * item goes to the base handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.bind_stb_icon -> return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 更新按钮状态
     */
    private fun updateButtonStates() {
        // 获取红外属性
        val keyMap: Map<String, String> = RemoteKeyMaps.getKeyMap(2)

        // Each registered button is enabled only when the presenter holds a pulse for the key that
        // its funcName maps to, and the matched key is stored in btnFKey. A funcName absent from
        // the map yields a null key, which enables the button only if containsKeyPulse(null)
        // returns true.
        for (panelButton in panelButtons) {
            val mapKey = panelButton.funcName
            val functionKey = keyMap[mapKey]
            if (controller != null && controller!!.containsKeyPulse(functionKey)) {
                panelButton.btnFKey = functionKey
                panelButton.isEnabled = true
            } else
                panelButton.isEnabled = false
        }

        // 更新音量
        var upFKey = keyMap[volumeButton?.upFuncName]
        // The rocker's availability is decided by its up key alone; the down key is copied from
        // the map without its own check.
        if (controller != null && controller!!.containsKeyPulse(upFKey)) {
            volumeButton?.upFKey = keyMap[volumeButton?.upFuncName]
            volumeButton?.downFKey = keyMap[volumeButton?.downFuncName]
            volumeButton?.isEnabled = true
        } else
            volumeButton?.isEnabled = false

        // 更新频道
        upFKey = keyMap[channelButton?.upFuncName]
        // Channel follows the same up-key rule as volume.
        if (controller != null && controller!!.containsKeyPulse(upFKey)) {
            channelButton?.upFKey = keyMap[channelButton?.upFuncName]
            channelButton?.downFKey = keyMap[channelButton?.downFuncName]
            channelButton?.isEnabled = true
        } else
            channelButton?.isEnabled = false

        // 更新键盘
        keyboardButton?.isEnabled = controller != null && controller!!.hasNumberOneKey()

        // 更新更多按钮
        moreButton?.isEnabled = controller != null && controller!!.hasMoreFunctions()

        // 更新方向控件
        circleNav?.setAllBtnEnable(controller?.directionMaskOk)
    }

    /**
     * 添加按钮监听
     */
    private fun attachPanelListeners() {
        // Plain buttons, the direction pad and both rockers report to this fragment, while
        // keyboard and more get their own listeners that open dialogs.
        for (panelButton in panelButtons) {
            panelButton.panelViewListener = this
        }
        circleNav?.panelViewListener = this
        volumeButton?.panelViewListener = this
        channelButton?.panelViewListener = this
        keyboardButton?.panelViewListener =
            (object : PanelViewListener { override fun onPanelNameChanged(view: String?) {
                // This cast relies on controller still being the BindPanelPresenter set in
                // onCreate.
                val presenter = this@TVPanelFragment.controller as BindPanelPresenter?
                presenter?.showKeyboardDialog()
            } })
        moreButton?.panelViewListener =
            (object : PanelViewListener { override fun onPanelNameChanged(view: String?) { controller?.showMoreButtonDialog() } })
    }

    /**
     * Both numbers are passed unchanged to listener, and nothing is sent while listener is null.
     */
    override fun sendIrKey(volume: Int, num: Int) {
        listener?.sendKey(volume, num)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Repeats the embedded check so margins and heights follow the window after a resize or
        // split change.
        updateButtonLayout()
    }

    override fun onUiModeChanged(uiMode: Int) {
        super.onUiModeChanged(uiMode)

        // After the base handling, only these four composite controls get performAction; the plain
        // panel buttons and the direction pad are not called here.
        keyboardButton?.performAction()
        moreButton?.performAction()
        volumeButton?.performAction()
        channelButton?.performAction()
    }
}
