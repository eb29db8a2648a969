/*
 * Lets the user pick a device type from a two-column grid and then moves to the next setup screen.
 * The presenter is built in onCreate, the views are bound in onCreateView, and onStart calls
 * loadTypes on every start. The fragment implements DeviceView: createRecycleView fills the grid,
 * and passDeviceType stores the chosen type and navigates. Grid clicks go to
 * presenter.onTypeSelected. Theme and configuration changes re-apply texts, sizes and colours by
 * hand, and onResume and onPause switch the shared DeviceIcons.defaultFlag.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.COUIRecyclerView
import androidx.recyclerview.widget.GridLayoutManager
import app.ir.util.AppInitializer
import app.ir.util.Logger as AppLog
import util.DeviceHelper
import app.ir.util.DeviceIcons
import app.ir.util.DialogUtil
import contract.DeviceView
import com.garberex.appcompat.scrollview.COUIScrollView
import com.garberex.appcompat.textview.COUITextView
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.android.material.appbar.AppBarLayout
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.adapter.DeviceAdapter
import theme.ThemeColorUtils
import presenter.DevicePresenter

class DeviceFragment : BaseEntranceFragment(), DeviceView {

    companion object {
        private const val TAG = "deviceFragment"
    }

    /**
     * Replaced on every createRecycleView call, together with its click listener.
     */
    private var adapter: DeviceAdapter? = null
    /**
     * Stays null until onCreate runs, so the safe calls in onStart and in the click handler do
     * nothing before then.
     */
    private var presenter: DevicePresenter? = null
    private var scrollView: COUIScrollView? = null
    private var recyclerView: COUIRecyclerView? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: COUIToolbar? = null
    private var dividerLine: View? = null
    private var rootLayout: CoordinatorLayout? = null
    private var addDeviceText: COUITextView? = null
    private var standTallView: View? = null

    /**
     * Must run on a freshly inflated view. The host activity must be an AppCompatActivity, because
     * the toolbar becomes its support action bar.
     */
    private fun initAppBarLayout(deviceView: View) {
        appBarLayout = deviceView.findViewById(R.id.appbar_layout)
        dividerLine = deviceView.findViewById(R.id.divider_line)
        toolbar = deviceView.findViewById(R.id.toolbar)
        scrollView = deviceView.findViewById(R.id.scroll_view)

        AppLog.debug(TAG, "initAppBarLayout set toolbar = $toolbar")
        toolbar?.title = getString(R.string.new_manual_add)
        AppLog.debug(TAG, "initAppBarLayout title = ${toolbar?.title}")
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow finishes the whole activity instead of popping the navigation back stack.
        toolbar?.setNavigationOnClickListener {

            activity?.finish()
        }
        // Lets the scroll view pass its nested scroll events to the coordinating parent, so the
        // app bar can react to scrolling.
        scrollView?.let { ViewCompat.setNestedScrollingEnabled(it, true) }
    }

    /**
     * Colours are read from resources again, so the current theme is picked up.
     * invalidateOptionsMenu asks the host to rebuild the menu that setHasOptionsMenu enabled.
     */
    fun refreshCameraEntryBg() {
        AppLog.debug(TAG, "refreshCameraEntryBg")
        addDeviceText?.setTextColor(resources.getColor(R.color.tv_add_device))
        activity?.invalidateOptionsMenu()
    }


    override fun passDeviceType(deviceType: Int) {
        AppLog.debug(TAG, "passDeviceType: $deviceType")
        AppLog.info(TAG, "id: ${findNavController().currentDestination?.id}")
        // Navigating with an action id from a destination that does not own it throws, so a second
        // callback after the first navigation is only logged.
        if (findNavController().currentDestination?.id == R.id.deviceFragment) {
            AppLog.debug(TAG, "setDeviceType: $deviceType")
            DeviceHelper.setDeviceType(requireContext(), deviceType);
            // Type 1 leads to the set-top-box chooser. Any other value, for example 0 or 5, leads
            // to the brand list.
            if (deviceType == 1) {
                AppLog.debug(TAG, "Device.STB")
                findNavController().navigate(R.id.action_deviceFragment_to_stbChooseFragment)
            } else {
                AppLog.debug(TAG, "not Device.STB")
                findNavController().navigate(R.id.action_deviceFragment_to_brandFragment)
            }
        } else {
            AppLog.warn(TAG, "currentDestination?.id != R.id.deviceFragment")
        }
    }

    override fun createRecycleView(nameList: List<String?>, iconList: List<Int?>) {
        AppLog.debug(TAG, "createRecycleView")
        // The second argument sets two columns, so items fill row by row: item 3 sits in row 2,
        // column 1.
        val layoutManager = GridLayoutManager(activity,2)
        AppLog.debug(TAG, "iconList.size: ${iconList.size}" + "nameList:${nameList.size}")
        adapter = DeviceAdapter(nameList as MutableList<String>, iconList as MutableList<Int>, activity)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        // The adapter passes back an int type, and it is handed to the presenter unchanged.
        adapter?.setOnItemClickListener(object : DeviceAdapter.OnItemClickListener{
            override fun onItemClick(type: Int) {
                AppLog.debug(TAG, "onItemClick: $type")
                presenter?.onTypeSelected(type)

            }

        })
    }


    /**
     * Views keep the strings, dimensions and colours they resolved when created. So after a change
     * such as night mode, each one is set again from the new resources.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppLog.debug(TAG, "onConfigurationChanged, ${newConfig.uiMode} , resource uimode = ${resources.configuration.uiMode}")
        DialogUtil.hideDialog()

        // Runs the app-wide initialisation again with the current context after the configuration
        // change.
        context?.let { AppInitializer.init(it) }
        toolbar?.title = getString(R.string.new_manual_add)
        toolbar?.setTitleTextColor(resources.getColor(R.color.black_85))
        toolbar?.dismissPopupMenus()
        toolbar?.refresh()
        addDeviceText?.text = getString(R.string.add_device_by_type)
        addDeviceText?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.default_sp_12))
        // Rebinds every grid cell so the items take the new resources as well.
        recyclerView?.adapter?.notifyDataSetChanged()
        standTallView?.setBackgroundColor(
            resources.getColor(R.color.coui_color_background_with_card))
        appBarLayout?.setBackgroundColor(
            resources.getColor(R.color.coui_color_background_with_card))
        toolbar?.setBackgroundColor(resources.getColor(R.color.coui_color_background_with_card))
        // The divider colour comes from a theme attribute, not a colour resource, so it is
        // resolved through the context.
        dividerLine?.setBackgroundColor(
            ThemeColorUtils.getAttrColor(requireContext(), com.support.appcompat.R.attr.couiColorDivider))


        rootLayout?.setBackgroundColor(resources.getColor(R.color.coui_color_background_with_card))
        // Runs last, so the add-device text colour and the menu follow the new configuration too.
        refreshCameraEntryBg()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.debug(TAG, "onCreate")
        context?.let { AppInitializer.init(it) }
        // Created here so it already exists when onStart calls loadTypes and when clicks arrive.
        presenter = DevicePresenter(this, requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLog.debug(TAG, "onCreateView")
        val deviceView = inflater.inflate(R.layout.fragment_device_choose, container, false)
        recyclerView = deviceView.findViewById(R.id.deviceRecycle)
        // The grid does not scroll on its own, so the surrounding scroll view handles all
        // scrolling.
        recyclerView?.setNestedScrollingEnabled(false)
        rootLayout = deviceView.findViewById(R.id.add_rc_root)
        addDeviceText = deviceView.findViewById(R.id.tv_add_device)
        standTallView = deviceView.findViewById(R.id.standTall)
        initAppBarLayout(deviceView)
        // Needed so this fragment takes part in the options menu that refreshCameraEntryBg
        // invalidates.
        setHasOptionsMenu(true)
        return deviceView
    }


    override fun onPause() {
        super.onPause()
        AppLog.debug(TAG, "onPause")
        // Cleared whenever this screen leaves the foreground, and set again in onResume.
        DeviceIcons.defaultFlag = false
        DialogUtil.hideDialog()
    }

    override fun onResume() {
        super.onResume()
        AppLog.debug(TAG, "onResume")
        DeviceIcons.defaultFlag = true
        // The match state is reset to false every time this screen comes back.
        DeviceHelper.setMatchState(requireContext(), false)
        AppLog.debug(TAG, "onResume title = ${toolbar?.title}")
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, including when the user navigates back from a later screen, so the
        // type list is loaded again.
        presenter?.loadTypes()

    }


}
