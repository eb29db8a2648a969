/*
 * Shows a DVD remote panel whose buttons send key pulses through a KeyboardPanelPresenter
 * controller. onCreate builds the controller. onCreateView then inflates the layout, collects the
 * buttons in initView, enables only the keys the controller has a pulse for, and binds listeners.
 * updateLayoutParams picks one of two fixed sets of margins and sizes, depending on whether
 * SplitController reports the activity as embedded. It runs again on every configuration change,
 * together with the day or night play icon swap.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.window.embedding.SplitController
import app.ir.util.Logger
import app.ir.util.RemoteKeyMaps
import listener.PanelViewListener
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.CircleNavView
import com.oplus.consumerIRApp.navigation.defView.PanelButton
import com.oplus.consumerIRApp.navigation.defView.PanelColorImageButton
import com.oplus.consumerIRApp.navigation.defView.PanelImageButton
import com.oplus.consumerIRApp.navigation.defView.PanelVerticalButton
import com.oplus.consumerIRApp.navigation.utils.ViewUtil
import theme.DarkModeUtil
import presenter.KeyboardPanelPresenter

/**
 * DVD
 */
class DVDPanelFragment : BasePanelFragment() {
    private var moreButton3 : PanelImageButton ?=null
    private var keyboardButton : PanelImageButton ?=null
    private var volumeButton : PanelVerticalButton ?=null
    private var previousButton : PanelImageButton ?=null
    private var stopButton : PanelImageButton ?=null
    private var pauseButton : PanelImageButton ?=null
    private var switchButton2 : PanelColorImageButton ?=null
    private var circleNav : CircleNavView ?=null
    private var playButton : PanelImageButton ?=null
    /**
     * Cached constraint params for the repositioned views; they are re-read from the views and
     * overwritten on every updateLayoutParams call.
     */
    private var keyboardParams: ConstraintLayout.LayoutParams?=null
    private var volumeParams: ConstraintLayout.LayoutParams?=null
    private var circleNavParams: ConstraintLayout.LayoutParams?=null
    private var pauseParams: ConstraintLayout.LayoutParams?=null
    private var stopParams: ConstraintLayout.LayoutParams?=null
    private var previousParams: ConstraintLayout.LayoutParams?=null
    private var switchParams: ConstraintLayout.LayoutParams?=null
    /**
     * Stays null when no activity is attached, and the `== true` test below then treats that as
     * not embedded.
     */
    private var activityEmbedded: Boolean?=null
    /**
     * Captured in onCreate and used as the context for the dp conversions, so updateLayoutParams
     * must not run before onCreate.
     */
    private var activity: Activity?=null

    /**
     * attach or updateView
     */
    @SuppressLint("CheckResult")
    private fun updateLayoutParams(){
        activityEmbedded = getActivity()?.let { SplitController.getInstance().isActivityEmbedded(it) }
        Logger.log("DVDPanelFragment", "mActivityEmbedded:$activityEmbedded")

        // The nullable cast yields null when the view is missing, but throws if the view's params
        // are not ConstraintLayout.LayoutParams.
        circleNavParams = circleNav?.layoutParams as ConstraintLayout.LayoutParams?
        pauseParams = pauseButton?.layoutParams as ConstraintLayout.LayoutParams?
        stopParams = stopButton?.layoutParams as ConstraintLayout.LayoutParams?
        keyboardParams = keyboardButton?.layoutParams as ConstraintLayout.LayoutParams?
        previousParams = previousButton?.layoutParams as ConstraintLayout.LayoutParams?
        switchParams = switchButton2?.layoutParams as ConstraintLayout.LayoutParams?
        volumeParams = volumeButton?.layoutParams as ConstraintLayout.LayoutParams?

        if(activityEmbedded == true){
            // Embedded values. For example, the circle nav bottom margin is 50 here against 72
            // otherwise, and the volume height is 164 against 156.
            circleNavParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 50)
            pauseParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 43)
            stopParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 43)
            keyboardParams?.topMargin = ViewUtil.dpToPxInt(activity, 12)
            previousParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 12)
            switchParams?.marginStart = ViewUtil.dpToPxInt(activity, 30)
            volumeParams?.height = ViewUtil.dpToPxInt(activity, 164)
        }else{
            circleNavParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 72)
            pauseParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 52)
            stopParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 52)
            keyboardParams?.topMargin = ViewUtil.dpToPxInt(activity, 4)
            previousParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 4)
            switchParams?.marginStart = ViewUtil.dpToPxInt(activity, 26)
            volumeParams?.height = ViewUtil.dpToPxInt(activity, 156)
        }
        // Assigning the params back through the setter requests a new layout; changing the fields
        // alone would not re-lay out the views.
        circleNav?.layoutParams = circleNavParams
        pauseButton?.layoutParams = pauseParams
        stopButton?.layoutParams = stopParams
        keyboardButton?.layoutParams = keyboardParams
        previousButton?.layoutParams = previousParams
        switchButton2?.layoutParams = switchParams
        volumeButton?.layoutParams = volumeParams

    }

    /**
     * disable unSupport keys
     */
    private fun updateButtonStates() {
        // The map fetched with 4 turns each button's funcName into the key name that the
        // controller is asked about.
        val rokuKeyMap = RemoteKeyMaps.getKeyMap(4)
        var fKeyName: String?
        // Set up functional keys
        for (button in panelButtons) {
            // A funcName absent from the map gives null, and containsKeyPulse decides that case; a
            // null controller always disables the button.
            fKeyName = rokuKeyMap[button.funcName]
            if (controller?.containsKeyPulse(fKeyName) == true) {
                // A disabled button keeps whatever btnFKey it had before; only enabled buttons get
                // their key set.
                button.btnFKey = fKeyName
                button.isEnabled = true
            } else {
                button.isEnabled = false
            }
        }
        //volume
        fKeyName = rokuKeyMap[volumeButton?.upFuncName]
        // Enabling depends on the up function's key alone; when it passes, both the up and down
        // keys are filled from the map.
        when(controller?.containsKeyPulse(fKeyName) == true) {
            true -> {
                volumeButton?.upFKey = rokuKeyMap[volumeButton?.upFuncName]
                volumeButton?.downFKey = rokuKeyMap[volumeButton?.downFuncName]
                volumeButton?.isEnabled = true
            }
            else ->
                volumeButton?.isEnabled = false
        }

        // Same night or day icon choice as in onConfigurationChanged, so the play icon matches the
        // current mode on first show.
        if (DarkModeUtil.isNightMode(context)) {
            val tempDrawable2: Drawable = requireContext().resources.getDrawable(R.drawable.night_ic_play)
            playButton?.setImageDrawable(tempDrawable2)
        }else{
            val tempDrawable2: Drawable = requireContext().resources.getDrawable(R.drawable.ic_play)
            playButton?.setImageDrawable(tempDrawable2)
        }

        // Both of these buttons stay disabled when the controller is null or the check returns
        // false.
        moreButton3?.isEnabled = controller?.hasMoreFunctions() == true

        keyboardButton?.isEnabled = controller?.hasNumberOneKey() == true

        // Passes directionMaskOk through as is, including null when there is no controller.
        circleNav?.setAllBtnEnable(controller?.directionMaskOk)
    }

    /**
     * Must run after initView, since panelButtons and the view fields are filled there.
     */
    private fun bindPanelListeners() {
        for (button in panelButtons) {
            button.setPanelViewListener(this)
        }
        circleNav?.setPanelViewListener(this)
        volumeButton?.setPanelViewListener(this)
        // The cast holds because onCreate always assigns a KeyboardPanelPresenter to controller.
        keyboardButton?.setPanelViewListener(object : PanelViewListener {
            override fun onPanelNameChanged(paramString: String?) {
                (controller as KeyboardPanelPresenter?)?.showKeyboardDialog()
            }
        })
        // The more button opens the controller's dialog instead of reporting a key name like the
        // panel buttons.
        moreButton3?.setPanelViewListener(object : PanelViewListener {
            override fun onPanelNameChanged(paramString: String?) {
                controller?.showMoreButtonDialog()
            }
        })
    }

    /**
     * Ten views go into panelButtons: six added by id and four looked up first, then added. The
     * play button is both in that list and kept in playButton for icon changes.
     */
    fun initView(view: View) {
        addPanelButtonById(view, R.id.roll_out_btn)
        addPanelButtonById(view, R.id.fast_back_btn)
        addPanelButtonById(view, R.id.fast_forward_btn)
        addPanelButtonById(view, R.id.player_next_btn)
        addPanelButtonById(view, R.id.play_btn)
        addPanelButtonById(view, R.id.mute_btn)
        switchButton2 = view.findViewById(R.id.switch_btn)
        pauseButton = view.findViewById(R.id.pause_btn)
        stopButton = view.findViewById(R.id.stop_btn)
        previousButton = view.findViewById(R.id.player_previous_btn)

        // A non-null cast of a missing view throws here, so the layout must contain all four ids.
        addPanelButton(switchButton2 as PanelButton)
        addPanelButton(pauseButton as PanelButton)
        addPanelButton(stopButton as PanelButton)
        addPanelButton(previousButton as PanelButton)

        playButton = view.findViewById(R.id.play_btn)
        circleNav = view.findViewById(R.id.circle_nav)
        volumeButton = view.findViewById(R.id.volume_btn)
        keyboardButton = view.findViewById(R.id.keyboard_btn)
        moreButton3 = view.findViewById(R.id.more_btn)

        // Called last so that every view field it adjusts is already assigned.
        updateLayoutParams()
    }

    /**
     * Reapplies the play icon and the embedded or non-embedded layout, because either can change
     * with the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (DarkModeUtil.isNightMode(context)) {
            val tempDrawable2: Drawable = requireContext().resources.getDrawable(R.drawable.night_ic_play)
            playButton?.setImageDrawable(tempDrawable2)
        }else{
            val tempDrawable2: Drawable = requireContext().resources.getDrawable(R.drawable.ic_play)
            playButton?.setImageDrawable(tempDrawable2)
        }
        updateLayoutParams()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
        // Created here so that onCreateView's updateButtonStates and the listeners already have a
        // controller.
        controller = KeyboardPanelPresenter(activity, getArguments())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Toolbar and colors come first, then views, then key states, then listeners; the later
        // steps read the fields set by initView.
        val viewRoot: View = inflater.inflate(R.layout.dvd_panel_fg, container, false)
        initToolbar(viewRoot)
        applyWindowColors()
        initView(viewRoot)
        updateButtonStates()
        bindPanelListeners()
        return viewRoot
    }

    /**
     * elapseTime is only forwarded to super; afterwards four views get performAction.
     */
    public override fun onUiModeChanged(elapseTime: Int) {
        super.onUiModeChanged(elapseTime)
        keyboardButton?.performAction()
        moreButton3?.performAction()
        volumeButton?.performAction()
        playButton?.performAction()
    }

    /**
     * Empty companion object with no members.
     */
    companion object
}
