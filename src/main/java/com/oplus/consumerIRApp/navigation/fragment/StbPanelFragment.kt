/*
 * Builds a set-top-box remote panel: it inflates the layout, finds the buttons, enables each one
 * only when the presenter holds a pulse for its mapped key, and attaches listeners. Key values
 * reported through onValueChanged go straight to the listener's sendKey. onCreate must run before
 * onCreateView, because it creates the StbPanelPresenter kept in controller, which the
 * button-state checks and listeners query. Margins and heights switch between two dp sets
 * depending on whether the activity is embedded in a split window, and are recomputed on every
 * configuration change.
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
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.window.embedding.SplitController

import app.ir.util.Logger
import app.ir.util.RemoteKeyMaps

import callback.PanelActionListener
import listener.PanelViewListener

import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.CircleNavView
import com.oplus.consumerIRApp.navigation.defView.PanelButton
import com.oplus.consumerIRApp.navigation.defView.PanelColorImageButton
import com.oplus.consumerIRApp.navigation.defView.PanelImageButton
import com.oplus.consumerIRApp.navigation.defView.PanelLongClickImageButton
import com.oplus.consumerIRApp.navigation.defView.PanelShortVerticalButton
import com.oplus.consumerIRApp.navigation.defView.PanelVerticalButton
import com.oplus.consumerIRApp.navigation.utils.ViewUtil

import theme.DarkModeUtil

import presenter.StbPanelPresenter

class StbPanelFragment : BasePanelFragment(), PanelActionListener {

    companion object {
        private const val TAG = "StbPanelFragment"
    }

    /**
     * Cached in onCreate and used as the context for every dp-to-pixel conversion in
     * updateLayoutParams.
     */
    private var activity: Activity? = null

    // Panel Buttons
    private var switchBtn: PanelColorImageButton? = null
    private var muteBtn: PanelImageButton? = null
    private var tvSwitchBtn: ImageButton? = null
    private var menuBtn: PanelImageButton? = null
    private var tvSwitchLongPressBtn: PanelLongClickImageButton? = null
    private var circleNavView: CircleNavView? = null
    private var channelBtn: PanelVerticalButton? = null
    private var keyboardBtn: PanelShortVerticalButton? = null
    private var moreBtn: PanelShortVerticalButton? = null
    private var volumeBtn: PanelVerticalButton? = null

    // Layout Params for Adaptation
    private var isDarkMode: Boolean = false
    /**
     * Stays null when no activity is attached; only a true value picks the compact layout, so null
     * falls through to the regular sizes.
     */
    private var activityEmbedded: Boolean? = null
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
        activity = getActivity()
        // The presenter gets this fragment as its callback plus the fragment arguments, and is
        // kept in the base-class controller field.
        controller = StbPanelPresenter(this, activity, arguments)
        // Initial night-mode flag, kept current later by onConfigurationChanged.
        isDarkMode = DarkModeUtil.isNightMode(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.stb_panel_fg, container, false)
        
        initToolbar(view)
        applyWindowColors()
        
        // initView must run before updateButtonStates and bindPanelListeners, since both read the
        // button fields it fills; if they are still null, the safe calls skip those buttons.
        initView(view)
        updateButtonStates()
        bindPanelListeners()

        return view
    }

    private fun bindPanelListeners() {
        // 1. 基础键绑定
        val buttons = panelButtons
        // Every button in panelButtons reports to this fragment, including return, home, switch,
        // mute and menu, which initView registers.
        buttons.forEach { button ->
            button.panelViewListener = this
        }

        // 2. 方向键绑定
        circleNavView?.panelViewListener = this

        // 3. 音量键绑定
        volumeBtn?.panelViewListener = this

        // 4. 频道键绑定
        channelBtn?.panelViewListener = this

        // The TV switch long-press button uses its own listener: the refresh callback opens the
        // unbound-device list and the name-changed callback toggles power, both through the
        // presenter.
        tvSwitchLongPressBtn?.panelViewListener = object : PanelViewListener {
            override fun onPanelRefresh() {
                 (controller as StbPanelPresenter).showUnboundDevices()
            }

            override fun onPanelNameChanged(newName: String) {
                (controller as StbPanelPresenter).onPowerTogglePressed()
            }
        }

        // Keyboard and more buttons use the name-changed callback only to open their panel or
        // dialog, so they never report to this fragment directly.
        keyboardBtn?.panelViewListener = object : PanelViewListener {
            override fun onPanelNameChanged(newName: String) {
                (controller as StbPanelPresenter?)?.showKeyboardPanel()
            }
        }

        moreBtn?.panelViewListener = object : PanelViewListener {
            override fun onPanelNameChanged(newName: String) {
                controller?.showMoreButtonDialog()
            }
        }
    }

    fun initView(view: View) {
        addPanelButtonById(view, R.id.return_btn)
        addPanelButtonById(view, R.id.home_btn)

        switchBtn = view.findViewById(R.id.switch_btn)
        muteBtn = view.findViewById(R.id.mute_btn)
        tvSwitchLongPressBtn = view.findViewById(R.id.tv_switch_btn)
        circleNavView = view.findViewById(R.id.circle_nav)
        keyboardBtn = view.findViewById(R.id.keyboard_btn)
        moreBtn = view.findViewById(R.id.more_btn)
        volumeBtn = view.findViewById(R.id.volume_btn)
        channelBtn = view.findViewById(R.id.channel_btn)
        menuBtn = view.findViewById(R.id.menu_btn)
        tvSwitchBtn = view.findViewById(R.id.tv_switch)

        // The casts require these views to be PanelButton subclasses; registering them puts them
        // under updateButtonStates and bindPanelListeners.
        addPanelButton(switchBtn as PanelButton)
        addPanelButton(muteBtn as PanelButton)
        addPanelButton(menuBtn as PanelButton)

        updateLayoutParams()
    }

    private fun updateLayoutParams() {
        // Asks Jetpack WindowManager whether the activity is shown in a split beside another
        // activity.
        activityEmbedded = getActivity()?.let { SplitController.getInstance().isActivityEmbedded(it) }
        Logger.log(TAG, "mActivityEmbedded:$activityEmbedded")
        
        // These casts assume every view sits directly in a ConstraintLayout.
        circleNavParams = circleNavView?.layoutParams as ConstraintLayout.LayoutParams?
        channelParams = channelBtn?.layoutParams as ConstraintLayout.LayoutParams?
        keyboardParams = keyboardBtn?.layoutParams as ConstraintLayout.LayoutParams?
        moreParams = moreBtn?.layoutParams as ConstraintLayout.LayoutParams?
        volumeParams = volumeBtn?.layoutParams as ConstraintLayout.LayoutParams?
        menuParams = menuBtn?.layoutParams as ConstraintLayout.LayoutParams?
        switchParams = switchBtn?.layoutParams as ConstraintLayout.LayoutParams?
        muteParams = muteBtn?.layoutParams as ConstraintLayout.LayoutParams?

        // Embedded (split) windows use a more compact layout
        if (activityEmbedded == true) {
             // Compact example: the nav circle sits 50 dp from the bottom instead of 72, while
             // channel and volume grow to 164 dp instead of 156, and switch and mute move to 30 dp
             // from the edges instead of 26.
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
        
        // Setting layoutParams again makes each view request a new layout, so the changed values
        // take effect.
        circleNavView?.layoutParams = circleNavParams
        channelBtn?.layoutParams = channelParams
        keyboardBtn?.layoutParams = keyboardParams
        moreBtn?.layoutParams = moreParams
        volumeBtn?.layoutParams = volumeParams
        menuBtn?.layoutParams = menuParams
        switchBtn?.layoutParams = switchParams
        muteBtn?.layoutParams = muteParams
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The bind-TV menu item is consumed here without further action; other items go to the
        // base class.
        return if (item.itemId == R.id.bind_tv_icon) true else super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Passes the key package and value through unchanged; nothing is sent when listener is null.
     */
    override fun onValueChanged(keyPackage: Int, keyValue: Int) {
        listener?.sendKey(keyPackage, keyValue)
    }

    /**
     * After the base handling, the composite buttons rerun performAction so they refresh for the
     * new UI mode.
     */
    override fun onUiModeChanged(uiMode: Int) {
        super.onUiModeChanged(uiMode)
        keyboardBtn?.performAction()
        moreBtn?.performAction()
        volumeBtn?.performAction()
        channelBtn?.performAction()
        tvSwitchLongPressBtn?.performAction()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Night mode is read from the UI_MODE_NIGHT bits of the new configuration.
        val newIsDarkMode = (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        if (isDarkMode != newIsDarkMode) {
            isDarkMode = newIsDarkMode
        }
        // The split state can change with the configuration, so embedding is checked again and
        // sizes reapplied.
        updateLayoutParams()
    }

    /**
     * Only reveals the TV switch view; nothing here hides it again.
     */
    override fun showTvSwitch(deviceCode: Int) {
        tvSwitchBtn?.visibility = View.VISIBLE
    }

    private fun updateButtonStates() {
        // Maps each function name to a key code; the same map, fetched with argument 1, serves all
        // buttons below.
        val remapOpt = RemoteKeyMaps.getKeyMap(1)
        
        panelButtons.forEach { button ->
            remapOpt[button.funcName].also { fKey ->
                Logger.log(TAG, "funcName = ${button.funcName} , key = $fKey")
                // A button is enabled and given its key only when the presenter has a pulse for
                // that key; otherwise it is disabled and any earlier btnFKey stays.
                if (controller?.containsKeyPulse(fKey) == true) {
                    button.btnFKey = fKey
                    button.isEnabled = true
                } else {
                    button.isEnabled = false
                }
            }
        }

        // Volume is enabled on the strength of the up key alone; the down key is assigned without
        // its own check.
        remapOpt[volumeBtn?.upFuncName].also { upKey ->
            if (controller?.containsKeyPulse(upKey) == true) {
                volumeBtn?.upFKey = remapOpt[volumeBtn?.upFuncName]
                volumeBtn?.downFKey = remapOpt[volumeBtn?.downFuncName]
                volumeBtn?.isEnabled = true
            } else {
                volumeBtn?.isEnabled = false
            }
        }

        // Channel follows the same rule: only the up key decides whether the pair is enabled.
        remapOpt[channelBtn?.upFuncName].also { upKey ->
            if (controller?.containsKeyPulse(upKey) == true) {
                channelBtn?.upFKey = remapOpt[channelBtn?.upFuncName]
                channelBtn?.downFKey = remapOpt[channelBtn?.downFuncName]
                channelBtn?.isEnabled = true
            } else {
                channelBtn?.isEnabled = false
            }
        }

        // More and keyboard depend on presenter queries rather than the key map, and a null
        // controller disables both.
        moreBtn?.isEnabled = controller?.hasMoreFunctions() == true
        keyboardBtn?.isEnabled = controller?.hasNumberOneKey() == true
        // The direction pad receives the presenter's directionMaskOk value, or null when there is
        // no controller.
        circleNavView?.setAllBtnEnable(controller?.directionMaskOk)
    }
}
