/*
 * Drives a bottom-sheet picker that lets the user choose which stored devices appear on one quick
 * card, identified by mCardArg. Construction loads all devices and this card's current devices
 * through two DAOs and fixes the capacity. showMultiDeviceDialog then builds two adapters and the
 * dialog: one list holds the chosen devices and the other holds the rest. Both adapters share the
 * selectedIds list, whose order becomes the saved position order. Confirming checks capacity,
 * rebuilds cardDevices from selectedIds and calls the host's onConfirm, after which
 * saveAddedDevice writes cardDevices back to storage and announces the change.
 */
package ui.quickcard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.COUIRecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.ir.util.CardUtils
import app.ir.util.Logger
import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.garberex.appcompat.toolbar.COUIToolbar
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.IrApplication
import com.oplus.consumerIRApp.quickCard.adapter.QuickDeviceAddListAdapter
import com.oplus.consumerIRApp.quickCard.adapter.QuickDeviceListAdapter
import com.oplus.consumerIRApp.quickCard.control.AddedDeviceItemTouchHelperCallBack
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import com.oplus.consumerIRApp.views.IrItemDecoration
import card.CardEventSender
import meldador.dao.Dao2
import statistics.EventTracker
import repository.DaoFactory

/**
 * 快捷卡片添加设备的控制器。
 * 负责数据状态管理、对话框构建、列表适配器管理，以及向宿主页面通知结果的回调委派。
 */
class QuickAddDevicePresenter(
    private var mContext: Context,
    private var mChooseListener: ChooseListener,
    private val mCardArg: String,
    private val cardType: Int,
    /**
     * 最大可添加数量，由外部传入；为 0 时按卡片类型计算
     */
    private var maxCount: Int
) {
    /**
     * 底部弹出对话框视图
     */
    private var dialog: COUIBottomSheetDialog? = null

    /**
     * 对话框内容视图
     */
    private var contentView: View? = null

    /**
     * 设备列表控件
     */
    private var deviceListView: COUIRecyclerView? = null

    /**
     * 已添加设备列表控件
     */
    private var addListView: COUIRecyclerView? = null

    /**
     * 数量提示文本
     */
    private var addNumText: TextView? = null

    /**
     * 空数据提示文本
     */
    private var emptyText: TextView? = null

    /**
     * 待添加列表适配器
     */
    private var deviceListAdapter: QuickDeviceListAdapter? = null

    /**
     * 已添加列表适配器
     */
    private var addListAdapter: QuickDeviceAddListAdapter? = null

    /**
     * 卡片设备 DAO
     */
    private var cardDeviceDao: Dao2? = null

    /**
     * 设备 DAO
     */
    private var deviceDao: Dao2? = null

    /**
     * 当前系统所有设备
     */
    private var allDevices: ArrayList<UserDevice>? = null

    /**
     * 当前卡片已存在的已添加设备
     */
    private var cardDevices: ArrayList<CardDevice>? = null

    /**
     * 已添加列表拖拽控制器
     */
    private var touchHelper: ItemTouchHelper? = null

    /**
     * 保存按钮菜单项
     */
    private var saveMenuItem: MenuItem? = null

    /**
     * 当前已经选中的设备 id 列表
     */
    private val selectedIds = ArrayList<Int>()

    /**
     * 列表弹窗选择回调
     */
    interface ChooseListener {
        /**
         * 点击确定
         */
        fun onConfirm()

        /**
         * 取消或关闭弹窗
         */
        fun onCancel()
    }

    /**
     * Runs initData at construction, so the DAOs, device lists and capacity are ready before any
     * public method is called.
     */
    init {
        initData()
    }

    /**
     * 保存已添加设备列表
     */
    fun saveAddedDevice() {
        Logger.info("QuickAddDevicePresenter","saveAddedDevice")
        // All existing rows for this card are removed first and cardDevices is then inserted
        // again, so the stored set matches cardDevices exactly; when cardDevices is null the card
        // is left with no rows. Call fillSelectedDevices first (confirmSelection does this), or
        // the rows loaded at construction are written back unchanged.
        cardDeviceDao?.deleteDeviceByQuickCardId(mCardArg)
        cardDevices?.forEach { cardDevice ->
            cardDeviceDao?.saveCardDevice(cardDevice)
        }
        Logger.info("QuickAddDevicePresenter","dataChange")
        // The analytics event and the card notification are sent after the writes, whether or not
        // any device was saved.
        EventTracker(IrApplication.getAppContext())
            .event("event_add_card_success")
            .param("data_card_id", mCardArg)
            .send()
        CardEventSender.notifyCardAdded(mCardArg)
    }

    /**
     * 显示添加设备弹窗。
     */
    fun showMultiDeviceDialog() {
        Logger.info("QuickAddDevicePresenter","showDeviceMultiDialog")
        // allDevices stays null when the device DAO or its query yields null, and no dialog is
        // shown then.
        if (allDevices == null) {
            return
        }
        // Adapters are rebuilt from allDevices and selectedIds on every call, before the check on
        // whether the dialog is already showing.
        setupAdapters()

        // 对话框不存在时创建；已在显示时直接返回
        if (dialog == null) {
            createDialog()
        } else {
            if (dialog!!.isShowing) {
                return
            }
        }

        // Save starts disabled, and the add, remove and move callbacks set in setupAdapters enable
        // it once the user changes something. saveMenuItem is only assigned in createDialog.
        saveMenuItem?.setEnabled(false)
        refreshEmptyState()

        deviceListView?.setLayoutManager(LinearLayoutManager(mContext))
        deviceListView?.addItemDecoration(
            IrItemDecoration(
                mContext,
                R.dimen.divider_device_marginHorizontal
            )
        )
        deviceListView?.setOverScrollEnable(false)
        deviceListView?.setAdapter(deviceListAdapter)
        addListView?.setLayoutManager(LinearLayoutManager(mContext))
        addListView?.addItemDecoration(
            IrItemDecoration(
                mContext,
                R.dimen.divider_add_device_marginHorizontal
            )
        )
        addListView?.setOverScrollEnable(false)
        addListView?.setAdapter(addListAdapter)

        // The drag helper is bound to the adapter just built, and onItemLongPressed starts drags
        // through touchHelper, so this must run after setupAdapters.
        val adapter = addListAdapter
        if (adapter != null) {
            touchHelper = ItemTouchHelper(AddedDeviceItemTouchHelperCallBack(adapter))
            touchHelper!!.attachToRecyclerView(addListView)
        }
        dialog?.show()
    }

    /**
     * 根据用户选择结果生成待保存的卡片设备列表。
     */
    fun fillSelectedDevices() {
        // Position i in selectedIds becomes the position index passed to CardUtils, so for
        // selectedIds [7, 3] device 7 is built at position 0 and device 3 at position 1. An id
        // with no matching device in allDevices passes null to CardUtils, and nothing is built
        // when cardDevices is null.
        cardDevices?.clear()
        for (i in selectedIds.indices) {
            cardDevices?.add(
                CardUtils.toQuickCardDevice(
                    allDevices?.firstOrNull { it.did == selectedIds[i] },
                    i, mCardArg
                )
            )
        }
    }

    fun getCardDevices(): ArrayList<CardDevice>? {
        return cardDevices
    }

    /**
     * 当前已添加的设备 did 列表。
     *
     * @return 已添加设备 did 列表
     */
    fun getDeviceIds(): ArrayList<Int> {
        // Reads cardDevices, not selectedIds, so before fillSelectedDevices runs this reports the
        // devices loaded from storage.
        val ids = ArrayList<Int>()
        cardDevices?.forEach { cd ->
            ids.add(cd.did)
        }
        return ids
    }

    /**
     * 当前已添加的设备名称列表。
     *
     * @return 已添加设备名称列表
     */
    fun getDeviceNames(): ArrayList<String> {
        // Entries whose name is null are skipped, so the result can be shorter than cardDevices.
        val names = ArrayList<String>()
        cardDevices?.forEach { cd ->
            cd?.name?.let { names.add(it) }
        }
        return names
    }

    fun getAllDevices(): ArrayList<UserDevice>? {
        return allDevices
    }

    /**
     * 根据卡片类型获取其最大设备容量。
     *
     * @return 设备容量
     */
    fun getMaxCountForType(): Int {
        // Each listed card type code maps to a capacity of 2 or 4, and any other type gets 1.
        return when (cardType) {
            201404, 260604, 10000201, 10000475, 10000638 -> 2
            201405, 260605, 10000202, 10000476, 10000639 -> 4
            else -> 1
        }
    }

    /**
     * 初始化待添加列表和已添加列表的适配器以及事件回调。
     */
    fun setupAdapters() {
        // Card devices are merged into selectedIds first, so devices already on the card start in
        // the added list.
        syncSelectedIds()

        val initial = ArrayList<UserDevice>()
        val followUp = ArrayList<UserDevice>()
        // 根据已选择的位置列表筛选出对应设备
        for (id in selectedIds) {
            val device = allDevices?.firstOrNull { it.did == id }
            if (device != null) {
                initial.add(device)
            }
        }
        // 剩余未被选择的设备放入可选列表
        allDevices?.forEach { device ->
            Logger.info("QuickAddDevicePresenter","device.did = "+device.did+" mAddedLocation = "+selectedIds)
            if (!selectedIds.contains(device.did)) {
                followUp.add(device)
            }
        }

        // The same selectedIds instance is handed to both adapters.
        addListAdapter = QuickDeviceAddListAdapter(initial, selectedIds, mContext)
        addListAdapter!!.setListener(object :QuickDeviceAddListAdapter.DeviceActionListener{
            override fun onDeviceRemoved(device: UserDevice) {
                // 从已选择列表中删除设备时，将其重新放回可选列表
                Logger.info("QuickAddDevicePresenter","onItemClick " + addListAdapter?.itemCount)
                // The removed device goes back into the choosable list, which is then scrolled to
                // the top and shown again because it can no longer be empty.
                deviceListAdapter?.insertDevice(device)
                deviceListView?.scrollToPosition(0)
                deviceListView?.setVisibility(View.VISIBLE)
                emptyText?.setVisibility(View.GONE)
                saveMenuItem?.setEnabled(true)
            }

            override fun onItemMoved() {
                Logger.info("QuickAddDevicePresenter","onItemMove")
                saveMenuItem?.setEnabled(true)
            }

            override fun onItemLongPressed(holder: QuickDeviceAddListAdapter.ItemViewHolder) {
                touchHelper?.startDrag(holder)
            }
        })
        // maxCount is passed to the choosable-list adapter along with the shared id list.
        deviceListAdapter = QuickDeviceListAdapter(followUp, selectedIds, maxCount, mContext)
        deviceListAdapter!!.setListener(object :QuickDeviceListAdapter.DeviceSelectListener{
            override fun onDeviceAdded(device: UserDevice) {
                // 从可选设备列表中添加设备时，将其放入已选择列表
                addListAdapter?.addDevice(device)
                Logger.info("QuickAddDevicePresenter","onItemClick " + deviceListAdapter?.itemCount)
                saveMenuItem?.setEnabled(true)
                // Adding a device can empty the choosable list, so the empty hint is refreshed
                // here.
                refreshEmptyState()
            }
        })
    }

    /**
     * 将卡片原有设备 id 合并进当前已选择位置列表。
     */
    private fun syncSelectedIds() {
        // Only ids of card devices that still exist in allDevices are added, without duplicates,
        // and they follow allDevices order rather than stored card order. For example, card dids
        // [5, 2] with allDevices order [2, 5] give selectedIds [2, 5].
        val ids = getDeviceIds()
        allDevices?.forEach { device ->
            if (ids.contains(device.did) && !selectedIds.contains(device.did)) {
                selectedIds.add(device.did)
            }
        }
    }

    /**
     * 初始化数据源并确定最大可添加数量。
     */
    private fun initData() {
        deviceDao = DaoFactory("device_dao").getDao()
        cardDeviceDao = DaoFactory("card_device_dao").getDao()
        allDevices = deviceDao?.getSortAllDevice()
        cardDevices = cardDeviceDao?.getSortDeviceByQuickCardId(mCardArg)
        // A maxCount of 0 from the caller means the type-based capacity is used; any other value
        // is kept.
        if (maxCount == 0) {
            maxCount = getMaxCountForType()
        }
        Logger.info("QuickAddDevicePresenter", "CardAddDevicePresenter：" + allDevices)
    }

    /**
     * 构建底部弹出对话框。
     */
    private fun createDialog() {
        dialog = COUIBottomSheetDialog(mContext, R.style.CouiDialogDarkStyle)

        // 加载弹窗布局并绑定视图
        contentView = LayoutInflater.from(mContext)
            .inflate(R.layout.add_device_list_quick, null, false)
        addNumText = contentView?.findViewById<TextView?>(R.id.tv_device_add_num)
        addListView = contentView?.findViewById<COUIRecyclerView?>(R.id.rv_device_list_add)
        deviceListView = contentView?.findViewById<COUIRecyclerView?>(R.id.device_list_view)
        emptyText = contentView?.findViewById<TextView?>(R.id.tv_device_empty)

        // maxCount both picks the plural form and supplies the number shown in the hint.
        addNumText?.setText(
            mContext.getResources().getQuantityString(
                R.plurals.add_device_number,
                maxCount,
                maxCount
            )
        )

        // 初始化顶部工具栏并绑定菜单事件
        val toolbar = contentView?.findViewById<COUIToolbar?>(R.id.toolbar)
        if (toolbar != null) {
            toolbar.setTitle(mContext.getString(R.string.add_choose_hint))
            toolbar.setIsTitleCenterStyle(true)
            toolbar.inflateMenu(R.menu.menu_quick_card_add)
            saveMenuItem = toolbar.getMenu().findItem(R.id.save_menu)
            // Returning true marks every menu click as handled. The save item confirms the
            // selection and the cancel item closes the dialog.
            toolbar.setOnMenuItemClickListener { item ->
                if (item.getItemId() == R.id.save_menu) {
                    confirmSelection()
                }
                if (item.getItemId() == R.id.cancel) {
                    dismissDialog()
                }
                true
            }
        }

        // 展开状态下使用固定宽高；否则设置导航栏颜色并按最大高度显示
        if (dialog != null) {
            // On an unfolded device the sheet gets a fixed width and height with a transparent
            // navigation bar. Otherwise it uses the card background colour for the navigation bar
            // and shows at maximum height.
            if (CardUtils.isDeviceUnfolded(dialog!!.getContext())) {
                dialog!!.setWidth(
                    mContext.getResources().getDimension(R.dimen.default_dp_486).toInt()
                )
                dialog!!.setHeight(
                    mContext.getResources().getDimension(R.dimen.default_dp_623).toInt()
                )
                dialog!!.setNavColor(Color.TRANSPARENT)
            } else {
                dialog!!.setNavColor(mContext.getColor(R.color.card_device_bg))
                dialog!!.setIsShowInMaxHeight(true)
            }
        }
        dialog!!.setContentView(contentView)
        dialog!!.setPanelBackground(ColorDrawable(mContext.getColor(R.color.card_device_bg)))
        // Every dismissal of the dialog reports onCancel to the host through notifyDismissed.
        dialog!!.setOnDismissListener { _ ->
            notifyDismissed()
        }
        // Outside touches go to a listener that returns true, and the drag handle is hidden with
        // dragging turned off.
        dialog!!.setOutSideViewTouchListener(View.OnTouchListener { _, _ -> true })
        dialog!!.getDragableLinearLayout().getDragView().setVisibility(View.GONE)
        dialog!!.getBehavior().setDraggable(false)
        dialog?.getCenterButton()?.setEnabled(false)
    }

    /**
     * 根据待选列表是否为空刷新弹窗中的空状态提示。
     */
    fun refreshEmptyState() {
        // A null adapter is treated as non-empty, so the list stays visible before setupAdapters
        // has run.
        if (deviceListAdapter != null && deviceListAdapter!!.itemCount == 0) {
            deviceListView?.setVisibility(View.GONE)
            emptyText?.setVisibility(View.VISIBLE)
        } else {
            deviceListView?.setVisibility(View.VISIBLE)
            emptyText?.setVisibility(View.GONE)
        }
    }

    fun dismissDialog() {
        dialog?.dismiss(true)
    }

    /**
     * 确认当前选择，校验容量并将结果返回给宿主页面。
     */
    fun confirmSelection() {
        // Only a count above maxCount is rejected, so exactly maxCount passes. On rejection a
        // toast is shown, nothing is filled and the dialog stays open.
        if (selectedIds.size > maxCount) {
            Toast.makeText(mContext, mContext.getString(R.string.add_full_hint), Toast.LENGTH_SHORT)
                .show()
            return
        }
        // cardDevices is rebuilt before onConfirm, so the host can read getCardDevices or call
        // saveAddedDevice and get the new selection.
        fillSelectedDevices()
        mChooseListener.onConfirm()
        dialog?.dismiss(true)
    }

    /**
     * 通知宿主页面弹窗已关闭。
     */
    fun notifyDismissed() {
        mChooseListener.onCancel()
    }
}
