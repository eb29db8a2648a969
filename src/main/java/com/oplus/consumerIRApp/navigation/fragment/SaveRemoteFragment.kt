/*
 * Shows a screen where the user names a remote control and saves it, with an option to add it as a
 * desktop shortcut. onCreate builds the presenter and registers back handling. onCreateView binds
 * the views, fills the name field from the presenter and wires the save button, which passes the
 * name to the presenter, deletes when the shared view model asks, may add a shortcut, then
 * finishes the activity. The back key and toolbar navigation both open one confirm dialog; its
 * stored type lets onConfigurationChanged rebuild it after recoloring views for the new night
 * mode.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.ir.util.AppInitializer
import app.ir.util.AppStateStore
import app.ir.util.BackCallbackManager
import app.ir.util.CardUtils
import app.ir.util.Logger
import contract.EntranceView
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.couiswitch.COUISwitch
import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import com.garberex.appcompat.edittext.COUIInputView
import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.garberex.appcompat.toolbar.COUIToolbar
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.SharedViewModel
import com.support.appcompat.R.attr
import theme.ThemeColorUtils
import theme.DarkModeUtil
import presenter.SaveRemotePresenter
import registry.ActivityRegistry

class SaveRemoteFragment : BaseEntranceFragment(), EntranceView {
    private var hostContext: Context? = null
    private var addToDesktopShortcutText: TextView? = null
    private var addToDesktopShortcutSwitch: COUISwitch? = null
    private var controlImage: ImageView? = null
    private var editImage: ImageView? = null
    private var changeNameLayout: LinearLayout? = null
    private var toolbar: COUIToolbar? = null
    private var addToDesktopContainer: View? = null
    /**
     * Read once in onCreate; onConfigurationChanged compares against it so the toolbar title is
     * recolored only when night mode actually flips.
     */
    private var isNightMode = false
    private var mPresenter: SaveRemotePresenter? = null
    private var alertDialog: AlertDialog? = null
    private var bottomSheetDialog: COUIBottomSheetDialog? = null
    private var deviceNameEdit: COUIInputView? = null
    private var sharedViewModel: SharedViewModel? = null
    private var saveButton: COUIButton? = null
    private var rootView: ConstraintLayout? = null
    /**
     * Starts false and changes only when the switch is clicked, so the save button adds no
     * shortcut unless the user has toggled the switch on.
     */
    private var addToDesktopShortcut = false
    /**
     * Restored from the saved bundle in onCreateView and written back only while bottomSheetDialog
     * is showing.
     */
    private var singleEditOpen = false
    private lateinit var mBackCallbackManager: BackCallbackManager
    /**
     * Kept so onPause can dismiss it and onConfigurationChanged can tell whether it must be
     * rebuilt.
     */
    private var backConfirmDialog: AlertDialog? = null
    // 1: back key / back gesture, 2: toolbar navigation
    private var backType = 1
    /**
     * Also caches the host activity as hostContext, which the later null-asserted read and the
     * type 2 back branch depend on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostContext = activity
        hostContext?.let { AppInitializer.init(it) }
        isNightMode = DarkModeUtil.isNightMode(activity)
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        mPresenter = SaveRemotePresenter(this, activity as Activity, requireActivity())
        // The intent is handed to the presenter only when the store reports a saved recognition;
        // otherwise the presenter keeps whatever state it built in its constructor.
        if (AppStateStore.isRecognizeSaved(hostContext!!)) {
            mPresenter?.handleIntent(activity?.intent)
        }
        // mBackCallbackManager is lateinit and onDestroy unregisters it unconditionally, so it
        // must be assigned here.
        activity?.let {
            mBackCallbackManager = BackCallbackManager(it) {
                Logger.debug(TAG, "OnBackInvokedCallback")
                // Back key and back gesture both arrive here as type 1.
                showBackConfirmDialog(1)
            }
            mBackCallbackManager.register()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.info(TAG, "onCreateView")
        // Resize mode lets the layout shrink when the keyboard opens for the name field.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        if (savedInstanceState != null) {
            singleEditOpen = savedInstanceState.getBoolean(SAVE_IS_OPEN_SINGLE_EDIT)
        }
        val rootView = inflater.inflate(R.layout.fragment_save_remote, container, false)
        toolbar = rootView.findViewById(R.id.toolbar)
        toolbar?.title = getString(R.string.save_remote)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // Toolbar navigation uses type 2, which in the dialog also clears the recognize-saved
        // flag.
        toolbar?.setNavigationOnClickListener { view ->
            showBackConfirmDialog(2)
        }
        controlImage = rootView.findViewById(R.id.control_img)
        mPresenter?.getIconId()?.let {
            controlImage?.setImageResource(it)
        }
        addToDesktopContainer = rootView.findViewById(R.id.add_to_desktop_container)
        addToDesktopShortcutText = rootView.findViewById(R.id.add_desktop_shortcut_text)
        addToDesktopShortcutSwitch = rootView.findViewById(R.id.add_desktop_shortcut_switch)
        saveButton = rootView.findViewById(R.id.save_btn)
        deviceNameEdit = rootView.findViewById(R.id.device_name_edit_text)
        changeNameLayout = rootView.findViewById(R.id.changeName)
        // The field gets the inner layout with id rootView, not the inflated root that the local
        // shadows; onConfigurationChanged repaints this inner one.
        this.rootView = rootView.findViewById(R.id.rootView)
        editImage = rootView.findViewById(R.id.iv_device_name_edit)
        deviceNameEdit?.editText?.setText(mPresenter?.getDeviceTitle())
        deviceNameEdit?.editText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        editImage?.visibility = View.VISIBLE
        deviceNameEdit?.countTextView?.visibility = View.GONE
        deviceNameEdit?.editText?.setBoxBackgroundMode(3)
        deviceNameEdit?.setTitle(resources.getString(R.string.control_name))
        // Makes the edit text focusable again, focuses it and opens the keyboard, so tapping the
        // pencil icon starts editing.
        editImage?.setOnClickListener(View.OnClickListener { v ->
            Logger.debug(TAG, "mIvDeviceNameEdit onClick")
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            deviceNameEdit?.editText?.isFocusable = true
            deviceNameEdit?.editText?.isFocusableInTouchMode = true
            deviceNameEdit?.editText?.requestFocus()
            inputMethodManager.showSoftInput(
                deviceNameEdit?.editText, 0
            )
        })
        addToDesktopShortcutSwitch?.setOnClickListener(View.OnClickListener {
            // Reads the switch's checked state after each click; a missing switch counts as
            // unchecked.
            addToDesktopShortcut = addToDesktopShortcutSwitch != null && addToDesktopShortcutSwitch!!.isChecked
            Logger.debug(TAG, "mAddToDesktopShortCardSwitch onClick, addToDesktopShort: $addToDesktopShortcut")
        })
        // Runs on both gaining and losing focus and ignores hasFocus, so after the first focus
        // change the icon stays hidden and the counter stays visible.
        deviceNameEdit?.editText?.setEditFocusChangeListener { v, hasFocus ->
            Logger.debug(TAG, "mEditText onFocusChange")
            editImage?.visibility = View.GONE
            deviceNameEdit?.countTextView?.visibility = View.VISIBLE
        }
        deviceNameEdit?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Logger.info(TAG, "beforeTextChanged")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Logger.info(TAG, "onTextChanged")
            }

            override fun afterTextChanged(s: Editable) {
                val textLength = deviceNameEdit?.editText?.text.toString().length
                Logger.info(TAG, "afterTextChanged, textLength = $textLength")
                if (saveButton != null) {
                    // Save is enabled only for non-blank text: "" gives length 0 and "   " has
                    // length 3 but is blank, so both disable it, while " a" enables it.
                    saveButton!!.isEnabled = textLength != 0 && !deviceNameEdit?.editText?.text.toString().isBlank()
                }
            }
        })
        // Order matters: the name is set first, then the delete runs if the shared view model
        // flags it, then the optional shortcut is added.
        saveButton?.setOnClickListener {
            val controlName = deviceNameEdit?.editText?.text
            Logger.debug(TAG, "controlName: $controlName, mDelete: " + sharedViewModel?.isDelete + ", mDid: " + sharedViewModel?.did + ", mAddToDesktopShort: " + addToDesktopShortcut)
            mPresenter?.setDevice(controlName.toString())
            if (sharedViewModel?.isDelete == true) {
                mPresenter?.deleteDevice()
            }
            if (addToDesktopShortcut) {
                val anveShortCutADD = mPresenter?.addDeviceToDesktop()
                // Only an explicit false keeps the user on this screen; true, or null when there
                // is no presenter, falls through to finish.
                if (anveShortCutADD == false) {
                    return@setOnClickListener
                }
            }
            activity?.finish()
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        mBackCallbackManager.unregister()
        // Dismisses the bottom sheet if it is still showing when the fragment is destroyed.
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            bottomSheetDialog!!.dismiss()
        }
    }

    /**
     * Picks the title color by mode: white_85 at night, black_85 otherwise.
     */
    private fun refreshToolbar(isNightMode: Boolean) {
        Logger.info(TAG, "refreshToolbar, isNightMode:$isNightMode")
        if (isNightMode) {
            toolbar?.setTitleTextColor(resources.getColor(R.color.white_85));
        } else {
            toolbar?.setTitleTextColor(resources.getColor(R.color.black_85));
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.info(TAG, "onPause")
        // The alert dialog is dismissed and nulled, but backConfirmDialog is only dismissed, so
        // later isShowing checks on it return false.
        dismissAlertDialog()
        if (backConfirmDialog != null && backConfirmDialog!!.isShowing()) {
            backConfirmDialog!!.dismiss()
        }
    }

    private fun dismissAlertDialog() {
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
            alertDialog = null
        }
    }

    private fun hideSoftInput() {
        Logger.info(TAG, "hideSoftInput")
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(deviceNameEdit?.editText?.windowToken, 0)
    }

    /**
     * Stores type in backType before building, so a configuration change can rebuild the same
     * variant.
     */
    private fun showBackConfirmDialog(type: Int) {
        backType = type
        Logger.info(TAG, "showBackConfirmDialog type: $type")
        // Hides the keyboard first so it does not sit over the dialog.
        hideSoftInput()
        // The dialog uses a themed wrapper that is registered with ActivityRegistry before the
        // builder gets it.
        val mContext = ContextThemeWrapper(context, R.style.AppNoTitleTheme)
        ActivityRegistry.getInstance().register(mContext)
        val builder = COUIAlertDialogBuilder(mContext).setTitle(
            R.string.save_remote_confirm
        ).setMessage(
            R.string.back_not_save_remote
        ).setNeutralButton(
            R.string.quit
        ) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            // Quit always marks the remote as saved and finishes; type 2 also resets the
            // recognize-saved flag when it was set, and any other type does nothing but dismiss.
            when (type) {
                1 -> {
                    Logger.info(TAG, "KeyEvent.KEYCODE_BACK")
                    AppStateStore.setRemoteSaved(requireContext(), true)
                    activity?.finish()
                }
                2 -> {
                    hostContext?.let {
                        if (AppStateStore.isRecognizeSaved(it)) {
                            Logger.info(TAG, "onNavigationOnClick has recognize saved")
                            AppStateStore.setRecognizeSaved(requireContext(), false)
                            AppStateStore.setRemoteSaved(requireContext(), true)
                            activity?.finish()
                            return@setNeutralButton
                        }
                    }
                    Logger.info(TAG, "onNavigationOnClick no recognize saved")
                    AppStateStore.setRemoteSaved(requireContext(), true)
                    activity?.finish()
                }
            }
        }.setNegativeButton(
            R.string.cancel
        ) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        if (CardUtils.isDeviceUnfolded(requireContext())) {
            builder.Z(2038)
        }
        // Not cancelable, so the user must choose Quit or Cancel; tapping outside does nothing.
        builder.setCancelable(false)
        backConfirmDialog = builder.show()
    }

    override fun onResume() {
        super.onResume()
        // Pulls focus onto the fragment's root view when the screen resumes.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hostContext?.let { AppInitializer.init(it) }
        // Night mode is read from the masked uiMode bits, so only UI_MODE_NIGHT_YES counts as
        // night; UI_MODE_NIGHT_NO or undefined gives false.
        val isNightMode = (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        Logger.debug(TAG, "onConfigurationChanged, isNightMode=$isNightMode")
        if (this.isNightMode != isNightMode) {
            Logger.info(TAG, "mIsNightMode != isNightMode")
            this.isNightMode = isNightMode
            toolbar?.refresh()

            refreshToolbar(isNightMode)
        }
        // Icons, backgrounds and colors are reloaded from resources, which now resolve for the new
        // configuration.
        mPresenter?.getIconId()?.let {
            controlImage?.setImageResource(it)
        }
        controlImage?.setBackgroundDrawable(resources.getDrawable(R.drawable.save_remote_item_background))
        changeNameLayout?.setBackgroundDrawable(resources.getDrawable(R.drawable.save_remote_item_background))
        addToDesktopContainer?.setBackgroundDrawable(resources.getDrawable(R.drawable.save_remote_item_background))
        rootView?.setBackgroundColor(resources.getColor(R.color.coui_color_background_with_card))
        dismissAlertDialog()
        val textColor = resources.getColor(if (isNightMode) R.color.white_85 else R.color.black_85)
        val title = deviceNameEdit?.findViewById<TextView>(com.support.input.R.id.title)
        title?.setTextColor(textColor)
        addToDesktopShortcutText?.setTextColor(textColor)
        editImage?.setImageResource(R.drawable.iv_edit_rename)
        deviceNameEdit?.editText?.L()
        deviceNameEdit?.editText?.setEditTextColor(textColor)
        addToDesktopShortcutSwitch?.C();
        val clearButton = deviceNameEdit?.findViewById<ImageButton>(com.support.input.R.id.delete_button)
        clearButton?.setImageResource(com.support.appcompat.R.drawable.ic_edit_text_delete)
        // Counter color depends on length: 19 characters gives the neutral hint color, 20 or more
        // gives the error color.
        if (deviceNameEdit?.editText?.text.toString().length < 20) {
            deviceNameEdit?.countTextView?.setTextColor(ThemeColorUtils.getAttrColor(context, attr.couiColorHintNeutral))
        } else {
            deviceNameEdit?.countTextView?.setTextColor(ThemeColorUtils.getAttrColor(context, attr.couiColorError))
        }
        // A dialog still showing is dismissed and rebuilt with the stored backType, so it is
        // redrawn with the new resources and keeps the same Quit behavior.
        if (backConfirmDialog != null && backConfirmDialog!!.isShowing) {
            backConfirmDialog!!.dismiss()
            showBackConfirmDialog(backType)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is written only while the bottom sheet shows; otherwise it is reset to false
        // and nothing is saved, so restoring reads the default false.
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            outState.putBoolean(SAVE_IS_OPEN_SINGLE_EDIT, singleEditOpen)
        } else {
            singleEditOpen = false
        }
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val TAG = "SaveRemoteFragment"
        /**
         * Bundle key shared by onSaveInstanceState and onCreateView.
         */
        private const val SAVE_IS_OPEN_SINGLE_EDIT = "SAVE_IS_OPEN_SINGLE_EDIT"
    }
}
