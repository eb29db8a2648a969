/*
 * Base fragment for remote-control panel screens, driven by the BasePanelPresenter held in
 * controller, which supplies the device name, type and ids and carries out rename, delete,
 * shortcut and key-sending work. initToolbar wires the toolbar, the overflow button that opens a
 * five-item menu, and the optional switch button; menu clicks lead to rename or delete dialogs, or
 * start the rematch or share activity. The fragment is registered with EventBus from onCreate to
 * onDestroy, finishes its activity on a "finish" message, and posts "refresh" on resume, pause and
 * rename. Dialogs are dismissed on pause and on every configuration change, while registered panel
 * buttons are refreshed only when uiMode really changes.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import app.ir.util.AppInitializer
import app.ir.util.CardUtils
import app.ir.util.DeviceIcons
import app.ir.util.DialogUtil
import app.ir.util.Logger
import app.ir.util.StringHolder

import listener.PanelViewListener

import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import com.garberex.appcompat.edittext.COUIEditText
import com.garberex.appcompat.edittext.COUIInputView
import com.garberex.appcompat.poplist.b_2
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.android.material.appbar.AppBarLayout
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.EntranceActivity
import com.oplus.consumerIRApp.navigation.ShareControllerActivity
import com.oplus.consumerIRApp.navigation.defView.PanelButton
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import presenter.BasePanelPresenter
import presenter.BindPanelPresenter
import presenter.StbPanelPresenter

import ir.IrController

import statistics.EventTracker

import popup.PopupMenuItem

/**
 * Base panel fragment shared across panel screens.
 *
 * Responsibilities:
 * - Build and show the panel popup menu.
 * - Handle rename/delete dialogs and soft keyboard focus.
 * - Manage toolbar/menu navigation and share/switch actions.
 * - Apply system insets and theme-specific adjustments.
 */
@Suppress("TooManyFunctions")
abstract class BasePanelFragment : Fragment(), PanelViewListener {
    // Toolbar hosts the back navigation.
    protected var toolbar: COUIToolbar? = null
        /**
         * The setter is private, so subclasses can read toolbar but only initToolbar assigns it.
         */
        private set

    /**
     * Every use in this class is null-checked, so with no presenter the title becomes null, the
     * share extras fall back to -1, -1 and "", and the menu actions that go through it do nothing.
     */
    var controller: BasePanelPresenter? = null
    var listener: IrController? = null
    /**
     * Holds the dialog returned by builder.show(); dismissDialogs dismisses it only while it is
     * showing and then clears it.
     */
    protected var renameDialog: AlertDialog? = null
    /**
     * Kept so that the message and the fold-dependent options can be set after create(); the
     * back-key handler clears it.
     */
    protected var deleteDialogBuilder: COUIAlertDialogBuilder? = null
    /**
     * Dismissed and cleared both by dismissDialogs and by the back-key handler of the delete
     * dialog.
     */
    private var deleteDialog: AlertDialog? = null
    /**
     * Save button of the current rename dialog, looked up after show(). The text watcher is
     * attached after setText in setupEditText, so the prefilled name does not trigger it; only
     * later edits enable or disable this button.
     */
    private var positiveButton: Button? = null

    // Reset to 0 each time the rename dialog is shown.
    protected var dialogStartMillis: Long = 0

    /**
     * Only reset to 0 in showRenameDialog, together with the other two timing fields.
     */
    protected var dialogEndMillis: Long = 0

    /**
     * Only reset to 0 in showRenameDialog, together with the other two timing fields.
     */
    protected var dialogShownMillis: Long = 0

    /**
     * Overflow button found by initToolbar; its click calls showMenu, and it is handed to the
     * popup each time the menu is built.
     */
    private var moreButton: ImageButton? = null

    /**
     * Made visible only when the presenter supports switching; its click dispatches on the
     * presenter's concrete type.
     */
    private var switchButton: ImageButton? = null

    /** Popup menu shared by all subclasses  */
    private var popupMenu: b_2? = null

    /**
     * Registered by subclasses through addPanelButton/addPanelButtonById; onUiModeChanged calls
     * performAction on each in insertion order, so a button added twice is refreshed twice.
     */
    protected var panelButtons: MutableList<PanelButton> = ArrayList<PanelButton>()

    /**
     * Created once and reused. showMenu clears and refills it, and the item click handler indexes
     * it by position, so the order of adds is the order on screen: 0 rename, 1 rematch, 2 add to
     * desktop, 3 share, 4 delete.
     */
    private val menuItems: ArrayList<PopupMenuItem?> by lazy {
        ArrayList()
    }

    /**
     * Last handled UI mode (uiMode), so repeated configuration changes only refresh
     * the panel when the uiMode actually changes.
     */
    private var lastUiMode = -1

    /**
     * With no arguments the activity is asked to finish, but the method still goes on to enable
     * the options menu, initialize and register with EventBus; onDestroy undoes the registration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super<Fragment>.onCreate(savedInstanceState)
        if (getArguments() == null) {
            Logger.debug(TAG, "argument == null")
            val activity = getActivity()
            if (activity != null) {
                activity.finish()
            }
        }
        setHasOptionsMenu(true)
        AppInitializer.init(requireContext())
        // Record the current uiMode as a baseline for later comparisons.
        lastUiMode = getResources().getConfiguration().uiMode
        // Pairs with unregister in onDestroy; onGetMessage only receives events between the two
        // calls.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Fragment>.onViewCreated(view, savedInstanceState)
        // The listener sets the top margin to the top system inset on every dispatch and returns
        // the insets unconsumed. The cast requires the root's layout params to be
        // FrameLayout.LayoutParams, otherwise it throws ClassCastException. Example: a 96 px
        // status bar inset gives topMargin = 96.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, windowInsets: WindowInsetsCompat ->
            // Push the content below the top system window inset
            val statusBarHeight = windowInsets.systemWindowInsetTop

            val params = v.getLayoutParams() as FrameLayout.LayoutParams
            params.topMargin = statusBarHeight
            v.setLayoutParams(params)

            windowInsets
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Delivered on the main thread. Only the exact text "finish" finishes the host activity; any
     * other text, including the "refresh" this fragment posts itself, is just logged, and a null
     * value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: StringHolder) {
        val msg: String? = message.value
        if (msg != null) {
            if (msg == "finish") {
                Logger.debug(TAG, "Finish this activity")
                val activity = getActivity()
                if (activity != null) {
                    activity.finish()
                }
            } else {
                Logger.debug(TAG, "onGetMessage message.message=" + msg)
            }
        }
    }

    /**
     * Show delete interface
     */
    protected fun showDeleteDialog() {
        // The neutral button confirms: it deletes through the presenter and finishes the activity.
        // The cancel button only lets the dialog close.
        val okBtnTitle: String? = getString(R.string.delete)

        // This dialog only needs two buttons
        val builder = COUIAlertDialogBuilder(
            requireContext(),
            com.support.dialog.R.style.COUIAlertDialog_Bottom
        )
        builder.setTitle(R.string.delete_one_item_title)
        builder.setNeutralButton(okBtnTitle) { dialogInterface: DialogInterface?, which: Int ->
            this.onDeleteConfirmed(dialogInterface, which)
        }
        builder.setNegativeButton(
            R.string.cancel,
            DialogInterface.OnClickListener { dialogInterface: DialogInterface?, which: Int ->
                this.onDialogCancel(
                    dialogInterface,
                    which
                )
            })
        builder.setOnKeyListener { dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            this.onDeleteKeyDown(dialogInterface, keyCode, event)
        }

        // The dialog created here is replaced below by the instance that show() on the builder
        // creates and shows, so deleteDialog refers to the dialog on screen.
        deleteDialog = builder.create()
        deleteDialogBuilder = builder

        deleteDialogBuilder?.setMessage(R.string.delete_one_item_content)

        // On unfolded devices the dialog is not cancelable, but the key listener still sees Back
        // and dismisses it in onDeleteKeyDown, so Back still closes it.
        if (CardUtils.isDeviceUnfolded(requireContext())) {
            deleteDialogBuilder?.setCancelable(false)
            deleteDialogBuilder?.Z(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        }

        deleteDialog = deleteDialogBuilder?.show()
    }

    /**
     * Hide the soft keyboard when the dialog is dismissed.
     */
    private fun attachDismissListener(dialog: AlertDialog) {
        dialog.setOnDismissListener(DialogInterface.OnDismissListener { dialogInterface: DialogInterface? ->
            hideKeyboardOnDismiss(
                dialog,
                dialogInterface
            )
        })
    }

    /**
     * Show rename/edit name dialog.
     */
    protected fun showRenameDialog(layoutResId: Int, autoShowKeyboard: Boolean) {
        // Builds a single-edit dialog from layoutResId, which must contain the
        // normal_bottom_sheet_edit_text input (and may contain edit_tip), prefilled with the
        // presenter's device name. Save renames through onRenameConfirmed, and the keyboard is
        // hidden on dismiss.
        Logger.debug(TAG, "showRenameDialog")

        // Reset the time tracking variable for each dialog display
        dialogStartMillis = 0
        dialogEndMillis = 0
        dialogShownMillis = 0

        // Check if Fragment is attached to FragmentManager
        if (!isAdded()) {
            Logger.warn(TAG, "Fragment not attached to FragmentManager, cannot show rename dialog")
            return
        }

        // Use a custom View to show input + tip text
        val view = layoutInflater.inflate(layoutResId, null)
        // Prefills the name and installs the text watcher before the dialog exists.
        setupEditText(view)
        val builder = COUIAlertDialogBuilder(
            requireContext(),
            R.style.COUIAlertDialog_SingleEdit
        )
        builder.setView(view)
        builder.setTitle(R.string.control_name)
        // The save callback reads the text from this same inflated view, not from the dialog.
        builder.setPositiveButton(R.string.save) { dialogInterface: DialogInterface?, which: Int ->
            this@BasePanelFragment.onRenameConfirmed(
                view,
                dialogInterface,
                which
            )
        }
        builder.setNegativeButton(
            R.string.cancel,
            DialogInterface.OnClickListener { dialogInterface: DialogInterface?, which: Int ->
                this.onRenameCancelled(
                    dialogInterface,
                    which
                )
            })
        builder.setOnKeyListener { dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            this.onRenameKeyDown(
                dialogInterface,
                keyCode,
                event
            )
        }

        // Unlike in the delete dialog, this call happens on every device, folded or not.
        builder.Z(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)

        // On unfolded devices the dialog is also centered and made non-cancelable; Back still
        // reaches onRenameKeyDown, which dismisses it.
        if (CardUtils.isDeviceUnfolded(requireContext())) {
            builder.Y(Gravity.CENTER)
            builder.setCancelable(false)
        }
        // The positive button only exists once the dialog is shown, so it is looked up right after
        // show().
        renameDialog = builder.show()
        positiveButton = renameDialog?.getButton(AlertDialog.BUTTON_POSITIVE)

        if (renameDialog != null) {
            attachDismissListener(renameDialog!!)
        }

        // Only focus the input and show the soft keyboard when requested
        if (autoShowKeyboard && renameDialog != null) {
            focusDialogInput(renameDialog!!)
        }
    }

    /**
     * Focus the name input of the dialog and show the soft keyboard.
     */
    private fun focusDialogInput(dialog: AlertDialog) {
        val input = dialog.findViewById<View>(R.id.normal_bottom_sheet_edit_text)
        if (input is EditText) {
            focusEditText(input)
        } else if (input is COUIInputView) {
            focusEditText(input.editText)
        }
        val win = dialog.getWindow()
        if (win != null) {
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * Does nothing with a null view. The tip starts hidden; the watcher shows it once the text
     * reaches CHARACTER_MAX_LENGTH and hides it again below that.
     */
    private fun setupEditText(view: View?) {
        val etTip: TextView? = if (view != null) view.findViewById<TextView?>(R.id.edit_tip) else null
        if (etTip != null) {
            etTip.setVisibility(View.GONE)
        }
        val editText: COUIEditText? = if (view != null) view.findViewById<COUIEditText?>(R.id.normal_bottom_sheet_edit_text) else null
        if (editText != null) {
            editText.setText(if (controller != null) controller!!.deviceName else null)
        }

        if (editText != null) {
            editText.setFocusable(1)
        }
        if (editText != null) {
            editText.requestFocus()
        }
        if (editText != null) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    Logger.debug(TAG, "beforeTextChanged")
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    Logger.debug(TAG, "onTextChanged")
                }

                override fun afterTextChanged(s: Editable?) {
                    val textLength: Int = editText.getText().toString().length

                    Logger.debug(TAG, "onTextChanged, textLength = " + textLength)

                    val editableString = editText.getText()
                    // Save is enabled only for non-empty, non-blank text: "TV" enables it, while
                    // "" or "   " disables it.
                    positiveButton?.setEnabled((textLength != 0) && editableString != null && !editableString.toString().isBlank())
                    // Show the tip once the name reaches the maximum length
                    if (textLength >= CHARACTER_MAX_LENGTH) {
                        if (etTip != null) {
                            etTip.setVisibility(View.VISIBLE)
                        }
                    } else {
                        if (etTip != null) {
                            etTip.setVisibility(View.GONE)
                        }
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.debug(TAG, "onDestroy")
        EventBus.getDefault().unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    /**
     * Order: dismiss dialogs, clear the current device mode, broadcast "refresh", remove the
     * presenter's bottom sheet, then dismiss the popup. The context cast requires an
     * AppCompatActivity host.
     */
    override fun onPause() {
        super.onPause()
        Logger.debug(TAG, "onPause")
        dismissDialogs()
        // -1 is also the value onResume falls back to when there is no presenter.
        DeviceIcons.currentMode = -1
        EventBus.getDefault().post(StringHolder.create("refresh"))

        if (this.controller != null) {
            val fragment = this.controller!!.bottomSheet
            if (fragment != null) {
                val ctx = getContext()
                val manager = (ctx as AppCompatActivity).supportFragmentManager
                // commit() schedules the removal; it is not executed synchronously.
                manager.beginTransaction().remove(fragment).commit()
            }
        }
        if (this.popupMenu != null) {
            this.popupMenu!!.dismiss()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        Logger.debug(TAG, "onResume")
        // Publishes the presenter's device id as the current mode, then broadcasts "refresh" so
        // subscribers can react to this panel coming to the foreground.
        DeviceIcons.currentMode = this.controller?.getDeviceDidInteger() ?: -1
        EventBus.getDefault().post(StringHolder.create("refresh"))
    }

    override fun onPanelAction(actionId: Int) {
        super.onPanelAction(actionId)
    }

    override fun onPanelEvent(eventType: Int) {
        super.onPanelEvent(eventType)
    }

    override fun onPanelRefresh() {
        super.onPanelRefresh()
    }

    /**
     * KeyEvent
     */
    override fun onPanelNameChanged(eventCode: String) {
        // Forwards the code to the presenter as a key to send; it does nothing without a
        // presenter.
        this.controller?.sendKeyByFkey(eventCode)
    }

    /**
     * Called on pause, on every configuration change and on Back in the rename dialog. The rename
     * dialog is dismissed only if it is showing (otherwise the reference is kept), the delete
     * dialog always; then DialogUtil's dialog is hidden.
     */
    private fun dismissDialogs() {
        if (renameDialog != null && renameDialog!!.isShowing()) {
            renameDialog!!.dismiss()
            renameDialog = null
        }
        if (deleteDialog != null) {
            deleteDialog!!.dismiss()
            deleteDialog = null
        }
        DialogUtil.hideDialog()
    }

    /** Adds a panel button that is refreshed when the UI mode changes  */
    protected fun addPanelButton(btn: View?) {
        // btn must be a non-null PanelButton; anything else makes the cast throw.
        panelButtons.add(btn as PanelButton)
    }

    protected fun addPanelButtonById(rootView: View, btnId: Int) {
        // The id must exist under rootView and resolve to a PanelButton, or the cast throws.
        val button = rootView.findViewById<View>(btnId) as PanelButton
        panelButtons.add(button)
    }

    /**
     * Makes the toolbar the support action bar, so the host must be an AppCompatActivity. The
     * title comes from the presenter's device name, so controller must already be set when this
     * runs.
     */
    protected fun initToolbar(root: View) {
        toolbar = root.findViewById<COUIToolbar>(R.id.toolbar)
        val appBarLayout = root.findViewById<AppBarLayout?>(R.id.appbar_layout)

        (getActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        val actionBar = (getActivity() as AppCompatActivity).getSupportActionBar()
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        if (toolbar != null) {
            // The navigation (up) click finishes the whole activity instead of popping a back
            // stack.
            toolbar!!.setNavigationOnClickListener { v: View? ->
                val activity = getActivity()
                if (activity != null) {
                    activity.finish()
                }
            }
        }

        if (getActivity() != null) {
            getActivity()!!.setTitle(if (this.controller != null) this.controller!!.deviceName else null)
        }

        Logger.debug(
            TAG,
            "title = " + (if (getArguments() != null) getArguments()!!.getString("DEVICE_NAME") else null) + ", Toolbar = " + toolbar
        )

        moreButton = root.findViewById<ImageButton?>(R.id.menuMore)
        if (moreButton != null) {
            moreButton!!.setOnClickListener { v: View? ->
                showMenu()
            }
        }

        switchButton = root.findViewById<ImageButton?>(R.id.tv_switch)
        // When switching is unsupported, visibility is left as the layout declares it.
        if (controller != null && controller!!.supportsSwitch()) {
            switchButton?.visibility = View.VISIBLE
        }

        // Returns early when the layout has no switch button, so no click listener is attached.
        if (switchButton == null) {
            return
        }
        // The two type checks are separate ifs, not an else chain; a presenter of any other type
        // makes the click do nothing.
        switchButton!!.setOnClickListener { v: View? ->
            if (controller is StbPanelPresenter) {
                (controller as StbPanelPresenter).sendBindCommand()
            }
            if (controller is BindPanelPresenter) {
                (controller as BindPanelPresenter).bindRemote()
            }
        }
    }

    /**
     * Runs on every configuration change: dialogs always close, but rotation or a size change
     * keeps uiMode, so panel buttons are not refreshed. A light/dark switch changes the night bits
     * of uiMode, so onUiModeChanged runs once with the new value.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // 1. Immediately dismiss any dialogs.
        dismissDialogs()

        // 2. Compare current and last uiMode to determine whether the uiMode actually switched.
        val newUiMode = getResources().getConfiguration().uiMode
        if (newUiMode != lastUiMode) {
            lastUiMode = newUiMode
            onUiModeChanged(newUiMode)
        }
    }

    /**
     * Hook for subclasses to implement their UI refresh logic.
     * Default implementation (super call) will refresh panel buttons.
     */
    protected open fun onUiModeChanged(newUiMode: Int) {
        // Default: Refresh buttons if they exist
        for (btn in panelButtons) {
            btn!!.performAction()
        }
    }

    /**
     * Rebuilds the item list each time with one reused builder whose settings carry over: group 0
     * applies to every item, and setTitleStyle(1) is set only on the last item, so no other item
     * inherits it. Each call creates a new popup and overwrites the stored reference.
     */
    protected fun showMenu() {
        Logger.debug(TAG, "showMenu")
        // All panels display unified menu items
        // Creating Menu
        val menuBuilder = PopupMenuItem.Builder()

        if (!menuItems.isEmpty()) {
            menuItems.clear()
        }

        menuBuilder.setGroupId(0)

        //Rename
        menuBuilder.setTitle(getResources().getString(R.string.rename))
            .setItemId(FUNCTION_RENAME)
        menuItems.add(menuBuilder.build())

        //Rematch
        menuBuilder.setTitle(getResources().getString(R.string.rematch))
            .setItemId(FUNCTION_REMATCH)
        menuItems.add(menuBuilder.build())

        //Add to Desktop
        menuBuilder.setTitle(getResources().getString(R.string.add_to_desktop))
            .setItemId(FUNCTION_ADD_DESKTOP)
        menuItems.add(menuBuilder.build())

        //Share Controller
        menuBuilder.setTitle(getResources().getString(R.string.share))
            .setItemId(FUNCTION_SHARE)
        menuItems.add(menuBuilder.build())

        //Delete Controller
        menuBuilder.setTitle(getResources().getString(R.string.delete))
            .setTitleStyle(1)
            .setItemId(FUNCTION_DELETE)
        menuItems.add(menuBuilder.build())


        val popupMenu = b_2(
            requireActivity()
        )
        popupMenu.f0(menuItems)

        popupMenu.b0(moreButton)

        // The click handler maps the position to an itemId and dispatches on the id; null entries
        // are skipped. It dismisses through the field, which is assigned below before any click
        // can arrive.
        popupMenu.k0(AdapterView.OnItemClickListener { parent: AdapterView<*>, view: View?, position: Int, id: Long ->
            val function = menuItems.get(position)?.itemId
            if (function != null) {
                when (function) {
                    FUNCTION_REMATCH -> startRematch()
                    FUNCTION_ADD_DESKTOP -> controller?.addOrUpdateShortcut(false)
                    FUNCTION_SHARE -> startShareActivity()
                    // The rename dialog opened from the menu always focuses the input and shows
                    // the keyboard.
                    FUNCTION_RENAME -> showRenameDialog(
                        R.layout.dialog_bottom_sheet_edit_text_layout,
                        true
                    )

                    FUNCTION_DELETE -> showDeleteDialog()
                }
            }
            if (this.popupMenu != null) {
                this.popupMenu!!.dismiss()
            }
        })
        popupMenu.p0()

        // Store references
        this.popupMenu = popupMenu
    }

    /**
     * The navigation bar is tinted only when it is not hidden; the status bar, window background
     * and toolbar always get the same card background color.
     */
    protected fun applyWindowColors() {
        if (!LayoutUtils.isNavigationBarHidden(getActivity())) {
            if (getActivity() != null) {
                getActivity()!!.getWindow()
                    .setNavigationBarColor(
                        getResources().getColor(R.color.coui_color_background_with_card)
                    )
            }
        }
        if (getActivity() != null) {
            getActivity()!!.getWindow()
                .setStatusBarColor(
                    getResources().getColor(R.color.coui_color_background_with_card)
                )
        }
        if (getActivity() != null) {
            getActivity()!!.getWindow()
                .setBackgroundDrawableResource(
                    R.color.coui_color_background_with_card
                )
        }
        if (toolbar != null) {
            toolbar!!.setBackgroundColor(
                (getActivity() as AppCompatActivity).getColor(
                    R.color.coui_color_background_with_card
                )
            )
        }
    }

    /**
     * ================== Package-private helper functions ==========
     */
    private fun startRematch() {
        val intent =
            Intent(this.requireActivity(), EntranceActivity::class.java)
        intent.putExtra(
            "DeviceType",
            if (this.controller != null) this.controller!!.deviceType else null
        )

        val mDeviceDid = if (getArguments() != null) getArguments()!!.getInt(
            "DEVICE_DID",
            -1
        ) else -1
        Logger.info(TAG, "rematchRemote:" + mDeviceDid)

        intent.putExtra("mDelete", true)
        intent.putExtra("mDid", mDeviceDid)
        startActivity(intent)
    }

    /**
     * Passes type, remote id and name with the fallbacks -1, -1 and "". Any exception, such as a
     * failed startActivity, is logged and swallowed, and because tracking comes after
     * startActivity, the share event is then not sent.
     */
    private fun startShareActivity() {
        try {
            val bundle = Bundle()
            bundle.putInt(
                "DEVICE_TYPE",
                if (this.controller != null) this.controller!!.deviceType else -1
            )
            bundle.putInt(
                "DEVICE_RID",
                if (this.controller != null && this.controller!!.getRemoteId() != null) this.controller!!
                    .getRemoteId()!! else -1
            )
            bundle.putString(
                "DEVICE_NAME",
                this.controller?.deviceName ?: ""
            )
            val intent =
                Intent(getActivity(), ShareControllerActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)

            if (getActivity() != null) {
                EventTracker(getActivity()!!).event("event_share_controller").send()
            }
        } catch (e: Exception) {
            Logger.error(TAG, "startShareActivity, ex = " + e)
        }
    }

    /**
     * Reads the key code from the event rather than the keyCode parameter. Back calls
     * dismissDialogs; returning false leaves the default key handling in place.
     */
    private fun onRenameKeyDown(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == event!!.getKeyCode()) {
            dismissDialogs()
        }
        return false
    }

    /**
     * Finishes the host activity after the delete request, even when there is no presenter to
     * delete through.
     */
    private fun onDeleteConfirmed(dialog: DialogInterface?, which: Int) {
        if (controller != null) {
            controller!!.deleteDevice()
        }
        val activity = getActivity()
        if (activity != null) {
            activity.finish()
        }
    }

    /**
     * Back hides DialogUtil's dialog, dismisses the delete dialog and drops both references while
     * leaving the activity open; false keeps the default key handling.
     */
    private fun onDeleteKeyDown(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Handle back - hide dialog without finishing activity
        if (KeyEvent.KEYCODE_BACK == event!!.getKeyCode()) {
            DialogUtil.hideDialog()
            if (deleteDialog != null) {
                deleteDialog!!.dismiss()
            }
            deleteDialog = null
            deleteDialogBuilder = null
        }
        return false
    }

    private fun onDialogCancel(dialog: DialogInterface?, which: Int) {
    }

    /**
     * Only acts when a dialog interface is passed. It renames through the presenter, broadcasts
     * "refresh" and sets the activity title to the new text; empty names are blocked only by the
     * Save button's enabled state.
     */
    private fun onRenameConfirmed(rootView: View?, dialog: DialogInterface?, which: Int) {
        if (dialog != null) {
            //Enter your name
            val editText: COUIEditText? = if (rootView != null) rootView.findViewById<COUIEditText?>(R.id.normal_bottom_sheet_edit_text) else null
            val textValue: String = editText?.getText().toString()
            Logger.info(TAG, "showRenameDialog:text" + textValue)
            controller?.renameDevice(textValue)
            EventBus.getDefault().post(StringHolder.create("refresh"))
            getActivity()?.setTitle(textValue)
        }
    }

    private fun onRenameCancelled(dialog: DialogInterface?, which: Int) {
    }

    /**
     * Menu item ids are non-contiguous (2, 4, 5, 6, 7); the click handler dispatches by these ids,
     * not by list position.
     */
    companion object {
        private const val TAG = "BasePanelFragment"

        private const val FUNCTION_REMATCH: Int = 4

        private const val FUNCTION_DELETE: Int = 7

        private const val FUNCTION_RENAME: Int = 2

        private const val FUNCTION_SHARE: Int = 6

        private const val FUNCTION_ADD_DESKTOP: Int = 5

        /**
         * Sets the dialog window's soft input mode to always hidden, so the keyboard closes along
         * with the rename dialog.
         */
        private fun hideKeyboardOnDismiss(
            dialog: AlertDialog,
            dialogInterface: DialogInterface?
        ) {
            val win = dialog.getWindow()
            if (win != null) {
                win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }
        }

        private fun focusEditText(edt: EditText) {
            edt.setFocusable(true)
            edt.requestFocus()
        }

        /**
         * Text length at which the rename tip becomes visible; below it the tip is hidden.
         */
        private const val CHARACTER_MAX_LENGTH: Int = 20
    }
}
