/*
 * Drives the set-top box selection screen as the view side of StbPresenter. onCreate builds the
 * presenter. onCreateView either starts locating at once, when one location permission is already
 * held, or asks for both and continues in permissionRequest's callback. The presenter answers
 * through the StbView overrides: it shows or hides the loading and no-network layouts, lists
 * operators and navigates. A hand-picked address arrives from the bottom sheet through
 * onAddressSelected and starts an area-id fetch. The presenter sets itemsEnabled, and operator
 * clicks are ignored while it is false.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ir.util.Logger
import app.ir.util.PreferenceUtil
import c7.StbView
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.garberex.appcompat.toolbar.COUIToolbar
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.adapter.BrandAdapter
import com.oplus.consumerIRApp.navigation.panelFragment.SelectAddressFragment
import presenter.StbPresenter

/**
 * The set-top box page: the region comes from the location when the user grants it, or is picked
 * by hand (province, city, district); its operators are listed, and the chosen one leads to the
 * IPTV brands or, with its remote ids, to the match page.
 */
class StbChooseFragment : BaseEntranceFragment(), StbView, SelectAddressFragment.AddressSelectListener {

    companion object {
        private const val TAG = "StbChooseFragment"
        private val LOCATION_PERMISSIONS =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private var presenter: StbPresenter? = null
    private var areaText: TextView? = null
    private var operatorTitle: View? = null
    private var operatorList: RecyclerView? = null
    private var loadingLayout: View? = null
    private var noNetworkLayout: View? = null
    private var addressSheet: COUIBottomSheetDialogFragment? = null
    private var itemsEnabled = true

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is created. Either permission being granted is enough to start locating;
     * otherwise showPermissionDenied opens the hand picker.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it.values.any { granted -> granted }) startLocation() else showPermissionDenied()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = StbPresenter(this, requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_stb_choose, container, false)
        val toolbar = root.findViewById<COUIToolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.stb)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Back in the toolbar pops this page off the navigation stack instead of finishing the
        // activity.
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        areaText = root.findViewById(R.id.area_text)
        operatorTitle = root.findViewById(R.id.operator_title)
        operatorList = root.findViewById(R.id.operator_list)
        operatorList?.layoutManager = LinearLayoutManager(activity)
        loadingLayout = root.findViewById(R.id.loading)
        noNetworkLayout = root.findViewById(R.id.no_network)
        root.findViewById<View>(R.id.area_layout).setOnClickListener { showAddressPicker() }
        // Hides the no-network layout, shows loading and has the presenter repeat the remote id
        // request. A later setMatchLoading(false) brings the no-network layout back.
        root.findViewById<View>(R.id.refresh_text).setOnClickListener {
            noNetworkLayout?.visibility = View.GONE
            loadingLayout?.visibility = View.VISIBLE
            presenter?.retryRemoteIdRequest()
        }
        // Holding either permission skips the request dialog. For example, with only
        // ACCESS_COARSE_LOCATION granted, granted is true and startLocation runs directly.
        val granted = LOCATION_PERMISSIONS.any {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) startLocation() else permissionRequest.launch(LOCATION_PERMISSIONS)
        return root
    }

    /** Granting the location permission is the user's consent to locate (key_gain_location). */
    private fun startLocation() {
        PreferenceUtil.putBoolean(requireContext(), "key_gain_location", true)
        setLoadingVisibility(View.VISIBLE)
        presenter?.initLocation(requireContext())
    }

    private fun showAddressPicker() {
        // Returns early while the sheet is already added, so repeated taps, or the
        // permission-denied and location-disabled paths, cannot stack a second sheet.
        if (addressSheet?.isAdded == true) return
        val picker = SelectAddressFragment()
        picker.setAddressSelectListener(this)
        // The sheet shows the picker at full height; the picker reports back through
        // onAddressSelected or onCancel, and both of those dismiss the sheet.
        addressSheet = COUIBottomSheetDialogFragment().apply {
            setMainPanelFragment(picker)
            setIsShowInMaxHeight(true)
        }
        addressSheet?.show(childFragmentManager, TAG)
    }

    override fun onAddressSelected(province: String, city: String, district: String) {
        addressSheet?.dismiss()
        // The area text is filled before the fetch starts, so the chosen region is shown while
        // loading is visible.
        requestAreaId(province, city, district)
        setLoadingVisibility(View.VISIBLE)
        presenter?.fetchAreaId(province, city, district)
    }

    override fun onCancel() {
        addressSheet?.dismiss()
    }

    override fun setLoadingVisibility(visibility: Int) {
        loadingLayout?.visibility = visibility
    }

    override fun requestAreaId(province: String, city: String, district: String) {
        // Empty parts are dropped before joining. For example, ("P", "C", "") shows "P C" with no
        // trailing space.
        areaText?.text = listOf(province, city, district).filter { it.isNotEmpty() }.joinToString(" ")
    }

    override fun showOperators(operators: ArrayList<String>) {
        Logger.debug(TAG, "showOperators ${operators.size}")
        setLoadingVisibility(View.GONE)
        operatorTitle?.visibility = View.VISIBLE
        // Each new operator list turns clicks back on and gets a fresh adapter; a click is
        // forwarded by position only while itemsEnabled is true.
        itemsEnabled = true
        val adapter = BrandAdapter(operators, activity, true)
        adapter.setOnItemClickListener(object : BrandAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                if (itemsEnabled) presenter?.onItemClick(position)
            }
        })
        operatorList?.adapter = adapter
    }

    override fun setItemsEnabled(enabled: Boolean) {
        itemsEnabled = enabled
    }

    override fun navigateNext() {
        // The destination check skips navigation once the controller has left this page, so a late
        // presenter callback cannot fire this action from another destination, where navigate
        // would throw.
        if (findNavController().currentDestination?.id == R.id.stbChooseFragment) {
            findNavController().navigate(R.id.action_stbChooseFragment_to_iptvChooseFragment)
        }
    }

    override fun showRemoteIds() {
        if (findNavController().currentDestination?.id == R.id.stbChooseFragment) {
            findNavController().navigate(R.id.action_stbChooseFragment_to_matchFragment)
        }
    }

    override fun setMatchLoading(isComplete: Boolean) {
        setLoadingVisibility(View.GONE)
        // Loading is hidden either way. With isComplete false the no-network layout and its
        // refresh text appear; with true it is hidden.
        noNetworkLayout?.visibility = if (isComplete) View.GONE else View.VISIBLE
    }

    /**
     * Without location permission the user picks the region by hand; loading is hidden because no
     * location request is running.
     */
    override fun showPermissionDenied() {
        setLoadingVisibility(View.GONE)
        showAddressPicker()
    }

    /**
     * A disabled location service also falls back to the hand picker, leaving the loading layout
     * as it is.
     */
    override fun showLocationDisabled() {
        showAddressPicker()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's manager and handler are released with the fragment rather than with its
        // view, matching the presenter's creation in onCreate.
        presenter?.releaseManager()
        presenter?.releaseHandler()
    }
}
