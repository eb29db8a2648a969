/*
 * Lets the user pick a province, then a city, then a district from a JSON asset, and reports the
 * result through AddressSelectListener. initView inflates a wide or narrow layout, finds the three
 * step tabs, their underline views and the recycler, and then calls initRecycleView.
 * initRecycleView parses addr.json with Gson and fills the list with province names. Every click
 * refills the one shared displayList and calls notifyDataSetChanged, and selectState decides
 * whether the tapped row is a province, a city or a district. Tapping an earlier tab brings back
 * that step's list, and the overrides with empty bodies do nothing here.
 */
package com.oplus.consumerIRApp.navigation.panelFragment

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.COUIRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ir.util.Logger as AppLog
import panel.ListUtils
import com.garberex.appcompat.panel.COUIPanelFragment
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.gson.Gson
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.adapter.AddressAdapter
import com.oplus.consumerIRApp.roomDataBase.data.Address
import com.oplus.consumerIRApp.roomDataBase.data.CityItem
import com.oplus.consumerIRApp.roomDataBase.data.DistrictItem
import com.oplus.consumerIRApp.views.IrItemDecoration
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 选择省市区
 */
class SelectAddressFragment : COUIPanelFragment(), ListUtils {
    private var selfRef: SelectAddressFragment? = null
    private var panelView: View? = null
    var provinceText: TextView? = null
        private set
    var provinceLine: View? = null
        private set
    var cityText: TextView? = null
        private set
    var cityLine: View? = null
        private set
    var districtText: TextView? = null
        private set
    var districtLine: View? = null
        private set
    private var addressRecycler: COUIRecyclerView? = null
    /**
     * The same list object is passed to AddressAdapter in initRecycleView, and afterwards it is
     * only cleared and refilled, each time followed by notifyDataSetChanged.
     */
    var displayList: MutableList<String> = mutableListOf()
        private set
    var address: Address? = null
        private set
    var listener: AddressSelectListener? = null
        private set
    /**
     * Filled once from the parsed asset in asset order, so row n of the province step maps to
     * address[n]; onProvinceClick copies it back into displayList.
     */
    val provinceNames: MutableList<String> = mutableListOf()
    /**
     * City names of the province picked last, kept so that onCityClick can restore the city step
     * without reading the asset again.
     */
    val cityNames: MutableList<String> = mutableListOf()
    /**
     * City entries of the picked province, in the same order as the rows shown in the city step,
     * so a row position indexes straight into this list.
     */
    var cityItems: MutableList<CityItem> = ArrayList()
        private set
    var districtItems: MutableList<DistrictItem> = ArrayList()
        private set
    /**
     * Takes one of SELECT_PROVINCE (0), SELECT_CITY (1) or SELECT_DISTRICT (2); the row click
     * handler moves it forward and the tab handlers move it back.
     */
    var selectState: Int? = SELECT_PROVINCE
    /**
     * Picked names so far; they are only assigned when a row is clicked, and the listener receives
     * them together.
     */
    var provinceName: String = ""
    var cityName: String = ""
    var districtName: String = ""
    override fun onEditModeChanged(enabled: Boolean) {

    }

    override fun onSelectAllChanged(selected: Boolean) {

    }

    override fun onPanelDismiss() {

    }
    /**
     * Reads the address asset, shows the province step and installs the click handler that drives
     * the three-step selection; it needs addressRecycler and provinceText to be looked up first.
     */
    fun initRecycleView() {
        AppLog.i(TAG, "initRecycleView")

        // The whole asset is joined into one string before parsing, because Gson here takes the
        // complete JSON text at once.
        val buffer = StringBuilder()
        try {
            val reader = BufferedReader(
                InputStreamReader(resources.assets.open("addr.json"))
            )
            while (true) {
                val line = reader.readLine() ?: break
                buffer.append(line)
            }
        } catch (e: IOException) {
            // The IOException is only logged, and parsing still runs on whatever text was read.
            AppLog.e(TAG, e.toString())
        }
        val gson = Gson()
        val parsed = gson.fromJson(buffer.toString(), Address::class.java)
        address = parsed
        AppLog.i(TAG, "address:$parsed")
        // The parsed Address is iterated here and indexed by row position in the click handler, so
        // both rely on the same order.
        for (province in parsed) {
            provinceNames.add(province.name)
        }

        displayList.addAll(provinceNames)
        val adapter = AddressAdapter(displayList, activity)
        addressRecycler?.layoutManager = LinearLayoutManager(activity)
        addressRecycler?.adapter = adapter
        addressRecycler?.addItemDecoration(IrItemDecoration(requireContext()))
        // The province tab starts bold and dark to mark it as the active step.
        provinceText?.let { highlightTextView(it) }


        adapter.setOnItemClickListener(object : AddressAdapter.OnItemClickListener {


            override fun onItemClick(position: Int) {
                AppLog.d(
                    TAG,
                    "position:$position, mSelectState:$selectState"
                )
                // Each row click is read against the current step; for example, with selectState 1
                // the tapped position selects cityItems[position].
                when (selectState) {
                    // Province step: the tapped province's cities become the list, and the city
                    // tab is shown and highlighted. Example: tapping row 2 loads the cities of
                    // address[2] and moves to SELECT_CITY.
                    SELECT_PROVINCE -> {
                        AppLog.d(TAG, "SELECT_PROVINCE")
                        provinceText?.let { dimTextView(it) }
                        provinceLine?.visibility = View.INVISIBLE
                        cityText?.let {
                            highlightTextView(it)
                            it.visibility = View.VISIBLE
                        }
                        cityLine?.visibility = View.VISIBLE
                        val list: MutableList<String> =
                            mutableListOf()
                        address?.let { address ->
                            provinceName = address[position].name
                            cityItems.clear()
                            cityItems.addAll(address[position].cityList)
                            for (city in address[position].cityList) {
                                list.add(city.name)
                            }
                        }

                        cityNames.clear()
                        cityNames.addAll(list)
                        displayList.clear()
                        displayList.addAll(list)
                        adapter.notifyDataSetChanged()
                        // The province tab now shows the chosen name in place of its prompt.
                        provinceText?.let { bindText(it, provinceName) }
                        selectState = SELECT_CITY
                        // The province tab only becomes clickable after the first province is
                        // picked, so that going back to it always has a list to restore.
                        provinceText?.setOnClickListener {
                            onProvinceClick(this@SelectAddressFragment, adapter, it)
                        }
                    }
                    SELECT_CITY -> {
                        AppLog.d(TAG, "SELECT_CITY")
                        // Guards the index. With 5 cities, position 5 is logged and ignored, and
                        // the step stays unchanged.
                        if (cityItems.size <= position) {
                            AppLog.d(
                                TAG,
                                "position is bigger than address size, size = " + cityItems.size
                            )
                            return
                        }
                        cityText?.let { dimTextView(it) }
                        cityLine?.visibility = View.INVISIBLE
                        districtText?.let {
                            highlightTextView(it)
                            it.visibility = View.VISIBLE
                        }
                        districtLine?.visibility = View.VISIBLE
                        val districtList: MutableList<String> =
                            mutableListOf()

                        cityName = cityItems[position].name
                        districtItems.clear()
                        districtItems.addAll(cityItems[position].DistrictList)
                        for (district in districtItems) {
                            districtList.add(district.name)
                        }
                        displayList.clear()
                        displayList.addAll(districtList)
                        adapter.notifyDataSetChanged()
                        // The city tab shows the chosen city and, from now on, leads back to the
                        // city list.
                        cityText?.let { bindText(it, cityName) }
                        cityText?.setOnClickListener {
                            onCityClick(this@SelectAddressFragment, adapter, it)
                        }

                        AppLog.d(TAG, "mCityList null${cityItems[position].DistrictList.isEmpty()}")
                        // A city with no districts ends the selection here: the district tab is
                        // hidden, an empty district string is reported, and selectState stays
                        // SELECT_CITY.
                        if (cityItems[position].DistrictList.isEmpty()) {
                            districtLine?.visibility = View.GONE
                            districtText?.visibility = View.GONE
                            // The callback runs on the main thread 300 ms after the click, once
                            // the tab text has been updated.
                            MainScope().launch {
                                delay(300)
                                listener?.onAddressSelected(provinceName, cityName, "")
                            }
                        } else {
                            selectState = SELECT_DISTRICT
                        }
                    }
                    // District step: selectState does not change, so each later row tap reports
                    // the newly tapped district again.
                    SELECT_DISTRICT -> {
                        if (districtItems.size <= position) {
                            AppLog.d(
                                TAG,
                                "position is bigger than address size, size = " + districtItems.size
                            )
                            return
                        }
                        districtName = districtItems[position].name
                        districtText?.let { bindText(it, districtName) }
                        MainScope().launch {
                            delay(300)
                            listener?.onAddressSelected(provinceName, cityName, districtName)
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Builds the panel content, chooses the layout by screen width, wires the cancel action, and
     * then loads the address list.
     */
    override fun initView(view: View) {
        selfRef = this
        // The base panel toolbar is hidden because each inflated layout has its own toolbar.
        toolbar.visibility = View.GONE
        val screenWidth = resources.configuration.screenWidthDp
        var contentView: View? = null
        // screenWidthDp is compared with BASE_WIDTH in dp: 400 uses select_address_panel, while
        // 360 or less uses select_address_panel_small.
        if (screenWidth > BASE_WIDTH) {
            val inflate =
                activity?.let {
                    LayoutInflater.from(it).inflate(
                        R.layout.select_address_panel, null,
                        false
                    )
                }
            if (inflate != null) {
                val toolbar = inflate.findViewById<COUIToolbar>(R.id.toolbar)
                if (toolbar != null) {
                    toolbar.title =
                        toolbar.context.resources.getString(
                            R.string.choose_area
                        )
                    toolbar.setIsTitleCenterStyle(true)
                    toolbar.inflateMenu(R.menu.menu_panel_edit)
                    // Cancel is forwarded to the listener, and returning true marks the menu click
                    // as handled.
                    toolbar.menu.findItem(R.id.cancel).setOnMenuItemClickListener {
                        listener?.onCancel()
                        true
                    }
                    val placeholder = toolbar.findViewById<View>(R.id.placeholder)
                    if (placeholder != null) {
                        // Screen readers skip the placeholder; it is also made not focusable and
                        // not clickable.
                        placeholder.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                        placeholder.isFocusable = false
                        placeholder.isClickable = false
                    }
                    // The drag handle is hidden only when the inflated layout contains a toolbar.
                    dragView.visibility = View.GONE
                }
            }
            contentView = inflate
        } else {
            val inflate =
                activity?.let {
                    LayoutInflater.from(it).inflate(
                        R.layout.select_address_panel_small, null,
                        false
                    )
                }
            if (inflate != null) {
                val toolbar = inflate.findViewById<COUIToolbar>(R.id.toolbar)
                if (toolbar != null) {
                    toolbar.title =
                        toolbar.context.resources.getString(
                            R.string.choose_area
                        )
                    toolbar.setIsTitleCenterStyle(true)
                    toolbar.inflateMenu(R.menu.menu_panel_edit)
                    toolbar.menu.findItem(R.id.cancel).setOnMenuItemClickListener {
                        listener?.onCancel()
                        true
                    }
                    val placeholder = toolbar.findViewById<View>(R.id.placeholder)
                    if (placeholder != null) {
                        placeholder.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                        placeholder.isFocusable = false
                        placeholder.isClickable = false
                    }
                    dragView.visibility = View.GONE
                }
            }
            contentView = inflate
        }
        panelView = contentView

        (getContentView() as? ViewGroup)?.addView(contentView)


        // These lookups go through getView(); if one fails, the field stays null and the later ?.
        // calls skip that view.
        provinceText = getView()?.findViewById(R.id.text_province)
        provinceLine = getView()?.findViewById(R.id.line_province)
        cityText = getView()?.findViewById(R.id.text_city)
        cityLine = getView()?.findViewById(R.id.line_city)
        districtText = getView()?.findViewById(R.id.text_district)
        districtLine = getView()?.findViewById(R.id.line_district)
        addressRecycler = getView()?.findViewById(R.id.addressRecycle)

        // Must come after the lookups above, because initRecycleView uses addressRecycler and
        // provinceText.
        initRecycleView()
    }
    override fun onItemSelected(position: Int) {

    }
    override fun onSpListChanged(spList: List<*>) {

    }

    override fun onPanelShow() {

    }

    override fun onConfirm() {

    }

    override fun onDelete() {
    }

    override fun onAddressChanged(province: String, city: String, district: String) {
    }

    /**
     * Set this before the user picks a row; with no listener, the ?. calls in the click handler
     * drop the result.
     */
    fun setAddressSelectListener(listener: AddressSelectListener) {
        this.listener = listener
    }

    fun bindText(textView: TextView, text: String) {
        textView.text = text
    }

    /**
     * Returns to the city step: restores the stored city names, puts the prompt back on the city
     * tab, and hides the district tab. The province tab keeps its chosen name. cityText must be
     * non-null because of the !! calls.
     */
    private fun onCityClick(
        fragment: SelectAddressFragment,
        adapter: AddressAdapter,
        it: View?
    ) {
        AppLog.i(TAG, "city onclick")
        fragment.displayList.clear()
        fragment.displayList.addAll(fragment.cityNames)
        adapter.notifyDataSetChanged()
        bindText(fragment.cityText!!, fragment.getString(R.string.choose_city))
        fragment.highlightTextView(fragment.cityText!!)
        fragment.cityLine?.visibility = View.VISIBLE
        fragment.districtText?.let {
            fragment.dimTextView(it)
            it.visibility = View.INVISIBLE
        }
        fragment.districtLine?.visibility = View.INVISIBLE
        fragment.selectState = SELECT_CITY
    }

    /**
     * Returns to the province step: restores all province names, puts the prompt back on the
     * province tab, and hides both the city and district tabs, so the city and district picks must
     * be made again.
     */
    private fun onProvinceClick(
        fragment: SelectAddressFragment,
        adapter: AddressAdapter,
        it: View?
    ) {
        AppLog.i(TAG, "province onclick")
        fragment.displayList.clear()
        fragment.displayList.addAll(fragment.provinceNames)
        adapter.notifyDataSetChanged()
        bindText(fragment.provinceText!!, fragment.getString(R.string.choose_province))
        fragment.highlightTextView(fragment.provinceText!!)
        fragment.provinceLine?.visibility = View.VISIBLE
        fragment.cityText?.let {
            fragment.dimTextView(it)
            it.visibility = View.INVISIBLE
        }
        fragment.cityLine?.visibility = View.INVISIBLE
        fragment.districtText?.let {
            fragment.dimTextView(it)
            it.visibility = View.INVISIBLE
        }
        fragment.districtLine?.visibility = View.INVISIBLE
        fragment.selectState = SELECT_PROVINCE
    }

    /**
     * Marks an inactive tab with black_55 and a regular typeface; if the fragment has no context,
     * nothing changes.
     */
    fun dimTextView(textView: TextView) {
        getContext()?.let {
            textView.setTextColor(
                it.getColor(
                    R.color.black_55
                )
            )
            textView.typeface = Typeface.DEFAULT
        }
    }

    /**
     * Marks the active tab with black_85 and a bold typeface; if the fragment has no context,
     * nothing changes.
     */
    fun highlightTextView(textView: TextView) {
        getContext()?.let {
            textView.setTextColor(
                it.getColor(
                    R.color.black_85
                )
            )
            textView.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Implemented by the host: onCancel comes from the toolbar cancel item, and onAddressSelected
     * comes from a city with no districts or from a district pick.
     */
    interface AddressSelectListener {

        fun onCancel()
        fun onAddressSelected(province: String, city: String, district: String)
    }

    companion object {
        private const val TAG = "SelectAddressFragment"
        /**
         * Width threshold in dp that decides between the wide and small panel layouts.
         */
        private const val BASE_WIDTH = 360
        /**
         * The step codes stored in selectState, in the order the user moves through them.
         */
        private const val SELECT_PROVINCE = 0
        private const val SELECT_CITY = 1
        private const val SELECT_DISTRICT = 2
    }
}
