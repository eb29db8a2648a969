/*
 * Shows a detail page for one category of collected personal data, chosen by the "type" argument,
 * with a time-range picker on the top preference. onCreate loads the preference XML, and
 * initFragment then maps the type string to a title and a numeric dataType and calls
 * updateSummary. Tapping the top arrow opens a four-item popup; picking an item stores its
 * position in selectedIndex and reruns updateSummary. That method queries the personal-data DAO
 * for the type between the range start and now, then fills the count and content summaries. For
 * dataType 8 to 11 it also merges legacy records stored under type 3 that pass a per-type pattern
 * check.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.preference.Preference

import app.ir.util.Logger
import app.ir.util.TimeProvider

import com.garberex.appcompat.poplist.b_2
import com.garberex.appcompat.preference.COUIPreference
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.TopPreference
import com.oplus.consumerIRApp.roomDataBase.entity.PersonalData

import meldador.dao.Dao2

import repository.DaoFactory

import popup.PopupMenuItem

/**
 * 功能:收集信息详情界面
 *
 */
class CollectInformationDetailFragment : BaseSettingsFragment(),
    Preference.OnPreferenceClickListener,
    TopPreference.ArrowClickListener {
    private var title: String? = null
    private var topPreference: TopPreference? = null
    private var purposePreference: COUIPreference? = null
    private var scenarioPreference: COUIPreference? = null
    private var collectionPreference: COUIPreference? = null
    private var contentPreference: COUIPreference? = null
    /**
     * Created again on each open and kept so onTimeOptionSelected can dismiss it.
     */
    private var optionPopup: b_2? = null
    /**
     * Cleared and refilled each time the popup opens. Its order must match the RECENT_* constants,
     * because the clicked position becomes selectedIndex.
     */
    private val options: ArrayList<PopupMenuItem> =
        ArrayList()
    private var dataDao: Dao2? = null
    /**
     * Numeric category passed to the DAO; it stays 0 when the type argument is unrecognised.
     */
    private var dataType = 0
    private var contentSummary = ""

    /**
     * Starts at the last-7-days range, so the first display covers that period.
     */
    private var selectedIndex: Int = RECENT_DAY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.collect_information_detail)
        initFragment()
    }

    private fun initFragment() {
        topPreference = findPreference("preference_top")
        topPreference?.setClickListener(this)
        purposePreference = findPreference("personal_purpose_of_use")
        scenarioPreference = findPreference("personal_usage_scenarios")
        collectionPreference = findPreference("personal_collection")
        contentPreference = findPreference("personal_information_content")
        val bundle: Bundle? = arguments
        val type = bundle?.getString("type")
        // Each known type sets the page title and dataType; some also override the purpose and
        // scenario summaries, and the remote-photo type hides the content row. An unknown or
        // missing type leaves the title null and dataType 0.
        when (type) {
            "personal_lication_message" -> {
                title = getString(R.string.personal_lication_message)
                purposePreference?.setSummary(R.string.personal_location_information)
                scenarioPreference?.setSummary(R.string.personal_select_operators)
                dataType = 2
            }

            "personal_contact_phone_email" -> {
                title = getString(R.string.personal_contact_phone_email)
                dataType = 1
            }

            "personal_remote_photo" -> {
                title = getString(R.string.personal_remote_photo)
                contentPreference?.isVisible = false
                purposePreference?.setSummary(R.string.personal_photo_information)
                scenarioPreference?.setSummary(R.string.add_remote_control)
                dataType = 7
            }

            "personal_feedback_content" -> {
                title = getString(R.string.personal_feedback_content)
                dataType = 6
            }

            "personal_error_log_report" -> {
                title = getString(R.string.personal_error_log_report)
                dataType = 4
            }

            "personal_buried_point_message" -> {
                title = getString(R.string.personal_buried_point_message)
                dataType = 5
            }

            "personal_duid" -> {
                title = getString(R.string.personal_duid)
                dataType = 8
            }

            "personal_os_version" -> {
                title = getString(R.string.personal_os_version)
                dataType = 9
            }

            "personal_device_brand" -> {
                title = getString(R.string.personal_device_brand)
                dataType = 10
            }

            "personal_device_model" -> {
                title = getString(R.string.personal_device_model)
                dataType = 11
            }
        }
        getPageTitle()
        // Runs the first query with the default range.
        updateSummary()
    }

    override fun getPageTitle(): String? {
        return title
    }

    /**
     * Reports every click as handled and does nothing else.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        return true
    }

    override fun onTopClick() {
        showTimePopup()
    }

    private fun showTimePopup() {
        options.clear()
        options.add(
            PopupMenuItem.Builder().setTitle(
                resources.getQuantityString(
                    R.plurals.personal_information_recent_day, 7, 7
                )
            ).build()
        )
        options.add(
            PopupMenuItem.Builder().setTitle(
                resources.getQuantityString(
                    R.plurals.personal_information_recent_month, 1, 1
                )
            ).build()
        )
        options.add(
            PopupMenuItem.Builder().setTitle(
                resources.getQuantityString(
                    R.plurals.personal_information_recent_month, 3, 3
                )
            ).build()
        )
        options.add(
            PopupMenuItem.Builder().setTitle(
                resources.getQuantityString(R.plurals.personal_information_recent_year, 1, 1)
            ).build()
        )
        // Marks only the entry at selectedIndex, so the popup shows the current range.
        for (i in 0 until options.size) {
            options[i].selected = (selectedIndex == i)
        }
        optionPopup = b_2(activity)
        optionPopup?.f0(options)
        optionPopup?.e(true)
        // Dismissing the popup in any way sets the arrow back to down, undoing the up arrow set at
        // the end of this method.
        optionPopup?.setOnDismissListener {
            resetArrowIcon(this)
        }
        optionPopup?.k0(AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            onTimeOptionSelected(
                parent, view, position, id
            )
        })
        optionPopup?.q0(topPreference?.topLayout)
        topPreference?.arrowView?.setImageResource(R.drawable.arrow_up)
    }

    private fun onTimeOptionSelected(
        parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        Logger.log(TAG, "time select position:$position")
        // The position is used directly as the range index, 0 to 3 in the order the options were
        // added.
        selectedIndex = position
        updateSummary()
        optionPopup?.dismiss()
    }

    @SuppressLint("StringFormatInvalid")
    private fun updateSummary() {
        val timeSummary = topPreference?.timeView
        var startTime: String? = null
        // The same end instant is used for both the new-format query and the legacy query.
        val endTime = TimeProvider.now()
        // Each index chooses both the query start and the label on the top preference. An index
        // outside 0 to 3 leaves startTime null, so no query runs.
        when (selectedIndex) {
            RECENT_DAY -> {
                startTime = TimeProvider.recentDaysStart()
                timeSummary?.text = resources.getQuantityString(
                    R.plurals.personal_information_recent_day, 7, 7
                )
            }

            RECENT_MONTH -> {
                startTime = TimeProvider.recentMonthStart()
                timeSummary?.text = resources.getQuantityString(
                    R.plurals.personal_information_recent_month, 1, 1
                )
            }

            RECENT_3_MONTH -> {
                startTime = TimeProvider.recentThreeMonthsStart()
                timeSummary?.text = resources.getQuantityString(
                    R.plurals.personal_information_recent_month, 3, 3
                )
            }

            RECENT_YEAR -> {
                startTime = TimeProvider.recentYearStart()
                timeSummary?.text = resources.getQuantityString(
                    R.plurals.personal_information_recent_year, 1, 1
                )
            }
        }
        Logger.log(TAG, "query start:$startTime end:$endTime")
        // A DAO is fetched on every refresh. The query runs only when a range start was chosen and
        // the DAO exists; otherwise the list and size stay null.
        dataDao = DaoFactory("personal_data_dao").getDao()

        var personalDataList: List<PersonalData?>? = null
        if (startTime != null && dataDao != null) {
            personalDataList = dataDao?.getTypeInRange(dataType, startTime, endTime!!)
        }

        var size = personalDataList?.size
        //默认
        contentPreference?.setSummary("/")
        // Only type 1 and types 8 to 11 replace the "/" placeholder; every other type keeps it.
        // For type 1, an empty result also keeps it.
        if (dataType == 1) {
            //联系人电话&邮件，只有在实际数据大于0的时候，才更新内容
            if (personalDataList!!.size > 0) {
                updateContentSummary(personalDataList)
            }
        }

        // New records come first, then legacy ones. seenNew keeps only the first record for each
        // content string for display, but size counts every legacy record, duplicates included.
        // Example: new A, B and legacy B, C, C give a size of 5 and the summary A; B; C.
        if (dataType in 8..11) {
            val matchList: MutableList<PersonalData?> = mutableListOf()
            val oldDataList = filterValidData(dataType, startTime, endTime!!)
            val seenNew = HashSet<String?>()
            if (personalDataList!!.size > 0) {
                for (data in personalDataList) {
                    if (seenNew.add(data!!.content)) {
                        matchList.add(data)
                    }
                }
            }
            if (oldDataList.isNotEmpty()) {
                for (data in oldDataList) {
                    size = size?.plus(1)
                    if (seenNew.add(data.content)) {
                        matchList.add(data)
                    }
                }
            }

            Logger.log(
                TAG,
                "type ${dataType}, new data: ${personalDataList?.size}, old data:${oldDataList.size}, total:$size"
            )
            updateContentSummary(matchList)
        }

        //需要加上旧格式的数据
        collectionPreference?.setSummary(
            String.format(
                getString(R.string.personal_frequency), size
            )
        )
    }

    /**
     * Legacy records are read from type 3 over the same range. A record is kept only if its
     * non-empty content matches the pattern for the requested dataType: 8 needs 11 or more
     * lowercase letters or digits, 9 needs V followed by dot-separated numbers such as V12.1, 10
     * needs letters only, and 11 needs letters then digits such as ABC123. Kept records stay in
     * query order.
     */
    private fun filterValidData(
        dataType: Int,
        startTime: String?,
        endTime: String
    ): List<PersonalData> {
        // 过滤掉无效内容的以前的数据
        val oldDataList: MutableList<PersonalData> = mutableListOf()
        val oldPDLists: List<PersonalData?>? =
            if (startTime != null && dataDao != null)
                dataDao?.getTypeInRange(3, startTime, endTime)
            else null
        for (old in oldPDLists!!) {
            val content = old?.content ?: continue
            if (content.isEmpty()) continue

            if (dataType == 8) {
                // A content string can match more than one pattern; twelve lowercase letters pass
                // both the type-8 and type-10 checks, so the same legacy record can appear on
                // either page.
                val matches = old.content?.matches("^[a-z0-9]{11,}$".toRegex())
                if (matches == true) {
                    oldDataList.add(old)
                    continue
                }
            }
            if (dataType == 9) {
                val matches = old.content?.matches("^V\\d+(\\.\\d+)+$".toRegex())
                if (matches == true) {
                    oldDataList.add(old)
                    continue
                }
            }

            if (dataType == 10) {
                val matches = old.content?.matches("^[a-zA-Z]+$".toRegex())
                if (matches == true) {
                    oldDataList.add(old)
                    continue
                }
            }

            if (dataType == 11) {
                val matches = old.content?.matches("^[a-zA-Z]+\\d+$".toRegex())
                if (matches == true) {
                    oldDataList.add(old)
                    continue
                }
            }
            // Reached only when the content fails the current type's pattern, or dataType is
            // outside 8 to 11; the record is then dropped.
            Logger.log(TAG, "old data not match any type.")
        }
        return oldDataList
    }

    /**
     * Items are joined with no trailing separator, e.g. A, B, C gives "A; B; C". An empty list
     * leaves the current summary, which is the "/" placeholder set by updateSummary.
     */
    private fun updateContentSummary(dataList: List<PersonalData?>) {
        //用"; "拼接所有数据的内容
        if (dataList.isNotEmpty()) {
            this.contentSummary = ""
            val numberList = dataList
            for (i in numberList.indices) {
                val data: PersonalData? = numberList[i]
                contentSummary = contentSummary + data?.content
                if (i != numberList.size - 1) {
                    contentSummary = "$contentSummary; "
                }
            }
            contentPreference?.setSummary(this.contentSummary)
        }
    }


    companion object {
        private const val TAG = "CollectInformationDetailFragment"

        /**
         * Static helper that takes the fragment explicitly; the popup's dismiss listener uses it.
         */
        private fun resetArrowIcon(fragment: CollectInformationDetailFragment) {
            fragment.topPreference?.arrowView?.setImageResource(R.drawable.arrow_down)
        }

        /**
         * These indices must follow the order of the entries built in showTimePopup: 7 days, 1
         * month, 3 months, 1 year.
         */
        private const val RECENT_DAY = 0
        private const val RECENT_MONTH = 1
        private const val RECENT_3_MONTH = 2
        private const val RECENT_YEAR = 3
    }
}
