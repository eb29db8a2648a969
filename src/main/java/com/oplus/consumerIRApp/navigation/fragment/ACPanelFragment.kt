/*
 * Drives an air-conditioner remote-control panel: it binds the panel's views, sends button presses
 * and model and temperature callbacks to an ACPanelPresenter, and redraws the views from the
 * presenter's state. Most actions follow one path: change a value on the presenter, call
 * commitChange, then redraw all or part of the panel, usually through refreshView. The presenter
 * is built in onCreate, views are bound and listeners attached in onCreateView, and onStart pushes
 * the supported modes and redraws. A timing dialog is built when needed, has its fields cleared
 * when it is dismissed, and is dismissed in onPause.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import listener.ACModelChangeListener
import app.ir.util.CardUtils
import app.ir.util.Logger

import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.ACPanelIconView
import com.oplus.consumerIRApp.navigation.defView.ACPanelModelView
import com.oplus.consumerIRApp.navigation.defView.ACPanelPowerView
import com.oplus.consumerIRApp.navigation.defView.ACPanelSweepView
import com.oplus.consumerIRApp.navigation.defView.AcPanelDoubleLateralButton
import com.oplus.consumerIRApp.navigation.defView.TimingPicker

import presenter.ACPanelPresenter

class ACPanelFragment : BasePanelFragment(), View.OnClickListener, ACModelChangeListener {

    private var currentWindDirectionText: TextView? = null
    private var timingShowRoot: LinearLayout? = null
    private var timingTimeText: TextView? = null
    private var offIconView: ImageView? = null
    private var acIconView: ImageView? = null
    private var tempShowRoot: LinearLayout? = null
    private var tempShowText: TextView? = null
    private var powerView: ACPanelPowerView? = null
    private var paraShowRoot: ConstraintLayout? = null
    private var acParaRoot: ConstraintLayout? = null
    private var sweepView: ACPanelSweepView? = null
    private var acModelView: ACPanelModelView? = null
    private var tempButton: AcPanelDoubleLateralButton? = null
    private var sleepButton: ACPanelIconView? = null
    private var timingButton: ACPanelIconView? = null
    private var windDirectionButton: ACPanelIconView? = null
    private var windSpeedButton: ACPanelIconView? = null
    private var moreButton: ACPanelIconView? = null
    private var currentModelText: TextView? = null
    private var currentSpeedText: TextView? = null
    private var timingPicker: TimingPicker? = null
    private var timingDialog: AlertDialog? = null
    /**
     * Set in onCreate and used as the context for the presenter, name lookups, the timing picker
     * and toasts; it stays null until onCreate runs.
     */
    private var activity: Activity? = null

    companion object {
        private const val TAG = "ACPanelFragment"
    }

    /**
     * Casts the inherited controller on every read, so it is null while controller is null; a
     * non-null controller of another type would make the cast throw ClassCastException.
     */
    val presenter: ACPanelPresenter?
        get() = controller as ACPanelPresenter?


    fun changeWindDirect(isFix: Boolean) {

        // isFix is true from the wind-direction button and false from the sweep view; the change
        // is committed before the direction is read back, so the text shows the new value.
        presenter?.setWindDirectFix(isFix)
        presenter?.commitChange()
        val direct = presenter?.getWindDirection() ?: -1
        currentWindDirectionText?.setText(CardUtils.getWindDirectionName(activity, direct))
        Logger.log(
            TAG,
            "changeACWindDirect, isFix = $isFix + getACCurUDDirect = ${presenter?.getWindDirection()}"
        )
    }

    fun initButtonListeners() {
        Logger.log(TAG, "initButtonListener")
        powerView?.setOnClickListener(this)
        tempButton?.setACDefViewListener(this)
        acModelView?.setACDefViewListener(this)
        sweepView?.setOnClickListener(this)
        sleepButton?.setOnClickListener(this)
        timingButton?.setOnClickListener(this)
        windDirectionButton?.setOnClickListener(this)
        windSpeedButton?.setOnClickListener(this)
        moreButton?.setOnClickListener(this)
    }

    fun updateModelSupport() {
        // Falls back to -1 when there is no presenter.
        val model = presenter?.getModel() ?: -1
        acModelView?.setModel(model)

        // 设置支持空调模式
        val modelParams = Bundle().apply {
            // Each flag asks the presenter about one mode number (2 auto, 0 cryogen, 1 heating, 4
            // dehu, 3 air supply); with no presenter every flag is false.
            putBoolean("AC_SUPPORT_AUTO", presenter?.supportsMode(2) ?: false)
            putBoolean("AC_SUPPORT_CRYOGEN", presenter?.supportsMode(0) ?: false)
            putBoolean("AC_SUPPORT_HEATING", presenter?.supportsMode(1) ?: false)
            putBoolean("AC_SUPPORT_DEHU", presenter?.supportsMode(4) ?: false)
            putBoolean("AC_SUPPORT_AIR_SUPPLY", presenter?.supportsMode(3) ?: false)
        }

        acModelView?.setSupportModel(modelParams)
    }


    /**
     * isTimingOn true asks for a timer that switches the unit on; onClick passes true only while
     * power is off. The picker is rebuilt before the showing check, so the field is replaced on
     * every call; the step defaults to 30 without a presenter.
     */
    fun showTimingDialog(isTimingOn: Boolean) {
        Logger.log(TAG, "showTimingDialog")
        timingPicker = TimingPicker(activity).apply {
            setTimingOpen(isTimingOn)
            setTimingStep(presenter?.getTimingStep(isTimingOn) ?: 30)
        }

        // A second tap while the dialog is showing opens nothing new.
        if (timingDialog?.isShowing == true) {
            return
        }

        // Built only when null; clearTimingDialog nulls it on dismiss, so each later opening
        // builds a new dialog around the new picker. The positive button sends the picked time
        // with the same flag and redraws; the negative button has no listener and only dismisses.
        if (timingDialog == null) {
            timingDialog = COUIAlertDialogBuilder(requireContext())
                .setCancelable(false)
                .setOnDismissListener { clearTimingDialog() }
                .setOnKeyListener { _, _, _ -> false }
                .setPositiveButton(
                    requireContext().getString(R.string.set)
                )
                { _, _ ->
                    presenter?.setTiming(timingPicker?.timingTime, isTimingOn)
                    refreshView()
                }
                .setNegativeButton(requireContext().getString(R.string.cancel), null)
                .setView(timingPicker)
                .create()
        }
        timingDialog?.show()
    }

    /**
     * Runs from the dialog's dismiss listener, including the dismiss in onPause.
     */
    private fun clearTimingDialog() {
        timingPicker = null;
        timingDialog = null
    }


    /**
     * Enabled follows capability alone, except sleep, while clickable also needs power on.
     * Example: power off, supportSleep true, canSleepWhileOn false gives a sleep button that is
     * enabled but not clickable; with power on it becomes disabled. The timing and more buttons
     * get no clickable setting here, and the power view is always enabled and clickable.
     */
    fun updateViewStates(acOpen: Boolean) {
        val supportSleep = presenter?.supportsSleep() ?: false
        val canSleepWhileOn = presenter?.canSleepWhileOn() ?: false
        val supportTiming = presenter?.supportsTiming() ?: false
        val supportFullDirect = presenter?.supportsFullDirect() ?: false
        val supportFixDirect = presenter?.supportsFixDirect() ?: false
        val supportSpeed = presenter?.supportsSpeed() ?: false
        val supportMore = presenter?.supportsMore() ?: false
        val supportTemp = presenter?.supportsTemp() ?: false

        Logger.log(
            TAG,
            "acOpen = $acOpen" + " ,supportSleep = $supportSleep" + " ,supportMore = $supportMore ,supportTemp = $supportTemp"
        )
        Logger.log(
            TAG,
            "supportTiming = $supportTiming, supportFullDirect = $supportFullDirect, " +
                    "supportFixDirect = $supportFixDirect, supportSpeed = $supportSpeed"
        )

        powerView?.isEnabled = true
        sweepView?.isEnabled = supportFullDirect
        sleepButton?.isEnabled = if (acOpen) supportSleep && canSleepWhileOn else supportSleep
        timingButton?.isEnabled = supportTiming
        windDirectionButton?.isEnabled = supportFixDirect
        windSpeedButton?.isEnabled = supportSpeed
        moreButton?.isEnabled = supportMore

        powerView?.isClickable = true
        sweepView?.isClickable = acOpen && supportFullDirect
        sweepView?.isPressed = false
        sleepButton?.isClickable = acOpen && supportSleep
        windDirectionButton?.isClickable = acOpen && supportFixDirect
        windSpeedButton?.isClickable = acOpen && supportSpeed
    }

    /**
     * Draws the readouts for one model and power state; callers pass values already read from the
     * presenter.
     */
    fun updateStatusViews(model: Int, acOpen: Boolean) {
        acModelView?.updateModel(model, acOpen)
        acIconView?.setImageResource(R.drawable.ic_ac)
        if (acOpen) {
            val temp = presenter?.getTemp() ?: -1
            val windDirection = presenter?.getWindDirection() ?: -1

            offIconView?.visibility = View.GONE

            // mode 2 shows no temperature
            if (model == 2) {
                tempShowText?.text = "--"
            } else {
                // A temperature of -1 means none; example: model 0 with temp 26 shows "26", and
                // model 0 with temp -1 shows "--".
                if (temp == -1) {
                    tempShowText?.text = "--"
                } else {
                    val temp = temp.toString()
                    tempShowText?.text = temp
                }
            }
            tempShowRoot?.visibility = View.VISIBLE

            currentModelText?.text = CardUtils.getAcModelName(activity, model)
            // Speed becomes a string here, so -1 is caught as "-1" below; with no presenter the
            // fallback is already "--".
            val speed = presenter?.getWindSpeed()?.toString() ?: "--"
            if (TextUtils.equals(speed, "-1")) {
                currentSpeedText?.text = "--"
            } else {
                currentSpeedText?.text = speed
            }

            currentWindDirectionText?.text = CardUtils.getWindDirectionName(activity, windDirection)
            tempButton?.let {
                // Power on re-enables the temperature button from supportsTemp; the off branch
                // disables it through setTempEnableChange.
                it.isEnabled = presenter?.supportsTemp() ?: false
            }
        } else {
            offIconView?.visibility = View.VISIBLE
            tempShowRoot?.visibility = View.GONE

            currentModelText?.text = "--"
            currentSpeedText?.text = "--"
            currentWindDirectionText?.text = "--"

            tempButton?.setTempEnableChange(false)
        }
    }


    fun refreshView() {
        // Power, timer and model are read once, with fallbacks off, off and -1, then status,
        // timing and enabled states are drawn in that order.
        val acOpen = presenter?.isPowerOn() ?: false
        val timingOn = presenter?.isTimingOn() ?: false
        val model = presenter?.getModel() ?: -1

        updateStatusViews(model, acOpen)

        updateTimingView(timingOn, acOpen)

        updateViewStates(acOpen)
    }

    @SuppressLint("StringFormatInvalid")
    fun updateTimingView(timingOn: Boolean, acOpen: Boolean) {
        if (timingOn) {
            timingButton?.setIconAndName(
                resources.getDrawable(R.drawable.ic_canel_timing),
                resources.getString(R.string.cancel_timing)
            )
            timingShowRoot?.visibility = View.VISIBLE

            // Both values are queried with the inverted power flag and fill the two placeholders
            // of the tip string.
            val mainValue = presenter?.getTimingValue(11, !acOpen)
            val subValue = presenter?.getTimingValue(12, !acOpen)
            if (acOpen) {
                // Power on selects the closing tip and power off the opening tip; the same string
                // is also announced for accessibility.
                timingTimeText?.text = resources.getString(
                    R.string.timing_close_tips,
                    mainValue, subValue
                )
                timingTimeText?.announceForAccessibility(
                    resources.getString(
                        R.string.timing_close_tips,
                        mainValue, subValue
                    )
                )
            } else {
                timingTimeText?.text = resources.getString(
                    R.string.timing_open_tips,
                    mainValue, subValue
                )
                timingTimeText?.announceForAccessibility(
                    resources.getString(
                        R.string.timing_open_tips,
                        mainValue, subValue
                    )
                )
            }
        } else {
            timingButton?.setIconAndName(
                resources.getDrawable(R.drawable.ic_timing),
                resources.getString(R.string.ac_commands_timing)
            )
            timingShowRoot?.visibility = View.INVISIBLE
        }
    }

    /**
     * Called by acModelView through ACModelChangeListener; a full redraw follows the commit
     * because the model also decides the temperature readout.
     */
    override fun onModelChanged(model: Int) {
        Logger.log(TAG, "changeModel, model = $model")
        presenter?.setModel(model)
        presenter?.commitChange()
        refreshView()
    }

    /**
     * Must run before initButtonListeners and any redraw; every field is nullable, so an id
     * missing from the layout leaves its field null and later updates to it do nothing.
     */
    fun initView(root: View) {
        tempShowRoot = root.findViewById(R.id.temp_show_root)
        tempShowText = root.findViewById(R.id.temp_show)
        offIconView = root.findViewById(R.id.ac_icon)
        timingShowRoot = root.findViewById(R.id.timing_show_root)
        timingTimeText = root.findViewById(R.id.timing_time)
        currentModelText = root.findViewById(R.id.current_model)
        currentSpeedText = root.findViewById(R.id.current_speed)
        currentWindDirectionText = root.findViewById(R.id.current_wind_direction)

        acIconView = root.findViewById(R.id.ac_icon)


        powerView = root.findViewById(R.id.switch_root)
        sweepView = root.findViewById(R.id.sweep_root)
        acModelView = root.findViewById(R.id.ac_model_root)
        tempButton = root.findViewById(R.id.temp_root)
        sleepButton = root.findViewById(R.id.sleep_root)
        timingButton = root.findViewById(R.id.timing_root)
        windDirectionButton = root.findViewById(R.id.wind_direction_icon_root)
        windSpeedButton = root.findViewById(R.id.wind_speed_root)
        moreButton = root.findViewById(R.id.more_root)


        paraShowRoot = root.findViewById(R.id.para_show_root)
        acParaRoot = root.findViewById(R.id.ac_para_root)
    }

    override fun onClick(v: View?) {
        // Dispatches on the view id; a null view or an unknown id does nothing.
        when (v?.id) {
            R.id.wind_direction_icon_root -> {
                changeWindDirect(true)
                // Reads the direction after changeWindDirect has committed, so the announcement
                // names the new direction.
                val direct = presenter?.getWindDirection() ?: -1
                v?.announceForAccessibility(
                    getString(R.string.wind_direction) + " " + CardUtils.getWindDirectionName(
                        activity, direct
                    )
                )
            }

            R.id.sweep_root -> {
                changeWindDirect(false)
                val direct = presenter?.getWindDirection() ?: -1
                v?.announceForAccessibility(getString(R.string.wind_direction) + " " + CardUtils.getWindDirectionName(activity, direct))
            }

            R.id.switch_root -> {
                // Before toggling, the timer flag is adjusted: power on with a timer calls
                // setTimingOn(false), power off with a timer calls setTimingOn(true). The state is
                // then toggled, committed and announced from the value read after commit.
                if (presenter?.isPowerOn() == true && presenter?.isTimingOn() == true) {
                    presenter?.setTimingOn(false)
                } else if (presenter?.isPowerOn() == false && presenter?.isTimingOn() == true) {
                    presenter?.setTimingOn(true)
                }

                presenter?.togglePower()
                presenter?.commitChange()
                val switch =
                    getString(if (presenter?.isPowerOn() == true) R.string.open else R.string.close)
                v?.announceForAccessibility(getString(R.string.switch_name) + " " + switch)
                refreshView()
            }

            // Goes straight to the controller without a commit or redraw.
            R.id.more_root -> controller?.showMoreButtonDialog()

            R.id.timing_root -> {
                // With a timer already set, a tap commits a setTimingOn call, redraws and shows a
                // cancel toast; without one it opens the picker in the opposite mode to the power
                // state. The announcement reads the readout text as it is when the dialog opens.
                if (presenter?.isPowerOn() == true) {
                    if (presenter?.isTimingOn() == true) {
                        presenter?.setTimingOn(false)
                        presenter?.commitChange()
                        refreshView()
                        Toast.makeText(
                            activity,
                            getString(R.string.cancel_timing_close),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        showTimingDialog(false)
                        timingTimeText?.text?.let { v?.announceForAccessibility(it) }
                    }
                } else {
                    if (presenter?.isTimingOn() == true) {
                        presenter?.setTimingOn(true)
                        presenter?.commitChange()
                        refreshView()
                        Toast.makeText(
                            activity,
                            getString(R.string.cancel_timing_open),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        showTimingDialog(true)
                        timingTimeText?.text?.let { v?.announceForAccessibility(it) }
                    }
                }
            }

            R.id.wind_speed_root -> {
                // Only the speed text is redrawn after cycling the speed, not the whole panel; -1
                // is shown as "--".
                presenter?.changeWindSpeed()
                presenter?.commitChange()
                val speed = presenter?.getWindSpeed() ?: -1
                Logger.log(TAG, "getACCurWindSpeed = ${presenter?.getWindSpeed()}")
                if (speed == -1) {
                    currentSpeedText?.text = "--"
                } else {
                    val speed = speed.toString()
                    currentSpeedText?.text = speed
                }
                val speed1 = presenter?.getWindSpeed()
                v?.announceForAccessibility(getString(R.string.wind_speed) + " " + speed1)
            }

            R.id.sleep_root -> {
                // Sleep is committed without a redraw or an accessibility announcement.
                presenter?.toggleSleep()
                presenter?.commitChange()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
        // Built here, before onCreateView, so view setup and onStart can rely on the presenter.
        controller = ACPanelPresenter(activity, arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view.
        val root = inflater.inflate(R.layout.ac_panel_fg, container, false)

        initToolbar(root)

        applyWindowColors()

        // Binding must come before initButtonListeners, which attaches to the bound fields.
        initView(root)

        initButtonListeners()

        return root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.log(TAG, "onConfigurationChanged")
    }

    override fun onPause() {
        super.onPause()
        Logger.log(TAG, "onPause")
        // Dismissing fires the dismiss listener, which clears both timing fields; the dialog is
        // not shown again on resume.
        timingDialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so support flags and state are read again after returning to the
        // panel.
        updateModelSupport()
        refreshView()
    }

    /**
     * Called through the temperature button's listener; with no presenter the result is -1.
     * Example: increaseTemp returning 25 commits, shows "25" and returns 25 to the caller.
     */
    override fun adjustTemp(add: Boolean): Int {
        val temp: Int = (if (add) presenter?.increaseTemp() else presenter?.decreaseTemp()) ?: -1
        Logger.log(TAG, "changeTemp, add = $add, temp = $temp")
        presenter?.commitChange()
        tempShowText?.text = temp.toString()
        return temp
    }
}
