/*
 * Shows a bottom-sheet panel over a translucent activity for adding devices to one card, and all
 * card data comes from a CardAddPresenter. onCreate reads a positive card id, builds the
 * presenter, and opens HomeActivity instead when the card has no devices. onStart builds the
 * dialog once, refreshes the card view and device names from the presenter, and shows it. The
 * presenter calls back through onCardsChanged and showCardDialog. Every dismissal goes to
 * handleDismiss, where dismissFinish decides between finishing the activity and asking the
 * presenter to choose devices.
 */
package com.oplus.consumerIRApp.card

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
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.ir.util.Logger
import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.garberex.appcompat.toolbar.COUIToolbar
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.HomeActivity
import com.oplus.consumerIRApp.navigation.defView.BaseCardView
import com.oplus.consumerIRApp.navigation.defView.NoCardView
import com.oplus.consumerIRApp.navigation.defView.OneCardView
import com.oplus.consumerIRApp.navigation.defView.TwoCardView
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils
import com.oplus.consumerIRApp.navigation.utils.ViewUtil
import cards.CardAddPresenter
import cards.CardAddPresenter.CardAddListener
import registry.ActivityRegistry

class CardAddDeviceActivity : AppCompatActivity(), CardAddListener {
    private var presenter: CardAddPresenter? = null
    private var dialog: COUIBottomSheetDialog? = null
    /**
     * Read from the "cardId" extra and 0 when it is missing; any value up to 0 finishes the
     * activity at once.
     */
    private var cardId: Int = 0
    private var cardContainer: ViewGroup? = null // 卡片展示区域
    private var deviceNamesView: TextView? = null   // 设备名称区域
    private var toolbar: COUIToolbar? = null    // 工具栏
    private var rootLayout: ConstraintLayout? = null // 选择设备的布局
    /**
     * When true, a dismissal finishes the activity. Only a tap on the choose-device layout sets it
     * to false, and handleDismiss sets it back after one use.
     */
    private var dismissFinish: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardId = intent.getIntExtra("cardId", 0)
        Logger.debug("CardAddDeviceActivity", "onCreate , mCardId = $cardId, bundle = ${intent.extras}, intent = ${intent}")

        // Calling finish() inside onCreate skips onStart, so no dialog is built on either exit
        // path and presenter stays null when the id is invalid.
        if(cardId > 0) {
            applyWindowStyle()
            ActivityRegistry.getInstance().register(this)
            setTranslucent(true)

            val cardPresenter = CardAddPresenter(this, this, cardId)
            presenter = cardPresenter
            var deviceList = cardPresenter.getCardDevices()
            if(deviceList == null || deviceList.size <= 0) {  // 当前卡片上没有设备时跳转到首页
                val intent = Intent(this, HomeActivity::class.java)
                // NEW_TASK with CLEAR_TOP brings an existing HomeActivity to the front and clears
                // the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        } else {
            finish()
        }
    }
    override fun onStart() {
        super.onStart()
        showCardControllerDialog()
    }

    /**
     * Finishing on every stop means that leaving the screen ends the activity, and the dialog is
     * built again on the next launch.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    private fun onDialogDismissed(dialog: DialogInterface?) {
        handleDismiss()
    }

    /**
     * Save and cancel both end with dismiss(true), which passes through handleDismiss and finishes
     * the activity while dismissFinish is true; every item is reported as handled.
     */
    private fun handleToolbarMenu(item: MenuItem): Boolean {
        if(item.itemId == R.id.save_menu) {
            // 保存此时显示的设备信息
            presenter?.save()
            dialog?.dismiss(true)
        }
        if(item.itemId == R.id.cancel) {
            dialog?.dismiss(true)
        }
        return true
    }

    private fun onChooseLayoutClick(view: View) {
        // Set before dismiss() so the dismiss listener calls chooseDevices instead of finishing.
        dismissFinish = false
        dialog?.dismiss()
    }

    /**
     * Always returns true, reporting each touch outside the panel as handled.
     */
    private fun onOutsideTouch(view: View?, event: MotionEvent?): Boolean {
        return true
    }

    private fun applyWindowStyle() {
        window.statusBarColor = Color.TRANSPARENT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // The navigation bar is made transparent only with gesture navigation or on a large
        // screen.
        if(LayoutUtils.isGestureNavigation(this)  || LayoutUtils.isLargeScreen(this)) {
            window.isNavigationBarContrastEnforced = false
            window.navigationBarColor = Color.TRANSPARENT
        }
    }

    /**
     * 显示卡片控制器的界面
     */
    fun showCardControllerDialog() {
        Logger.debug("CardAddDeviceActivity", "showCardControllerDialog")
        // Built only on the first call; later calls skip to refreshing and showing the same
        // dialog.
        if(dialog == null) {
            dialog = COUIBottomSheetDialog(this, R.style.CouiDialogDarkStyle)
            var view = LayoutInflater.from(this).inflate(R.layout.add_device_show_layout, null, false)
            bindViews(view)
            dialog?.let {
                if(LayoutUtils.isLargeScreen(it.context)) {
                    // The cast requires the inflated layout to contain choose_card_device_root,
                    // because a null rootLayout fails it.
                    val params = rootLayout?.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = ViewUtil.dpToPx(44)
                    rootLayout?.layoutParams = params
                    this@CardAddDeviceActivity.resources?.let { res ->
                        it.setWidth(res.getDimension(R.dimen.default_dp_523).toInt())
                    }
                    this@CardAddDeviceActivity.resources?.let { res ->
                        it.setHeight(res.getDimension(R.dimen.default_dp_623).toInt())
                    }
                    it.setNavColor(Color.TRANSPARENT)

                } else {
                    this@CardAddDeviceActivity.resources?.let { res ->
                        it.setHeight(res.getDimension(R.dimen.default_dp_570).toInt())
                    }
                    it.setNavColor(getColor(R.color.card_device_bg))
                }
                it.setContentView(view)
                it.setPanelBackground(ColorDrawable(getColor(R.color.card_device_bg)))
                it.setOnDismissListener {
                        di -> onDialogDismissed(di)
                }

                it.setOutSideViewTouchListener { view, event ->
                        onOutsideTouch(view, event)
                }
                it.dragableLinearLayout?.let { panel ->
                    panel.dragView?.visibility = View.GONE
                }
                // Dragging is turned off together with hiding the drag view, so the panel cannot
                // be moved by hand.
                it.behavior.isDraggable = false
            }
        }
        // Runs on every show, so a shown dialog always reflects the presenter's current devices.
        refreshCardView()
        dialog?.show()
    }

    fun bindViews(view: View?) {
        // 卡片展示区域
        cardContainer = view?.findViewById(R.id.card_show)
        // 设备名称
        deviceNamesView = view?.findViewById(R.id.device_names)
        // 工具栏
        toolbar = view?.findViewById<COUIToolbar>(R.id.toolbar)
        toolbar?.title = getString(R.string.my_controller); // 设置toolbar的标题
        toolbar?.setIsTitleCenterStyle(true); // 设置toolbar的标题居中
        toolbar?.inflateMenu(R.menu.menu_card_add)
        toolbar?.setOnMenuItemClickListener { item -> handleToolbarMenu(item) }
        // 选择设备的布局
        rootLayout = view?.findViewById<ConstraintLayout>(R.id.choose_card_device_root)
        rootLayout?.setOnClickListener {
                v -> onChooseLayoutClick(v)
        }
    }

    /**
     * 根据已添加设备的数量创建卡片视图
     */
    fun createCardShowView(): View {
        val existDevices = presenter?.getAddedDevices()
        Logger.debug("CardAddDeviceActivity", "getCardShowView addDevices = $existDevices")
        // Null or 0 devices gives NoCardView, 1 gives OneCardView and 2 gives TwoCardView, while 3
        // or more also fall back to NoCardView.
        val view: BaseCardView = if (null == existDevices || existDevices.size == 0) {
            NoCardView(this)
        } else {
            when (existDevices.size) {
                1 -> OneCardView(this)
                2 -> TwoCardView(this)
                else -> NoCardView(this)
            }
        }
        // The list is passed on as it is, even when it is null.
        view.setDeviceInfo(existDevices)
        return view
    }

    /**
     * 加载刷新卡片以及设备的区域
     */
    fun refreshCardView() {
        // Clearing first keeps exactly one card view in the container.
        cardContainer?.removeAllViews()
        cardContainer?.addView(createCardShowView())
        // 显示设备名称
        deviceNamesView?.text = getDeviceNamesText()
        // getDeviceNamesText is called a second time here only for the log.
        Logger.debug("CardAddDeviceActivity", "mCareView = ${cardContainer} , mDeviceNames  = ${getDeviceNamesText()}")
    }

    override fun onCardsChanged() {
        // 刷新卡片区域
        refreshCardView()
    }

    /**
     * Shows the dialog again only if onStart has already built it; before that this does nothing.
     */
    override fun showCardDialog() {
        // 显示卡片控制区域
        dialog?.show()
    }
    /* 返回设备名称的字段 */
    fun getDeviceNamesText(): String {
        var currentDevices: MutableList<String>? = presenter?.getDeviceNames()
        if(currentDevices != null && currentDevices.size != 0) {
            val sb = StringBuilder()
            // Each name except the last gets "; " appended, so ["TV", "Fan", "AC"] becomes "TV;
            // Fan; AC" and a single name stands alone.
            var length = currentDevices.size - 1
            var index: Int = 0
            while (index < length) {
                sb.append(currentDevices.get(index)).append("; ")
                    index++
            }
            sb.append(currentDevices.get(currentDevices.size - 1))
            return sb.toString()
        } else {
            // An empty or missing list shows the no_choose string instead.
            return getString(R.string.no_choose)
        }
    }

    fun handleDismiss() {
        Logger.debug("CardAddDeviceActivity", "mDismissFinish = $dismissFinish")
        if(dismissFinish) {
            // 结束该Activity
            finish()
        } else {
            // 点击了选择设备的布局后关闭弹窗
            presenter?.chooseDevices()
            // Reset so that the next dismissal, such as one from save or cancel, finishes the
            // activity again.
            dismissFinish = true
        }
    }

    companion object
}
