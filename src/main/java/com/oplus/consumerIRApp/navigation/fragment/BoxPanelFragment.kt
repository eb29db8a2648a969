/*
 * Builds a remote panel for set-top boxes on top of BasePanelFragment, driven by a
 * BoxPanelPresenter created in onCreate. onCreateView inflates the layout and looks up every
 * button. It then sets margins and heights depending on whether the activity is embedded in a
 * split, and enables buttons according to the presenter. Finally it attaches listeners. The
 * embedded-state layout is recomputed on every configuration change. Home, menu, switch, mute and
 * return go through panelButtons. Direction nav, volume rocker, keyboard and more buttons are
 * enabled and wired one by one.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.window.embedding.SplitController
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.CircleNavView
import com.oplus.consumerIRApp.navigation.defView.PanelColorImageButton
import com.oplus.consumerIRApp.navigation.defView.PanelImageButton
import com.oplus.consumerIRApp.navigation.defView.PanelVerticalButton
import com.oplus.consumerIRApp.navigation.utils.ViewUtil
import listener.PanelViewListener
import presenter.BoxPanelPresenter
import app.ir.util.Logger
import app.ir.util.RemoteKeyMaps

/**
 * 机顶盒控制面板
 */
@Keep
class BoxPanelFragment : BasePanelFragment() {

    /**
     * Null when no activity is attached; only true selects the embedded values, so null is laid
     * out as non-embedded.
     */
    var activityEmbedded: Boolean ?= null
    var returnButton:PanelImageButton ?= null
    var switchButton3:PanelColorImageButton ?= null
    var muteButton:PanelImageButton ?= null

    /**
     * These params fields are reread from the views on every updateLayoutParams call, so they
     * never hold stale objects across calls.
     */
    var circleNavParams: ConstraintLayout.LayoutParams ?= null
    var keyboardParams: ConstraintLayout.LayoutParams?= null
    var volumeParams: ConstraintLayout.LayoutParams?= null
    var returnParams: ConstraintLayout.LayoutParams?= null
    var switchParams: ConstraintLayout.LayoutParams?= null
    var muteParams: ConstraintLayout.LayoutParams?= null
    var mActivity: Activity? = null
    var keyboardButton: PanelImageButton? = null
    var moreButton6: PanelImageButton? = null
    var volumeButton: PanelVerticalButton? = null
    var circleNavView: CircleNavView? = null

    /**
     * 更新布局参数
     * 根据 Activity 是否处于分屏嵌入状态调整各按钮的边距和高度
     */
    private fun updateLayoutParams() {
        // Uses Jetpack WindowManager's SplitController to ask whether this activity is shown as an
        // embedded split.
        activityEmbedded = activity?.let {
            SplitController.getInstance().isActivityEmbedded(it)
        }
        Logger.d("BoxPanelFragment", "mActivityEmbedded:$activityEmbedded")

        // A null view yields null params and that view is skipped; a view whose params are not
        // ConstraintLayout.LayoutParams throws ClassCastException here.
        circleNavParams = circleNavView?.layoutParams as ConstraintLayout.LayoutParams?
        keyboardParams = (keyboardButton?.layoutParams as ConstraintLayout.LayoutParams?)
        volumeParams = volumeButton?.layoutParams as ConstraintLayout.LayoutParams?
        returnParams = returnButton?.layoutParams as ConstraintLayout.LayoutParams?
        switchParams = switchButton3?.layoutParams as ConstraintLayout.LayoutParams?
        muteParams = muteButton?.layoutParams as ConstraintLayout.LayoutParams?

        if (activityEmbedded == true) {
            // Embedded split values are all converted from dp through ViewUtil.dpToPxInt. For
            // example, the volume rocker is 164dp tall here against 156dp otherwise, and the nav
            // margin is 50dp against 72dp.
            circleNavParams?.run {
                this.bottomMargin = ViewUtil.dpToPxInt(mActivity,50)
            }
            keyboardParams?.run {
                this.bottomMargin = ViewUtil.dpToPxInt(mActivity,43)
            }
            volumeParams?.run {
                this.height = ViewUtil.dpToPxInt(mActivity,164)
            }
            returnParams?.run {
                this.bottomMargin = ViewUtil.dpToPxInt(mActivity,12)
            }
            switchParams?.run {
                marginStart = ViewUtil.dpToPxInt(mActivity,30)
            }
            muteParams?.run {
                marginEnd = ViewUtil.dpToPxInt(mActivity,30)
            }
        } else {
            // Non-embedded values: nav margin 72dp, keyboard 52dp, return 4dp, and switch/mute
            // side margins 26dp instead of 30dp.
            circleNavParams?.run {
                this.bottomMargin = ViewUtil.dpToPxInt(mActivity,72)
            }
            keyboardParams?.run {
                this.bottomMargin = ViewUtil.dpToPxInt(mActivity,52)
            }
            volumeParams?.run {
                this.height = ViewUtil.dpToPxInt(mActivity,156)
            }
            returnParams?.run {
                this.bottomMargin = ViewUtil.dpToPxInt(mActivity,4)
            }
            switchParams?.run {
                marginStart = ViewUtil.dpToPxInt(mActivity,26)
            }
            muteParams?.run {
                marginEnd = ViewUtil.dpToPxInt(mActivity,26)
            }
        }

        // Assigning layoutParams back makes each view request a new layout, so the changed margins
        // take effect.
        circleNavView?.layoutParams = circleNavParams
        keyboardButton?.layoutParams = keyboardParams
        volumeButton?.layoutParams = volumeParams
        returnButton?.layoutParams = returnParams
        switchButton3?.layoutParams = switchParams
        muteButton?.layoutParams = muteParams
    }

    /**
     * Same key-map check as the other panels, here for the key map fetched with 3, plus separate
     * checks for the buttons not collected in panelButtons.
     */
    private fun updateButtonStates() {
        val map = RemoteKeyMaps.getKeyMap(3)

        panelButtons.forEach { panelButton ->
            val keyMapStr = map[panelButton.funcName]
            if (controller?.containsKeyPulse(keyMapStr) == true) {
                panelButton.setBtnFKey(keyMapStr)
                panelButton.isEnabled = true
            } else {
                panelButton.isEnabled = false
            }
        }

        // Only the up key's pulse is checked. When it passes, both up and down key strings are set
        // and the whole rocker is enabled.
        if (controller?.containsKeyPulse( map[volumeButton?.upFuncName] ) == true) {
            volumeButton?.setUpFKey(map[volumeButton?.upFuncName])
            volumeButton?.setDownFKey(map[volumeButton?.downFuncName])
            volumeButton?.isEnabled = true
        } else {
            volumeButton?.isEnabled = false
        }

        // These three depend on presenter queries rather than on key-map lookups.
        moreButton6?.isEnabled = controller?.hasMoreFunctions() == true
        keyboardButton?.isEnabled = controller?.hasNumberOneKey() == true
        // directionMaskOk is passed through unchanged, so it is null when there is no controller.
        circleNavView?.setAllBtnEnable(controller?.directionMaskOk)
    }

    /**
     * Collected buttons, the nav and the volume rocker report to this fragment; keyboard and more
     * get their own listeners.
     */
    private fun bindPanelListeners() {

        panelButtons.forEach { panelButton ->
            panelButton.setPanelViewListener(this)
        }

        circleNavView?.setPanelViewListener(this)
        volumeButton?.setPanelViewListener(this)

        keyboardButton?.run {
            setPanelViewListener(object : PanelViewListener {
                // The cast relies on onCreate having assigned a BoxPanelPresenter, since
                // showKeyboardPanel belongs to that type.
                override fun onPanelNameChanged(keyMapStr: String?) {
                    (controller as BoxPanelPresenter?)?.showKeyboardPanel()
                }
            })
        }

        moreButton6?.run {
            setPanelViewListener(object : PanelViewListener {
                override fun onPanelNameChanged(keyMapStr: String?) {
                    controller?.showMoreButtonDialog()
                }
            })
        }

    }

    /**
     * Only home, menu, switch, mute and return join panelButtons; the other views are kept in
     * their own fields.
     */
    fun initView(view: View) {


        addPanelButtonById(view, R.id.home_btn)
        addPanelButtonById(view, R.id.menu_btn)


        switchButton3 = view.findViewById(R.id.switch_btn)
        muteButton = view.findViewById(R.id.mute_btn)


        circleNavView = view.findViewById(R.id.circle_nav)
        keyboardButton = view.findViewById(R.id.keyboard_btn)
        moreButton6 = view.findViewById(R.id.more_btn)

        volumeButton = view.findViewById(R.id.volume_btn)
        returnButton = view.findViewById(R.id.return_btn)


        addPanelButton(switchButton3!!)
        addPanelButton(muteButton!!)
        addPanelButton(returnButton!!)

        // Applies the layout values as soon as the views are found, before the first layout pass.
        updateLayoutParams()
    }

    /**
     * The embedded state is re-queried on each configuration change, and the margins follow it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutParams()
    }

    /**
     * Creates the presenter here so it exists before onCreateView queries it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = getActivity()
        controller = BoxPanelPresenter(mActivity, arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val parentView =
            inflater.inflate(R.layout.smart_box_panel_fg, container, false)
        // initView comes before the state and listener steps because both iterate panelButtons and
        // read the fields it sets.
        initToolbar(parentView)
        applyWindowColors()
        initView(parentView)
        updateButtonStates()
        bindPanelListeners()
        return parentView
    }

    /**
     * Calls performAction on the keyboard, more and volume buttons after the base class has
     * handled the mode change.
     */
    override fun onUiModeChanged(mode: Int) {
        super.onUiModeChanged(mode)
        keyboardButton?.performAction()
        moreButton6?.performAction()
        volumeButton?.performAction()
    }

    companion object
}
