/*
 * Hosts a bottom-sheet panel that previews a quick card and lets the user pick, save or cancel the
 * devices placed on it. onCreate reads the card extras from the intent and builds a
 * QuickAddDevicePresenter, or finishes at once when the card id is not positive or there are no
 * devices at all. onStart then builds the sheet and shows it, and refreshCards fills the preview
 * from the presenter's current state. When the sheet closes, dismissFinish decides whether the
 * activity ends or the presenter's multi-device dialog opens. The presenter reports back through
 * onConfirm and onCancel, and onStop finishes the activity, so it lives only while visible.
 */
package com.oplus.consumerIRApp.quickCard

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import app.ir.util.CardUtils
import app.ir.util.Logger

import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.garberex.appcompat.toolbar.COUIToolbar
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.HomeActivity
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils
import com.oplus.consumerIRApp.navigation.utils.ViewUtil
import com.oplus.consumerIRApp.quickCard.view.BaseQuickCardView
import com.oplus.consumerIRApp.quickCard.view.QuickFourFourCardView
import com.oplus.consumerIRApp.quickCard.view.QuickFourOneCardView
import com.oplus.consumerIRApp.quickCard.view.QuickFourThreeCardView
import com.oplus.consumerIRApp.quickCard.view.QuickFourTwoCardView
import com.oplus.consumerIRApp.quickCard.view.QuickNoCardView
import com.oplus.consumerIRApp.quickCard.view.QuickOneCardView
import com.oplus.consumerIRApp.quickCard.view.QuickTwoOneCardView
import com.oplus.consumerIRApp.quickCard.view.QuickTwoTwoCardView

import registry.ActivityRegistry

import ui.quickcard.QuickAddDevicePresenter

/**
 * Acts as the presenter's ChooseListener: onConfirm redraws the preview after a choice and
 * onCancel shows the sheet again.
 */
class QuickAddDeviceActivity : AppCompatActivity(), QuickAddDevicePresenter.ChooseListener {
    companion object {
        private const val TAG = "QuickAddDeviceActivity"
    }

    private var bottomSheetDialog: COUIBottomSheetDialog? = null
    private var cardPresenter: QuickAddDevicePresenter? = null

    private var cardShowContainer: ViewGroup? = null
    private var deviceNamesView: TextView? = null
    private var toolbar: COUIToolbar? = null
    private var chooseCardRoot: ConstraintLayout? = null

    // 卡片ID
    private var cardId = 0

    // 卡片需要添加的设备个数
    private var deviceNum = 0

    // 卡片参数：设备类型&卡片ID&host id
    private var cardArgs = ""

    // 卡片对应的设备类型
    private var cardType = 10000474

    // 卡片host id
    private var hostId = 10000474

    // 弹窗关闭时是否结束页面，点击选择设备时为false
    private var dismissFinish = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardId = intent.getIntExtra("cardId", 0)
        cardType = intent.getIntExtra("cardType", 10000474)
        hostId = intent.getIntExtra("hostId", 1)
        deviceNum = intent.getIntExtra("cardNum", 0)
        // Joins the three values with '&', e.g. cardType 5, cardId 12, hostId 1 gives "5&12&1";
        // the presenter receives this string along with cardType and deviceNum.
        cardArgs = "$cardType&$cardId&$hostId"
        Logger.d(
            TAG,
            "onCreate , mCardId = " + cardId + ", mDeviceType = " + cardType +
                    ",mhostId = " + hostId + ", mDeviceNum = " + deviceNum +
                    ", mcardArg = " + cardArgs
        )
        // A missing or zero cardId reads as 0, so the activity finishes without a presenter; the
        // window, registry and presenter setup below happen only for a positive id.
        if (cardId > 0) {
            setupWindowStyle()
            ActivityRegistry.getInstance().register(this)
            setTranslucent(true)
            cardPresenter = QuickAddDevicePresenter(this, this, cardArgs, cardType, deviceNum)
            // A cardNum extra of 0 or absent means the card size is unknown, so the presenter's
            // maximum count for this type is used; getCardShowView and adjustNoCardLayout both
            // pick layouts from this value.
            if (deviceNum == 0) {
                deviceNum = cardPresenter!!.getMaxCountForType()
            }
            //当前没有设备的时候会跳转到主页
            val allDevices = cardPresenter!!.getAllDevices()
            // With nothing to choose from, the user is sent to HomeActivity in a new or cleared
            // task and this activity finishes.
            if (allDevices == null || allDevices.isEmpty()) {
                val intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Lets content draw behind the status bar and navigation area; the navigation bar is made
     * transparent and its contrast scrim turned off only with gesture navigation or on an unfolded
     * device.
     */
    private fun setupWindowStyle() {
        window.statusBarColor = Color.TRANSPARENT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        if (LayoutUtils.isGestureNavigation(this) || CardUtils.isDeviceUnfolded(this)) {
            window.isNavigationBarContrastEnforced = false
            window.navigationBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Takes the inflated sheet content; if view is null every field stays null and the later safe
     * calls do nothing. Menu taps go to onMenuItemClick and taps on the card root go to
     * onCardLayoutClick.
     */
    private fun bindViews(view: View?) {
        cardShowContainer = view?.findViewById(R.id.card_show)
        deviceNamesView = view?.findViewById(R.id.device_names)
        toolbar = view?.findViewById<COUIToolbar>(R.id.toolbar)
        toolbar?.apply {
            setTitle(getString(R.string.my_controller))
            setIsTitleCenterStyle(true)
            inflateMenu(R.menu.menu_card_add)
            setOnMenuItemClickListener { item: MenuItem ->
                onMenuItemClick(item)
            }
        }
        chooseCardRoot = view?.findViewById(R.id.choose_card_device_root)
        chooseCardRoot?.setOnClickListener { view: View? ->
            onCardLayoutClick(
                view
            )
        }
    }

    /**
     * Save first asks the presenter to store the selection, then dismisses; since dismissFinish is
     * still true here, handleDismiss finishes the activity. Every item, known or not, is reported
     * as handled.
     */
    fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.save_menu) {
            cardPresenter?.saveAddedDevice()
            bottomSheetDialog?.dismiss(true)
        }
        if (item.itemId == R.id.cancel) {
            bottomSheetDialog?.dismiss(true)
        }
        return true
    }

    /**
     * Clearing the flag before dismissing makes handleDismiss open the presenter's device chooser
     * instead of finishing; handleDismiss sets it back to true.
     */
    fun onCardLayoutClick(view: View?) {
        dismissFinish = false
        bottomSheetDialog?.dismiss()
    }

    /**
     * The sheet is built and its views bound only on the first call; later calls reuse it and only
     * refresh the preview before showing it.
     */
    private fun showCardControllerDialog() {
        Logger.d(TAG, "showCardControllerDialog")
        if (bottomSheetDialog == null) {
            bottomSheetDialog =
                COUIBottomSheetDialog(this, R.style.CouiDialogDarkStyle)
            val inflate =
                LayoutInflater.from(this).inflate(R.layout.add_device_quick_layout, null, false)
            bindViews(inflate)
            bottomSheetDialog?.apply {
                //Diff UI
                if (CardUtils.isDeviceUnfolded(context)) {
                    //展开态UI
                    var layoutParams: ConstraintLayout.LayoutParams =
                        chooseCardRoot?.layoutParams as ConstraintLayout.LayoutParams
                    // On an unfolded screen the panel gets fixed dimensions from resources and a
                    // 44 dp bottom margin under the card root; otherwise it opens at maximum
                    // height with a coloured navigation bar.
                    layoutParams.bottomMargin = ViewUtil.dpToPx(44)
                    chooseCardRoot?.layoutParams = layoutParams
                    getResources()?.let {
                        setWidth(it.getDimension(R.dimen.default_dp_486).toInt())
                    }
                    getResources()?.let {
                        setHeight(it.getDimension(R.dimen.default_dp_623).toInt())
                    }
                    setNavColor(Color.TRANSPARENT)
                } else {
                    //非展开态UI
                    setIsShowInMaxHeight(true)
                    setNavColor(getColor(R.color.card_device_bg))
                }
                setContentView(inflate)
                setPanelBackground(ColorDrawable(getColor(R.color.card_device_bg)))
                //弹窗关闭后根据dismissFinish决定是否结束页面
                setOnDismissListener { dialogInterface: DialogInterface? ->
                    onDialogDismiss(dialogInterface)
                }
                // The listener always returns true, marking each touch outside the panel as
                // consumed.
                setOutSideViewTouchListener { view: View?, event: MotionEvent? ->
                    onOutsideTouch(
                        view, event
                    )
                }
                // Hides the drag handle when the panel has one and turns off dragging, so the
                // sheet can only be closed through the menu or the card tap.
                val dragableLinearLayout = dragableLinearLayout
                var dragableLayoutDragView: View? = null
                if (dragableLinearLayout != null) {
                    dragableLayoutDragView = dragableLinearLayout.dragView
                }
                if (dragableLayoutDragView != null) {
                    dragableLayoutDragView.visibility = View.GONE
                }
                behavior.isDraggable = false
            }
        }
        // Runs on every show so the preview and names match the presenter's current selection.
        refreshCards()
        bottomSheetDialog?.show()
    }

    fun onDialogDismiss(dialog: DialogInterface?) {
        handleDismiss()
    }

    fun onOutsideTouch(view: View?, event: MotionEvent?): Boolean {
        return true
    }

    override fun onConfirm() {
        refreshCards()
    }

    private fun refreshCards() {
        cardShowContainer?.removeAllViews()
        cardShowContainer?.addView(getCardShowView())
        deviceNamesView?.text = getDeviceNamesText()
        Logger.d(TAG, "mCareView = $cardShowContainer" + " , mDeviceNames  = " + getDeviceNamesText())
    }

    /**
     * Called when the chooser is cancelled; it shows the sheet again, which was dismissed without
     * finishing when the chooser opened.
     */
    override fun onCancel() {
        bottomSheetDialog?.show()
    }

    override fun onStart() {
        super.onStart()
        showCardControllerDialog()
    }

    /**
     * Leaving the screen ends the activity, so a later return starts over from onCreate rather
     * than resuming.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    /**
     * The flag is true for save, cancel and any other close, so these finish; it is false only
     * after onCardLayoutClick.
     */
    private fun handleDismiss() {
        Logger.d(
            TAG, "mDismissFinish = " + dismissFinish
        )
        if (dismissFinish) {
            finish()
        } else {
            cardPresenter?.showMultiDeviceDialog()
            dismissFinish = true
        }
    }

    /**
     * Chooses the preview from card capacity and filled count, e.g. deviceNum 4 with 3 devices
     * gives QuickFourThreeCardView, deviceNum 2 with 1 gives QuickTwoOneCardView, and deviceNum 4
     * with 5 falls back to QuickFourOneCardView. A null or empty list, or any other capacity such
     * as 3, gives QuickNoCardView. The list, even when null, is passed to setDeviceInfo.
     */
    private fun getCardShowView(): View {
        Logger.d(TAG, "getCardShowView")
        val cardDevices = cardPresenter?.getCardDevices()
        Logger.d(TAG, "getCardShowView mDeviceNum = $deviceNum")
        var view: BaseQuickCardView
        if (cardDevices == null || cardDevices.size == 0) {
            view = QuickNoCardView(this)
        } else {
            when (deviceNum) {
                1 -> {
                    view = QuickOneCardView(this)
                }
                2 -> {
                    if (cardDevices.size == 1) {
                        view = QuickTwoOneCardView(this)
                    } else {
                        view = QuickTwoTwoCardView(this)
                    }
                }
                4 -> {
                    when (cardDevices.size) {
                        1 -> view = QuickFourOneCardView(this)
                        2 -> view = QuickFourTwoCardView(this)
                        3 -> view = QuickFourThreeCardView(this)
                        4 -> view = QuickFourFourCardView(this)
                        else -> {
                            view = QuickFourOneCardView(this)
                        }
                    }
                }
                else -> {
                    view = QuickNoCardView(this)
                }
            }
        }
        view.setDeviceInfo(cardDevices)
        if (view is QuickNoCardView) {
            adjustNoCardLayout(view)
        }
        return view as View
    }

    /**
     * Joins names with "; " and no trailing separator, e.g. ["TV", "Fan", "AC"] becomes "TV; Fan;
     * AC"; a single name is returned as is, and a null or empty list yields the no_choose string.
     */
    private fun getDeviceNamesText(): String {
        var deviceNames = ""
        val names: ArrayList<String>? = cardPresenter?.getDeviceNames()
        if (names == null || names.isEmpty()) {
            deviceNames = getString(R.string.no_choose)
        } else {
            val sb = StringBuilder()
            for (i in 0 until names.size - 1) {
                sb.append(names[i]).append("; ")
            }
            sb.append(names[names.size - 1])
            deviceNames = sb.toString()
        }
        return deviceNames
    }

    /**
     * Sizes the empty preview to the card capacity: 1, or any capacity other than 2 and 4, gets
     * 144x54 dp with no image; 2 gets 144x144 dp and 4 gets 308x144 dp, both with the image shown.
     */
    fun adjustNoCardLayout(noCardView: QuickNoCardView) {
        var layoutParams: LinearLayout.LayoutParams = noCardView.getClLayoutParams()
        when (deviceNum) {
            1 -> {
                layoutParams.width = resources.getDimensionPixelOffset(R.dimen.default_dp_144)
                layoutParams.height = resources.getDimensionPixelOffset(R.dimen.default_dp_54)
                noCardView.setImageVisible(false)
            }
            2 -> {
                layoutParams.width = resources.getDimensionPixelOffset(R.dimen.default_dp_144)
                layoutParams.height = resources.getDimensionPixelOffset(R.dimen.default_dp_144)
                noCardView.setImageVisible(true)
            }
            4 -> {
                layoutParams.width = resources.getDimensionPixelOffset(R.dimen.default_dp_308)
                layoutParams.height = resources.getDimensionPixelOffset(R.dimen.default_dp_144)
                noCardView.setImageVisible(true)
            }
            else -> {
                layoutParams.width = resources.getDimensionPixelOffset(R.dimen.default_dp_144)
                layoutParams.height = resources.getDimensionPixelOffset(R.dimen.default_dp_54)
                noCardView.setImageVisible(false)
            }
        }
        // The changed params are written back so the new size takes effect.
        noCardView.setClLayoutParams(layoutParams)
    }
}
