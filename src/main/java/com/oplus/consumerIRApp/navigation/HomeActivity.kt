/*
 * Runs the home screen of an infrared remote app: a collapsing toolbar over a two-column grid of
 * saved device cards, an empty-state view, a floating add button and the dialogs around them.
 * onCreate builds the views in a fixed order (toolbar, then presenter, then list, then button)
 * because the list hands its adapter to the presenter created just before it. HomePagePresenter
 * owns the device list and record count. The activity asks it to refresh on resume, then reads
 * mRecordCount off the main thread to pick the subtitle and to choose between the list and the
 * empty page. EventBus string messages link this screen with others, and the shared DeviceIcons
 * flags decide whether opening a panel or adding a device first needs confirmation on unfolded
 * devices.
 */
package com.oplus.consumerIRApp.navigation

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ir.util.AppInitializer
import app.ir.util.AppStateStore
import app.ir.util.BackCallbackManager
import app.ir.util.CardUtils
import app.ir.util.DeviceIcons
import util.DeviceStore
import app.ir.util.DialogUtil
import util.IntentTimeUtil
import app.ir.util.Logger as AppLog
import app.ir.util.PreferenceUtil
import app.ir.util.StringHolder
import app.ir.util.KkDbManager
import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import com.garberex.appcompat.rotateview.COUIRotateView
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.COUICollapsableAppBarLayout
import com.google.android.material.appbar.COUICollapsingToolbarLayout
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.databinding.HomeMainViewBinding
import com.oplus.consumerIRApp.navigation.adapter.DeviceCardAdapter
import com.oplus.consumerIRApp.navigation.defView.FeedbackFloatingButton
import com.oplus.consumerIRApp.navigation.dragView.HomeCardRecyclerView
import com.oplus.consumerIRApp.qrScan.CaptureActivity
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils
import presenter.HomePagePresenter
import registry.ActivityRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import color.ColorMixer
import theme.ThemeColorUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import statistics.EventTracker
import kotlin.math.abs

/**
 * 入口页，上下滑展开、收起状态栏，以及下面的 RecycleView 展示
 */
class HomeActivity : BaseActivity(),
    HomePagePresenter.ControlListener, DeviceCardAdapter.CardListener {

    /**
     * Fraction of the app bar's scroll range that is collapsed, from 0 when fully expanded to 1
     * when fully collapsed; only the offset listener in initToolbar writes it.
     */
    private var scrollRatio = 0f

    /**
     * Assigned in initRecyclerView, which runs from onCreate and again from reloadPage; each run
     * replaces it with a new instance and hands that one to the presenter.
     */
    private lateinit var cardAdapter: DeviceCardAdapter
    private var layoutManager: GridLayoutManager? = null

    /**
     * The no-IR-support dialog; its dismiss listener finishes the activity.
     */
    private var supportDialog: AlertDialog? = null
    private var supportDialogBuilder: COUIAlertDialogBuilder? = null
    /**
     * Delete-confirmation dialog and its builder; dismissDialogs clears both, so each
     * showDeleteDialog call starts from a new builder.
     */
    private var deleteDialog: AlertDialog? = null
    private var deleteDialogBuilder: COUIAlertDialogBuilder? = null

    /**
     * Set in initPresenter during onCreate; every use goes through a safe call, so with no
     * presenter, refreshes and counts are skipped and checkSupportDialog treats the SDK as
     * unavailable.
     */
    private var presenter: HomePagePresenter? = null
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var binding: HomeMainViewBinding
    private lateinit var backCallbackManager: BackCallbackManager

    /**
     * True while the grid is in drag-to-reorder mode, as reported by the HomeCardRecyclerView
     * callback; while it holds, updateSubTitle shows the ranking hint instead of the device count.
     */
    private var editMode = false

    /**
     * Looked up on first access, which must come after setContentView in onCreate; otherwise
     * findViewById returns null and the non-null type throws.
     */
    private val collapsingToolbar: COUICollapsingToolbarLayout by lazy {
        findViewById<COUICollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
    }
    private val appBarLayout: COUICollapsableAppBarLayout by lazy {
        findViewById<COUICollapsableAppBarLayout>(R.id.appBarLayout)
    }
    /**
     * Reads from binding, so touching this before onCreate inflates the binding throws
     * UninitializedPropertyAccessException.
     */
    private val recyclerView: HomeCardRecyclerView by lazy { binding.recyclerView }
    private val toolbar: COUIToolbar by lazy { findViewById<COUIToolbar>(R.id.toolbar) }
    /**
     * Subtitle view inside the collapsing app bar; updateSubTitle and setSubTitleTextView set its
     * color, size and text.
     */
    private val subtitleView: TextView by lazy {
        findViewById<TextView>(R.id.coui_appbar_subtitle_content)
    }
    private val floatingButton: FeedbackFloatingButton by lazy { binding.addFloatingButton }
    private val emptyPageRoot: FrameLayout by lazy { binding.emptyPageRoot }
    private val rootView: CoordinatorLayout by lazy { binding.rootView }
    private val emptyPageContext: RelativeLayout by lazy { binding.emptyPageContext }
    private val emptyPage: ImageView by lazy { binding.emptyPage }
    private val addDeviceHelpText: TextView by lazy { binding.addDeviceHelp }
    private val noDeviceText: TextView by lazy { binding.noDevice }
    private val homeSplitLine: View by lazy { binding.homeSplitLine }

    /* ----------------------------------- 生命周期 ----------------------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.debug("HomeActivity", "onCreate")

        // 应用程序初始化
        AppInitializer.init(this)

        // 记录当前的 Activity
        ActivityRegistry.getInstance().register(this)
        // Registered before the views are built, so onGetMessage can receive messages from then
        // on; onDestroy unregisters.
        EventBus.getDefault().register(this)
        sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)

        // The content must be set before any lazy view property above is read.
        binding = HomeMainViewBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        LayoutUtils.applyWindowInsets(this, rootView)

        // initViews must come before checkSupportDialog, because that check reads presenter, which
        // initViews creates; without a presenter the no-support dialog would always appear.
        initViews()
        checkSupportDialog()
        // A launch intent that carries the id of an existing device opens that device's control
        // panel at once.
        handleLaunchIntent(intent)

        // The back callback finishes the activity; onDestroy releases the manager.
        backCallbackManager = BackCallbackManager(this) {
            AppLog.debug("HomeActivity", "OnBackInvokedCallback:finish")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.debug("HomeActivity", "onDestroy")

        // Posted before unregistering; this activity's own handler acts only on refresh and
        // dismiss, so it ignores this value itself.
        EventBus.getDefault().post(
            StringHolder.create("page_statement_finish_activity")
        )

        backCallbackManager.release()

        // The support dialog reference is dropped here; dismissDialogs closes only the DialogUtil
        // dialog and the delete dialog.
        supportDialog = null
        dismissDialogs()
        //取消 eventBus 注册
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Unfolded: currentSpeed copies currentMode and the split line shows. Folded: currentSpeed
        // becomes -1, the same default onStateSaved reads for a missing DEVICE_DID, and the line
        // hides.
        if (CardUtils.isDeviceUnfolded(this)) {
            DeviceIcons.currentSpeed = DeviceIcons.currentMode
            homeSplitLine.visibility = View.VISIBLE
        } else {
            DeviceIcons.currentSpeed = -1
            homeSplitLine.visibility = View.GONE
        }
        AppLog.debug(
            "HomeActivity",
            " onResume uimode = ${resources.configuration.uiMode}" +
                    " , Resouse = ${Resources.getSystem().configuration.uiMode}"
        )
        // Overwrites this activity's uiMode with the system value, so resources resolved
        // afterwards follow the current system night mode.
        resources.configuration.uiMode = Resources.getSystem().configuration.uiMode
        // Passes null to the adapter before the presenter is asked to refresh the list.
        cardAdapter.setDevices(null)
        presenter?.refreshList()
        presenter?.setupToolbar()
        updateSubTitle()
        updateEmptyPage()
        // Resets all four showing flags, treating a return to this screen as none of those screens
        // being in front.
        AppStateStore.setRecognizeShowing(this, false)
        AppStateStore.setScanShowing(this, false)
        AppStateStore.setLearnShowing(this, false)
        AppStateStore.setPanelShowing(this, false)
        // Runs on every resume: while user_notice_dialog_show is false the statement page opens
        // each time, and once it is true the presenter's initRemote runs instead.
        checkStatementDialog()
    }

    override fun onPause() {
        super.onPause()
        AppLog.debug("HomeActivity", "onPause")
        dismissDialogs()
        dismissDeleteDialogIfShowing()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        AppLog.debug("HomeActivity", "onNewIntent")
        // A null intent is ignored; any other goes through the same entrance tracking and
        // device-panel jump as at creation.
        intent?.let { handleLaunchIntent(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        AppLog.debug("HomeActivity",
            "onActivityResult requestCode=$requestCode resultCode=$resultCode")
        // 1 是声明页的请求码
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK from the statement page closes the home screen as well; any other result
            // leaves it open, and the next onResume checks the preference again.
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Registers this activity with ActivityRegistry again after the configuration change.
        ActivityRegistry.getInstance().register(this)
        AppLog.debug(
            "HomeActivity",
            "onConfigurationChanged, ${newConfig.uiMode}" +
                    " , resource uimode = ${resources.configuration.uiMode}" +
                    " , Resouse = ${Resources.getSystem().configuration.uiMode}"
        )
        // Both this activity's configuration and the system Resources configuration take the new
        // uiMode, so later lookups agree.
        resources.configuration.uiMode = newConfig.uiMode
        Resources.getSystem().configuration.uiMode = newConfig.uiMode

        // reloadPage runs on lifecycleScope after a 20 ms delay, so it is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            delay(20)
            reloadPage()
        }
    }

    /* ---------------------------------- 工具栏 ---------------------------------- */

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Unfolded devices use a separate menu resource.
        if (CardUtils.isDeviceUnfolded(this)) {
            menuInflater.inflate(R.menu.home_menu_unfold, menu)
        } else {
            menuInflater.inflate(R.menu.home_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.setting -> startActivity(Intent(this, ApplicationSettingActivity::class.java))
            // Argument 1 routes jumpRecognizeActivity to the QR scan page.
            R.id.add_scan_device -> jumpRecognizeActivity(1)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        AppLog.debug("HomeActivity", "onPrepareOptionsMenu")
        // The presenter reapplies its toolbar setup each time the menu is prepared.
        presenter?.setupToolbar()
        return super.onPrepareOptionsMenu(menu)
    }

    /* --------------------------------- EventBus --------------------------------- */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(msg: StringHolder) {
        AppLog.debug("HomeActivity", "onGetMessage:${msg.value}")
        // AppInitializer.init runs for every message, before the value is checked.
        AppInitializer.init(this)
        // Only refresh and dismiss are acted on, each only on an unfolded device; any other value
        // is just logged.
        when (msg.value) {
            "refresh" -> if (CardUtils.isDeviceUnfolded(this)) {
                refreshAll()
            }
            "dismiss" -> {
                if (CardUtils.isDeviceUnfolded(this)) {
                    toolbar.dismissPopupMenus()
                }
            }
        }
    }

    override fun onUiModeChanged(newMode: Int) {
        super.onUiModeChanged(newMode)
    }

    /* ------------------------------ ControlListener ------------------------------ */

    override fun onControlReset() {
        // Broadcasts finish to all EventBus subscribers.
        EventBus.getDefault().post(StringHolder.create("finish"))
    }

    override fun onStateSaved(data: Bundle) {
        // Returns early when the bundle's DEVICE_DID equals currentSpeed. Example: folded,
        // currentSpeed is -1, so a bundle without DEVICE_DID also reads -1 and nothing opens.
        if (DeviceIcons.currentSpeed == data.getInt("DEVICE_DID", -1)) {
            return
        }
        // With keyFlag set on an unfolded device the user must confirm leaving first;
        // showTouchErrorDialog clears keyFlag before it opens the panel.
        if (DeviceIcons.keyFlag == true && CardUtils.isDeviceUnfolded(this)) {
            showTouchErrorDialog(data)
        } else {
            openControllerPanel(data)
        }
    }

    override fun onSaveState(outState: Bundle) {
        presenter?.saveState(outState)
    }

    override fun onItemPressedState(isPressed: Boolean) {
        AppLog.debug("HomeActivity", "onItemPressedState itemPressed=$isPressed")
        // Disables the add button while a card is held down.
        floatingButton.isEnabled = !isPressed
    }

    /* -------------------------------- 列表卡片控制 -------------------------------- */

    override fun onStartDrag(entity: UserDevice, holder: RecyclerView.ViewHolder) {
        // If the recycler view has no itemTouchHelper, the drag request is dropped.
        binding.recyclerView.itemTouchHelper?.startDrag(holder)
    }

    override fun onCardMenuShow(entity: UserDevice) {
        AppLog.debug("HomeActivity", "onCardMenuShow")
    }

    override fun onCardMenuClick(id: Int, entity: UserDevice) {
        AppLog.warn("HomeActivity", "click device card menu, type:$id")
        // Only menu id 1 is handled; any other id is just logged.
        if (id == 1) { //删除
            AppLog.warn("HomeActivity", "click device delete")
            showDeleteDialog(entity)
        }
    }

    private fun initViews() {
        // Order matters: initRecyclerView gives the new adapter to presenter, which initPresenter
        // must already have created.
        initToolbar()
        initPresenter()
        initRecyclerView()
        initFloatingButton()
    }

    private fun initToolbar() {
        val title: String = getString(R.string.entry_name)
        setCollapsingTitle(title)
        // The toolbar's own title is drawn fully transparent, so only the collapsing layout's
        // title shows.
        toolbar.setTitleTextColor(Color.argb(0, 0, 0, 0))
        toolbar.titleMarginStart = 0
        toolbar.setIsTitleCenterStyle(false)
        setSupportActionBar(toolbar)

        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout1: AppBarLayout?, i: Int) {
                appBarLayout1?.let {
                    // A zero range would divide by zero, so the update is skipped.
                    if (appBarLayout1.totalScrollRange == 0) return
                    // The offset is 0 when expanded and negative as the bar collapses. Example:
                    // offset -60 with range 120 gives 0.5.
                    val tmp: Float = abs(i).toFloat() / appBarLayout1.totalScrollRange
                    if (scrollRatio == tmp) {
                        return
                    } else {
                        scrollRatio = tmp
                    }
                }
            }
        })

        (collapsingToolbar.iconView as? COUIRotateView)?.let {
            it.apply {
                setOnClickListener {
                    e()
                }
            }
        }
    }

    private fun initPresenter() {
        // The activity goes in as context and as the last argument, and is also set as
        // controlListener, so onControlReset and onStateSaved calls come back here.
        val homePagePresenter =
            HomePagePresenter(this, toolbar, collapsingToolbar, supportActionBar, this)
        presenter = homePagePresenter
        homePagePresenter.setupToolbar()
        homePagePresenter.controlListener = this
    }

    private fun initRecyclerView() {
        ViewCompat.setNestedScrollingEnabled(recyclerView, true)
        layoutManager = GridLayoutManager(this, 2)
        // Each call builds a new adapter, and the observer below is registered on that new
        // instance.
        cardAdapter = DeviceCardAdapter(this)
        cardAdapter.setCardListener(this)
        recyclerView.adapter = this.cardAdapter
        // After any insert the list scrolls to position 0.
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
        cardAdapter.registerAdapterDataObserver(observer)

        // The first callback reorders the data after a drag; the second records edit mode and
        // redraws the subtitle.
        binding.recyclerView.setDragCallbacks(::onCardItemDragged) { isEditMode ->
            AppLog.debug("HomeActivity", "isEditMode=$isEditMode")
            editMode = isEditMode
            updateSubTitle()
        }

        // The presenter fills this adapter, so it has to be reassigned each time the adapter is
        // replaced.
        presenter?.adapter = cardAdapter
    }

    private fun initFloatingButton() {
        floatingButton.setFloatingButtonClickListener {
            // Same keyFlag and unfolded guard as onStateSaved: confirm first, then post
            // finish_activity and open the recognize page.
            if (DeviceIcons.keyFlag == true && CardUtils.isDeviceUnfolded(this)) {
                AppLog.debug("HomeActivity", "createToucheErrorDialog")
                DialogUtil.showDialog(this@HomeActivity,
                    getString(R.string.exit_add_device),
                    getString(R.string.exit_add_device_hint),
                    getString(R.string.cancel),
                    getString(R.string.quit)) {
                    run {
                        AppLog.debug("HomeActivity", "PositiveButton Click")
                        EventBus.getDefault().post(
                            StringHolder.create("finish_activity")
                        )
                        jumpRecognizeActivity(0)
                    }
                }
            } else {
                // finish_activity is posted before the recognize page starts.
                EventBus.getDefault().post(
                    StringHolder.create("finish_activity")
                )
                jumpRecognizeActivity(0)
            }
        }
        // Accessibility label for the main add button.
        floatingButton.mainFloatingButton.contentDescription = getString(R.string.adding)
    }

    private fun checkSupportDialog() {
        val isSupport = presenter?.isSdkAvailable
        AppLog.debug("HomeActivity", "isShowSupportDialog isSupport = " +
                isSupport + ", mPresenter = ${presenter != null}")

        // A null presenter or a null isSdkAvailable counts as unsupported, so the dialog appears
        // and dismissing it finishes the activity.
        if (isSupport != true) {
            showNoSupportDialog()
        }
    }

    private fun handleLaunchIntent(intent: Intent) {
        // Any Exception thrown by the tracking or the device lookup is caught and only logged, so
        // onCreate and onNewIntent carry on.
        try {
            val builder = EventTracker(this).event("event_launch_entrance")
            val launcherEntrance: String?
            if (TextUtils.equals(intent.action, Intent.ACTION_MAIN)) {
                launcherEntrance = "desktop"
                AppLog.debug("HomeActivity", "launcherEntrance = desktop")
                builder.param("data_launch_entrance", launcherEntrance).send()
            } else {
                launcherEntrance = intent.getStringExtra("launch_entrance")
                AppLog.debug("HomeActivity", "launcherEntrance = $launcherEntrance")
                launcherEntrance?.let {
                    builder.param("data_launch_entrance", it)
                        .send()
                }
            }

            // A missing DEVICE_DID reads as -1 and is still passed to deviceExist; when that
            // returns true, the device details are copied into a ControllerPanelActivity intent.
            if (DeviceStore.deviceExist(intent.getIntExtra("DEVICE_DID", -1))) {//是否存在该设备
                AppLog.debug("HomeActivity", "device exist")
                val deviceName = intent.getStringExtra("DEVICE_NAME")
                val deviceDid = intent.getIntExtra("DEVICE_DID", -1)
                val deviceType = intent.getIntExtra("DEVICE_TYPE", -1)
                val insertTime = IntentTimeUtil.getInsertTime(intent)
                AppLog.debug(
                    "HomeActivity",
                    "deviceName = $deviceName deviceDid = $deviceDid " +
                            "deviceType = $deviceType insertTime = $insertTime"
                )
                val i = Intent(this, ControllerPanelActivity::class.java)
                i.putExtra("DEVICE_NAME", deviceName)
                i.putExtra("DEVICE_DID", deviceDid)
                i.putExtra("DEVICE_TYPE", deviceType)
                // Unlike openControllerPanel, this path also forwards the insert time.
                i.putExtra("DEVICE_INSERT_TIME", insertTime)
                startActivity(i)
            }
        } catch (e: Exception) {
            AppLog.debug("HomeActivity", "launcherEntrance Exception")
        }
    }

    /**
     * @param arg 0 打开识别页，1 打开扫码页
     */
    private fun jumpRecognizeActivity(arg: Int) {
        AppLog.debug("HomeActivity", "jumpRecognizeActivity")
        // While the online button preference is off, the user is asked to turn it on first, and
        // showOpenOnlineDialog then starts the same target through the presenter.
        val isOffLine = !KkDbManager.isOnlineButtonEnabled(this)
        AppLog.warn("HomeActivity", "isOffLine: $isOffLine")
        if (isOffLine) {
            showOpenOnlineDialog(arg)
        } else {
            // While online, any argument other than 0 or 1 does nothing.
            when (arg) {
                1 -> {
                    val intent1 = Intent(this, CaptureActivity::class.java)
                    startActivity(intent1)
                }
                0 -> {
                    val intent2 = Intent(this, RecognizeActivity::class.java)
                    startActivity(intent2)
                }
            }
        }
    }

    /**
     * Moves the entry at fromPos to toPos in the presenter's list, then sets every rank to its new
     * index and saves each one. Example: A,B,C moved from 0 to 2 gives B,C,A with ranks 0,1,2.
     */
    private fun onCardItemDragged(entity1: Int, entity2: Int) {
        AppLog.debug("HomeActivity", "onCardItemDragged fromPos=$entity1, toPos=$entity2")
        val devices = presenter?.allDevices
        // A null list skips the reorder; an out-of-range position makes removeAt or add throw
        // IndexOutOfBoundsException.
        devices?.let {
            val dev = devices[entity1]
            devices.removeAt(entity1)
            devices.add(entity2, dev)
            devices.forEachIndexed { i, dd ->
                if (dd != null) {
                    dd.rank = i.toLong()
                    presenter?.updateDevice(dd)
                }
            }
        }
    }

    /**
     * Rebuilds texts, list and colors after a configuration change, so strings and colors come
     * from the new resources.
     */
    private fun reloadPage() {
        AppInitializer.init(this)
        refreshEmptyTips()
        // The adapter is replaced before refreshList, so the list fills the new instance.
        initRecyclerView()
        presenter?.refreshList()
        setCollapsingTitle(getString(R.string.entry_name))
        updateSubTitle()
        updateEmptyTexts()
        updateFloatingButtonColor()
    }

    private fun refreshAll() {
        // Called for the refresh message; it repeats onResume's unfolded branch without clearing
        // the adapter or resetting the state flags.
        DeviceIcons.currentSpeed = DeviceIcons.currentMode
        presenter?.setupToolbar()
        presenter?.refreshList()
        updateSubTitle()
        updateEmptyPage()
    }

    private fun checkStatementDialog() {
        val isShow = PreferenceUtil.getBoolean(this, "user_notice_dialog_show", false)
        if (!isShow) {
            AppLog.debug("HomeActivity", "showStatementActivity")
            val intent = Intent(this, PageStatementActivity::class.java)
            // Request code 1 ties the result to onActivityResult; overridePendingTransition(0, 0)
            // opens the page without an animation.
            startActivityForResult(intent, 1)
            overridePendingTransition(0, 0)
        } else {
            presenter?.initRemote()
        }
    }

    /**
     * 刷新空页文案
     */
    private fun refreshEmptyTips() {
        presenter?.title = getString(R.string.entry_name)
        binding.addDeviceHelp.text = getString(R.string.click_add_controller_tip_new)
        binding.noDevice.text = getString(R.string.no_remote_control_yet)
    }

    private fun updateEmptyTexts() {
        // 待添加电器
        noDeviceText.apply {
            // Colors and sizes are read from resources again so they match the new configuration;
            // COMPLEX_UNIT_PX is used because getDimensionPixelOffset already returns pixels.
            setTextColor(getColor(R.color.black_90))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this@HomeActivity.resources.getDimensionPixelOffset(R.dimen.default_sp_16).toFloat()
            )
            text = getString(R.string.no_remote_control_yet)
        }

        // 空页文字提醒
        addDeviceHelpText.apply {
            setTextColor(getColor(R.color.black_55))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this@HomeActivity.resources.getDimensionPixelOffset(R.dimen.default_sp_12).toFloat()
            )
            text = getString(R.string.click_add_controller_tip_new)
        }
    }

    /**
     * 刷新 FAB 按钮
     */
    private fun updateFloatingButtonColor() {
        // Falls back to 0 when the theme does not define couiColorPrimary.
        val primary = ThemeColorUtils
            .getAttrColor(this, com.support.appcompat.R.attr.couiColorPrimary, 0)

        val disabled = ResourcesCompat.getColor(
            resources,
            com.support.floatingactionbutton.R.color.coui_floating_button_disabled_color,
            theme
        )

        // The mix of primary and disabled goes through setMainFloatingButtonBackgroundColor, while
        // the inner button gets plain primary.
        floatingButton.setMainFloatingButtonBackgroundColor(
            ColorMixer.mix(primary, disabled)
        )
        floatingButton.mainFloatingButton.setBackgroundColor(primary)
    }

    /* ---------------------------- 私有方法 ---------------------------- */

    private fun setCollapsingTitle(title: String) {
        collapsingToolbar.setCollapsedTitleTextColor(getColorStateList(R.color.black))
        collapsingToolbar.setExpandedTitleTextColor(getColorStateList(R.color.black))
        collapsingToolbar.title = title
    }

    private fun showDeleteDialog(entity: UserDevice) {
        val title = resources?.getString(R.string.delete)
        deleteDialogBuilder = COUIAlertDialogBuilder(this,
            com.support.dialog.R.style.COUIAlertDialog_Bottom).apply {
            AppLog.debug("HomeActivity", "createDeleteDialog")
            setTitle(R.string.delete_one_item_title)
            // Confirming uses the neutral button: it passes did and bindDid to
            // presenter.onActivityResult, removes the card locally, refreshes the subtitle and
            // reports the device type.
            setNeutralButton(title) { _, _ ->
                val did = entity.did
                presenter?.onActivityResult(did, entity.bindDid)
                cardAdapter.remove(entity)
                updateSubTitle()
                EventTracker(this@HomeActivity)
                    .event("event_device_delete")
                    .param("data_delete_type", entity.dtype)
                    .send()
            }
            // The back key closes all dialogs; returning false lets the dialog keep handling the
            // key.
            setOnKeyListener { _, _, keyEvent ->
                if (KeyEvent.KEYCODE_BACK == keyEvent.keyCode) {
                    dismissDialogs()
                }
                false
            }
            // The empty page is checked again on every dismissal, so deleting the last card brings
            // up the empty view.
            setOnDismissListener {
                AppLog.debug("HomeActivity", "setOnDismissListener")
                updateEmptyPage()
            }
            setNegativeButton(R.string.cancel) { _, _ -> }
            setMessage(R.string.delete_one_item_content)
            // On unfolded devices setCancelable(false) is applied, which leaves the key listener
            // above as the path for back.
            if (CardUtils.isDeviceUnfolded(this@HomeActivity)) {
                setCancelable(false)
                Z(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            }
            // The shown dialog is kept so that dismissDialogs can close it.
            deleteDialog = show()
        }
    }

    private fun showOpenOnlineDialog(arg: Int) {
        // Confirming either variant saves key_button_online as true and starts the target through
        // presenter.launchIntent: argument 1 targets CaptureActivity with the QR-scan hint,
        // argument 0 targets RecognizeActivity.
        when (arg) {
            1 -> DialogUtil.showDialog(this,
                getString(R.string.open_online_device),
                getString(R.string.open_online_device_hint_via_qr_scan),
                getString(R.string.cancel),
                getString(R.string.open)) {
                AppLog.debug("HomeActivity", "PositiveButton Click")
                PreferenceUtil.putBoolean(this, "key_button_online", true)
                val it = Intent()
                it.setClass(this, CaptureActivity::class.java)
                presenter?.launchIntent(it)
            }
            0 -> {
                val message = getString(R.string.open_online_device_hint)
                DialogUtil.showDialog(this,
                    getString(R.string.open_online_device),
                    message,
                    getString(R.string.cancel),
                    getString(R.string.open)) {
                    AppLog.debug("HomeActivity", "PositiveButton Click")
                    PreferenceUtil.putBoolean(this, "key_button_online", true)
                    val it = Intent()
                    it.setClass(this, RecognizeActivity::class.java)
                    presenter?.launchIntent(it)
                }
            }
        }
        AppLog.debug("HomeActivity", "createOpenOnlineDialog")
    }

    private fun showNoSupportDialog() {
        // Any dismissal, including the exit button with its null listener, finishes the activity.
        supportDialogBuilder = COUIAlertDialogBuilder(this).apply {
            setTitle(R.string.no_support_ir_summary)
            setPositiveButton(R.string.exit_app, null)
            setOnDismissListener { this@HomeActivity.finish() }
            Z(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            supportDialog = show()
        }
    }

    private fun showTouchErrorDialog(data: Bundle) {
        AppLog.debug("HomeActivity", "createToucheErrorDialog")
        DialogUtil.showDialog(this,
            getString(R.string.exit_add_device),
            getString(R.string.exit_add_device_hint),
            getString(R.string.cancel),
            getString(R.string.quit)) {
            AppLog.debug("HomeActivity", "PositiveButton Click")
            // keyFlag is cleared before the panel opens, so the next onStateSaved does not prompt
            // again.
            DeviceIcons.keyFlag = false
            openControllerPanel(data)
        }
    }

    private fun dismissDialogs() {
        DialogUtil.hideDialog()
        deleteDialog?.dismiss()
        deleteDialog = null
        deleteDialogBuilder = null
    }

    private fun dismissDeleteDialogIfShowing() {
        // Dismissing the support dialog fires its dismiss listener, which finishes the activity.
        supportDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                supportDialog = null
            }
        }
    }

    private fun updateEmptyPage() {
        AppLog.debug("HomeActivity", "setEmptyPage, mPresenter = ${presenter != null}")
        // The count is read on an IO thread and the views switch on Main; a null or zero count
        // shows the empty page.
        CoroutineScope(Dispatchers.IO).launch {
            val num = presenter?.mRecordCount
            AppLog.debug("HomeActivity", "setEmptyPage num:$num")

            withContext(Dispatchers.Main) {
                if (num != null && num > 0) {
                    recyclerView.visibility = View.VISIBLE
                    emptyPageRoot.visibility = View.GONE
                } else {
                    recyclerView.visibility = View.GONE
                    emptyPageRoot.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setSubTitleTextView(text: String) {
        // The size is set in raw pixels from the 14 sp dimension.
        subtitleView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelOffset(R.dimen.default_sp_14).toFloat()
        )
        subtitleView.text = text
    }

    private fun updateSubTitle() {
        AppLog.debug("HomeActivity", "setSubTitleText ")
        subtitleView.setTextColor(getColor(R.color.black_55))
        // Edit mode shows the ranking hint; otherwise the count is read from mRecordCount off the
        // main thread.
        CoroutineScope(Dispatchers.IO).launch {
            if (editMode) {
                val text = resources.getString(R.string.home_rank_hint)
                withContext(Dispatchers.Main) {
                    setSubTitleTextView(text)
                }
            } else {
                val num = presenter?.mRecordCount?.toInt()
                AppLog.debug("HomeActivity", "num != null is ${num != null}, num = $num")
                withContext(Dispatchers.Main) {
                    if (num != null && num > 0) {
                        // num is both the plural quantity and the format argument. Example: 3
                        // picks the plural form for 3 and formats it with 3.
                        val prefix = resources.getQuantityString(
                            R.plurals.remotes_number,
                            num,
                            num
                        )
                        setSubTitleTextView(prefix)
                    } else {
                        // A zero or unknown count blanks the subtitle.
                        setSubTitleTextView(text = "")
                    }
                }
            }
        }
    }

    private fun openControllerPanel(data: Bundle) {
        // Missing keys give a null name and -1 for both id and type.
        val i = Intent(this, ControllerPanelActivity::class.java).also {
            it.putExtra("DEVICE_NAME", data.getString("DEVICE_NAME"))
            it.putExtra("DEVICE_DID", data.getInt("DEVICE_DID", -1))
            it.putExtra("DEVICE_TYPE", data.getInt("DEVICE_TYPE", -1))
        }
        startActivity(i)
    }

    companion object
}
