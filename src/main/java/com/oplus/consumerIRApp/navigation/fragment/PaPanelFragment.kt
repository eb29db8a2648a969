/*
 * Builds a remote-control panel screen whose buttons send key codes through a PaPanelPresenter,
 * which onCreate stores as the controller. onCreateView inflates the layout, then runs initView,
 * updateButtonStates and setupPanelListeners in that order, because the later steps read the
 * button fields that initView fills. updateButtonStates enables a button only when the presenter
 * reports that its mapped key is available. The switch and play toggles save their on/off state
 * under "switch" and "start", which the next updateButtonStates reads back to pick each toggle's
 * state. applyLayoutParams picks one of two sets of margins and sizes, depending on whether the
 * activity is embedded in a split; it runs again on every configuration change.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.app.Activity
import android.content.res.Configuration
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
import com.oplus.consumerIRApp.navigation.defView.PanelChangeImageButton
import com.oplus.consumerIRApp.navigation.defView.PanelColorChangeImageButton
import com.oplus.consumerIRApp.navigation.defView.PanelColorImageButton
import com.oplus.consumerIRApp.navigation.defView.PanelImageButton
import com.oplus.consumerIRApp.navigation.defView.PanelVerticalButton
import com.oplus.consumerIRApp.navigation.utils.ViewUtil
import presenter.PaPanelPresenter

class PaPanelFragment : BasePanelFragment() {

    /**
     * Toggle button that holds an on and an off function name; its listener calls performAction
     * before saving and sending the key.
     */
    private var playBtn: PanelChangeImageButton? = null
    private var switchChangeBtn: PanelColorChangeImageButton? = null
    private var switchBtn: PanelColorImageButton? = null
    private var moreBtn: PanelImageButton? = null
    private var circleNav: CircleNavView? = null
    private var volumeBtn: PanelVerticalButton? = null
    private var keyboardBtn: PanelImageButton? = null
    private var activity: Activity? = null

    /**
     * Null until applyLayoutParams runs, and also null when there is no activity; only true
     * selects the embedded layout, so null takes the non-embedded values.
     */
    private var activityEmbedded: Boolean? = null
    /**
     * References to the views' own ConstraintLayout params; they are fetched again on each
     * applyLayoutParams, so they always belong to the current views.
     */
    private var circleNavParams: ConstraintLayout.LayoutParams? = null
    private var moreBtnParams: ConstraintLayout.LayoutParams? = null
    private var keyboardBtnParams: ConstraintLayout.LayoutParams? = null

    private var fastBackBtn: PanelImageButton? = null
    private var fastBackBtnParams: ConstraintLayout.LayoutParams? = null

    private var volumeBtnParams: ConstraintLayout.LayoutParams? = null
    private var previousBtn: PanelImageButton? = null
    private var previousBtnParams: ConstraintLayout.LayoutParams? = null
    private var switchBtnSecondary: PanelColorImageButton? = null
    private var switchBtnSecondaryParams: ConstraintLayout.LayoutParams? = null
    private var muteBtn: PanelImageButton? = null
    private var muteBtnParams: ConstraintLayout.LayoutParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept for dpToPxInt, which converts the dp values in applyLayoutParams.
        activity = getActivity()
        controller = PaPanelPresenter(activity, getArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.pa_panel_fg, container, false)!!
        initToolbar(view)
        // Each later step depends on the views that initView finds, so initView must come before
        // updateButtonStates and setupPanelListeners.
        applyWindowColors()
        initView(view)
        updateButtonStates()
        setupPanelListeners()
        return view
    }

    /**
     * The generic panel buttons, the circle navigation and the volume button report to this
     * fragment through the base listener; the switch, play, keyboard and more buttons get their
     * own listeners.
     */
    private fun setupPanelListeners() {
        for (it in panelButtons) {
            it.setPanelViewListener(this)
        }
        circleNav?.setPanelViewListener(this)
        volumeBtn?.setPanelViewListener(this)
        switchChangeBtn?.setPanelViewListener(object : PanelViewListener {
            override fun onPanelNameChanged(funcName: String) {
                // A press that sends the on function saves 1 under "switch", and any other name
                // saves 0. For example, on then off leaves 0, so the next updateButtonStates shows
                // the boot label.
                if (switchChangeBtn?.getOnFuncName().equals(funcName)) {
                    controller?.saveInt(1, "switch")
                } else {
                    controller?.saveInt(0, "switch")
                }
                controller?.sendKeyByFkey(funcName)
            }
        })

        playBtn?.setPanelViewListener(object : PanelViewListener {
            override fun onPanelNameChanged(funcName: String) {
                playBtn?.performAction()
                // Saved exactly like the switch toggle, but under "start".
                if (playBtn?.getOnFuncName().equals(funcName)) {
                    controller?.saveInt(1, "start")
                } else {
                    controller?.saveInt(0, "start")
                }
                controller?.sendKeyByFkey(funcName)
            }
        })

        keyboardBtn?.setPanelViewListener(object : PanelViewListener {
            override fun onPanelNameChanged(funcName: String) {
                (controller as PaPanelPresenter?)?.showKeyboardDialog()
            }
        })
        moreBtn?.setPanelViewListener(object : PanelViewListener {
            override fun onPanelNameChanged(funcName: String) {
                controller?.showMoreButtonDialog()
            }
        })
    }

    override fun onUiModeChanged(uiMode: Int) {
        super.onUiModeChanged(uiMode)
        moreBtn?.performAction()
        volumeBtn?.performAction()
        keyboardBtn?.performAction()
        playBtn?.performAction()
    }

    /**
     * Looks up each button's function name in key map 7 and passes the result to the presenter's
     * isKeyAvailable; only buttons whose key is available get their key set and are enabled.
     */
    private fun updateButtonStates() {
        val keyValues = RemoteKeyMaps.getKeyMap(7)
        val onFuncValue = keyValues[switchChangeBtn?.getOnFuncName()]
        val offFuncValue = keyValues[switchChangeBtn?.getOffFuncName()]
        // Both the on and off keys must be available. If either is missing, the toggle is
        // disabled, but its visibility and switchBtn's are left as they are.
        if (controller?.isKeyAvailable(onFuncValue) == true && controller?.isKeyAvailable(offFuncValue) == true) {

            switchChangeBtn?.setOnFKey(keyValues[switchChangeBtn?.getOnFuncName()])
            switchChangeBtn?.setOffFKey(keyValues[switchChangeBtn?.getOffFuncName()])
            switchChangeBtn?.setEnabled(true)
            switchChangeBtn?.setVisibility(View.VISIBLE)
            switchBtn?.setVisibility(View.INVISIBLE)
            // Only 0 selects the off state. Any other value, including null when there is no
            // controller, shows the on state with the shutdown label.
            when (controller?.getIntSetting("switch")) {
                0 -> {
                    switchChangeBtn?.updateState(false, getString(R.string.boot))
                }
                else ->
                    switchChangeBtn?.updateState(true, getString(R.string.shutdown))
            }
        } else {
            switchChangeBtn?.setEnabled(false)
        }

        val onFuncValuePlay = keyValues[playBtn?.getOnFuncName()]
        val offFuncValuePlay = keyValues[playBtn?.getOffFuncName()]
        if (controller?.isKeyAvailable(onFuncValuePlay) == true && controller?.isKeyAvailable(offFuncValuePlay) == true) {

            playBtn?.setOnFKey(keyValues[playBtn?.getOnFuncName()])
            playBtn?.setOffFKey(keyValues[playBtn?.getOffFuncName()])
            playBtn?.setEnabled(true)

            when (controller?.getIntSetting("start")) {
                0 -> {
                    playBtn?.updateState(false, getString(R.string.boot))
                }
                else ->
                    playBtn?.updateState(true, getString(R.string.boot))
            }

        } else {
            playBtn?.setEnabled(false)
        }
        // Only the up key's availability is checked; the down key is copied from the map as found.
        if (controller?.isKeyAvailable(keyValues[volumeBtn?.getUpFuncName()]) == true) {
            volumeBtn?.setUpFKey(keyValues[volumeBtn?.getUpFuncName()])
            volumeBtn?.setDownFKey(keyValues[volumeBtn?.getDownFuncName()])
            volumeBtn?.setEnabled(true)
        } else {
            volumeBtn?.setEnabled(false)
        }

        for (btn in panelButtons) {
            if (controller?.isKeyAvailable(keyValues[btn.getFuncName()]) == true) {
                btn.setBtnFKey(keyValues[btn.getFuncName()])
                btn.setEnabled(true)
            } else {
                btn.setEnabled(false)
            }
        }

        // directionMaskOk is passed through as it is, so a missing controller passes null.
        circleNav?.setAllBtnEnable(controller?.directionMaskOk)
        moreBtn?.setEnabled(controller?.hasMoreFunctions() == true)

        keyboardBtn?.setEnabled(controller?.hasNumberOneKey() == true)
    }

    /**
     * Five buttons are registered by id. The other four are cast to PanelButton before being
     * added, so a view missing from the layout throws at that cast.
     */
    fun initView(view: View) {
        addPanelButtonById(view, R.id.source_btn)
        addPanelButtonById(view, R.id.fast_forward_btn)
        addPanelButtonById(view, R.id.stop_btn)
        addPanelButtonById(view, R.id.player_next_btn)
        addPanelButtonById(view, R.id.menu_btn)
        switchBtn = view.findViewById(R.id.switch_btn)
        switchChangeBtn = view.findViewById(R.id.switch_change_btn)
        moreBtn = view.findViewById(R.id.more_btn)
        circleNav = view.findViewById(R.id.circle_nav)
        volumeBtn = view.findViewById(R.id.volume_btn)
        keyboardBtn = view.findViewById(R.id.keyboard_btn)
        playBtn = view.findViewById(R.id.play_btn)
        fastBackBtn = view.findViewById(R.id.fast_back_btn)
        previousBtn = view.findViewById(R.id.player_previous_btn)
        switchBtnSecondary = view.findViewById(R.id.switch_btn)
        muteBtn = view.findViewById(R.id.mute_btn)
        addPanelButton(fastBackBtn as PanelButton)
        addPanelButton(previousBtn as PanelButton)
        addPanelButton(switchBtnSecondary as PanelButton)
        addPanelButton(muteBtn as PanelButton)
        // Runs last, because it reads the layout params of the views found above.
        applyLayoutParams()
    }
    private fun applyLayoutParams() {
        // Asks the Jetpack WindowManager SplitController whether the activity is shown as part of
        // an activity-embedding split.
        activityEmbedded = getActivity()?.let { SplitController.getInstance().isActivityEmbedded(it) }
        Logger.d(TAG,"mActivityEmbedded:" + activityEmbedded)
        circleNavParams = circleNav?.layoutParams as ConstraintLayout.LayoutParams?
        moreBtnParams = moreBtn?.layoutParams as ConstraintLayout.LayoutParams?
        keyboardBtnParams = keyboardBtn?.layoutParams as ConstraintLayout.LayoutParams?

        fastBackBtnParams = fastBackBtn?.layoutParams as ConstraintLayout.LayoutParams?

        volumeBtnParams = volumeBtn?.layoutParams as ConstraintLayout.LayoutParams?

        switchBtnSecondaryParams = switchBtnSecondary?.layoutParams as ConstraintLayout.LayoutParams?
        previousBtnParams = previousBtn?.layoutParams as ConstraintLayout.LayoutParams?
        muteBtnParams = (muteBtn?.layoutParams ?: null) as ConstraintLayout.LayoutParams?

        if (activityEmbedded == true) {
            circleNavParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 50)
            moreBtnParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 4)
            keyboardBtnParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 4)
            fastBackBtnParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 12)
            volumeBtnParams?.height= ViewUtil.dpToPxInt(activity, 164)
            previousBtnParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 12)
            switchBtnSecondaryParams?.marginStart = ViewUtil.dpToPxInt(activity, 30)
            switchBtnSecondaryParams?.topMargin = ViewUtil.dpToPxInt(activity, 23)
            muteBtnParams?.marginEnd = ViewUtil.dpToPxInt(activity, 30)
            muteBtnParams?.topMargin = ViewUtil.dpToPxInt(activity, 23)
        } else {
            circleNavParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 72)
            moreBtnParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 11)
            keyboardBtnParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 11)
            fastBackBtnParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 4)
            volumeBtnParams?.height= ViewUtil.dpToPxInt(activity, 156)
            previousBtnParams?.bottomMargin = ViewUtil.dpToPxInt(activity, 4)
            switchBtnSecondaryParams?.marginStart = ViewUtil.dpToPxInt(activity, 26)
            switchBtnSecondaryParams?.topMargin = ViewUtil.dpToPxInt(activity, 25)
            muteBtnParams?.marginEnd    = ViewUtil.dpToPxInt(activity, 26)
            muteBtnParams?.topMargin    = ViewUtil.dpToPxInt(activity, 25)
        }
        // Setting the params back on each view makes it lay out again with the new values.
        circleNav?.layoutParams = circleNavParams
        moreBtn?.layoutParams = moreBtnParams
        keyboardBtn?.layoutParams = keyboardBtnParams

        fastBackBtn?.layoutParams = fastBackBtnParams

        volumeBtn?.layoutParams = volumeBtnParams

        previousBtn?.layoutParams = previousBtnParams

        switchBtnSecondary?.layoutParams = switchBtnSecondaryParams

        muteBtn?.layoutParams = muteBtnParams
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can alter the split state, so the embedding check and the margins
        // are recomputed.
        applyLayoutParams()
    }

    companion object {
        private const val TAG = "PaPanelFragment"
    }
}
