/*
 * Shows the third-party information sharing page: policy lines, each built from one string
 * resource with a second one inserted and colored, plus two clickable links that open web pages in
 * the browser. onCreate binds every text first, then sets up the toolbar and pads the scroll view
 * below the app bar once the bar has been measured. The effective date comes from a string
 * resource that is parsed and reformatted for the current locale, with the raw text as the
 * fallback. Like the other privacy screens, it registers with ActivityRegistry and posts a
 * "dismiss" event when it gains focus.
 */
package com.oplus.consumerIRApp.privacy

import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.android.material.appbar.AppBarLayout
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils
import app.ir.util.CardUtils
import app.ir.util.Logger
import app.ir.util.StringHolder
import java.text.DateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import registry.ActivityRegistry
import span.PrivacyClickableSpan

class ThirdPartInformationSharingActivity : AppCompatActivity() {
    /**
     * Lazy, so the resource is only read once the activity has a context; the text must match the
     * pattern formatPolicyDate parses.
     */
    private val localizedDateText: String by lazy {
        resources.getString(R.string.chinese_date)
    }

    private fun setupToolbar() {
        val toolbar: COUIToolbar = findViewById<COUIToolbar>(R.id.toolbar)
        val appbarLayout: AppBarLayout = findViewById(R.id.appbar_layout)
        val scrollView = findViewById<ScrollView>(R.id.scroll_view)
        val rootLayout = findViewById<CoordinatorLayout>(R.id.rootView)

        toolbar.setTitle(getString(R.string.privacy_policy_third_part_title))
        setSupportActionBar(toolbar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { view -> onBackClicked(this, view) }

        // post waits until after layout, so the measured height used for padding is the app bar's
        // real height and not 0.
        appbarLayout.post {
            adjustScrollPadding(appbarLayout, scrollView)
        }

        // Index 0 puts the card-colored background below the bar's other children, so it is drawn
        // behind the toolbar.
        appbarLayout.addView(createBackgroundView(), 0, createBackgroundView().layoutParams)
        // Lets the scroll view pass nested scroll events to the CoordinatorLayout so the app bar
        // can respond to scrolling.
        ViewCompat.setNestedScrollingEnabled(scrollView, true)
    }

    private fun bindPolicyTexts() {
        val formattedDate = formatPolicyDate()

        findViewById<TextView>(R.id.third_policy_time).text =
            getString(R.string.personal_third_policy_time, formattedDate)

        // The inserted SDK collection text is left uncolored here, unlike the lines below.
        findViewById<TextView>(R.id.third_policy_processing).text =
            getString(
                R.string.personal_third_policy_processing,
                getString(R.string.personal_third_policy_sdk_collection)
            )

        // Each call formats the first resource with the second one and colors the inserted part.
        setHighlightedText(
            findViewById<TextView?>(R.id.third_policy_sdk),
            R.string.personal_third_policy_sdk,
            R.string.personal_third_policy_sdk_name
        )
        setHighlightedText(
            findViewById<TextView?>(R.id.third_policy_company),
            R.string.personal_third_policy_company,
            R.string.personal_third_policy_company_name
        )
        setHighlightedText(
            findViewById<TextView?>(R.id.third_policy_information),
            R.string.personal_third_policy_information,
            R.string.personal_third_policy_device_picture
        )
        setHighlightedText(
            findViewById<TextView?>(R.id.third_policy_party),
            R.string.personal_third_policy_three_party,
            R.string.personal_third_policy_null
        )
        setHighlightedText(
            findViewById<TextView?>(R.id.third_policy_device),
            R.string.personal_third_policy_device_permission,
            R.string.personal_third_policy_null
        )
        setHighlightedText(
            findViewById<TextView?>(R.id.third_policy_function),
            R.string.personal_third_policy_function,
            R.string.personal_third_policy_add_photo
        )
        setHighlightedText(
            findViewById<TextView?>(R.id.third_policy_purpose),
            R.string.personal_third_policy_purpose,
            R.string.personal_third_policy_identity
        )
        setOfficialLink(findViewById<TextView?>(R.id.third_policy_official))
        setPrivacyLink(findViewById<TextView?>(R.id.third_policy_privacy))
    }

    private fun formatPolicyDate(): String {
        try {
            // Parses with a fixed year-month-day pattern that uses Chinese unit characters; text
            // in any other form makes parse throw, and the catch falls through to the raw text.
            val inputFormat = SimpleDateFormat("yyyy年M月d日")
            val parsedDate = inputFormat.parse(getRawDate())
            Log.i("ThirdPartInformationSharingActivity", parsedDate.toString())
            // Hong Kong and mainland China use the locale's medium date style, Taiwan uses a
            // spaced pattern in the current locale, and every other locale uses the English medium
            // style.
            val result: String = if (isHongKong()) {
                DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(parsedDate)
            } else {
                if (isTaiwan()) {
                    SimpleDateFormat("yyyy 年 M 月 d 日", Locale.getDefault()).format(parsedDate)
                } else if (isChineseMainland()) {
                    DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(parsedDate)
                } else {
                    DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH).format(parsedDate)
                }
            }

            return result
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached only after an exception, so the page shows the unparsed resource text.
        return getRawDate()
    }

    private fun getRawDate(): String {
        return localizedDateText
    }

    private fun createBackgroundView(): View {
        // MATCH_PARENT layout params let the background fill the whole app bar.
        val view = ImageView(getBaseContext())
        val backgroundColor =
            ContextCompat.getColor(getBaseContext(), com.support.appcompat.R.color.coui_color_background_with_card)
        view.setBackground(ColorDrawable(backgroundColor))
        view.setScaleType(ImageView.ScaleType.FIT_XY)
        view.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return view
    }

    /**
     * All three region checks compare language and country without regard to case. For example, a
     * zh locale with no country matches none of them, so formatPolicyDate uses the English format.
     */
    fun isChineseMainland(): Boolean {
        var currentLocale = Locale.getDefault()
        return currentLocale.getLanguage().equals(
            "zh",
            true
        ) && currentLocale.getCountry().equals("CN", true)
    }

    fun isHongKong(): Boolean {
        var currentLocale = Locale.getDefault()
        return currentLocale.getLanguage().equals(
            "zh",
            true
        ) && currentLocale.getCountry().equals("HK", true)
    }

    fun isTaiwan(): Boolean {
        var currentLocale = Locale.getDefault()
        return currentLocale.getLanguage().equals(
            "zh",
            true
        ) && currentLocale.getCountry().equals("TW", true)
    }

    /**
     * Formats fullTextResId with the highlight string as its argument, then colors from the first
     * occurrence of that string to the end of the text, so any text after the placeholder is
     * colored too. For example, "SDK: %s" with "X" gives "SDK: X", and indexOf returns 5, so only
     * the last character is colored.
     */
    fun setHighlightedText(tv: TextView?, fullTextResId: Int, highlightTextResId: Int) {
        val fullText = getString(fullTextResId, getString(highlightTextResId))
        val highlightText = getString(highlightTextResId)

        val spannableString = SpannableString(fullText)
        val highlightColor = resources.getColor(com.support.appcompat.R.color.coui_color_label_secondary)
        val startIndex: Int = fullText.indexOf(highlightText)
        spannableString.setSpan(
            ForegroundColorSpan(highlightColor),
            startIndex,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv?.setText(spannableString)
    }

    /**
     * LinkMovementMethod is required for the clickable span to receive taps. The span runs from
     * where the address starts in the formatted text to its end, and tapping it opens the same
     * address through CardUtils.
     */
    fun setOfficialLink(tv: TextView?) {
        tv?.setMovementMethod(LinkMovementMethod.getInstance())

        val fullText =
            getString(R.string.personal_third_policy_official_link, "https://www.seldeno.com/")
        val link = SpannableStringBuilder(fullText)
        val span = PrivacyClickableSpan(this)
        span.setClickListener {
            Logger.d("ThirdPartInformationSharingActivity", "setViewContentOfficialUrl")
            CardUtils.openUrlInBrowser(
                this@ThirdPartInformationSharingActivity,
                "https://www.seldeno.com/"
            )
        }

        link.setSpan(
            span,
            fullText.indexOf("https://www.seldeno.com/"),
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv?.setText(link)
    }

    /**
     * Built the same way as setOfficialLink, but for the privacy policy page address.
     */
    fun setPrivacyLink(tv: TextView?) {
        tv?.setMovementMethod(LinkMovementMethod.getInstance())

        val fullText = getString(
            R.string.personal_third_policy_privacy_link,
            "https://www.seldeno.com/kksdk_privacy_policy.html"
        )
        val link: Spannable = SpannableStringBuilder(fullText)
        val span = PrivacyClickableSpan(this)
        span.setClickListener {
            Logger.d(
                "ThirdPartInformationSharingActivity",
                "setViewContentPrivacyUrl"
            )
            CardUtils.openUrlInBrowser(
                this@ThirdPartInformationSharingActivity,
                "https://www.seldeno.com/kksdk_privacy_policy.html"
            )
        }

        link.setSpan(
            span,
            fullText.indexOf(
                "https://www.seldeno.com/kksdk_privacy_policy.html"
            ),
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv?.setText(link)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_third_policy)
        LayoutUtils.applyWindowInsets(this, findViewById<View?>(R.id.rootView), true)
        ActivityRegistry.getInstance().register(this)

        // Texts are bound before the toolbar setup, and the padding step posted in setupToolbar
        // runs only after the first layout pass.
        bindPolicyTexts()
        setupToolbar()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Logger.d("ThirdPartInformationSharingActivity", "onWindowFocusChanged hasFocus:$hasFocus")
        if (hasFocus) {
            EventBus.getDefault().post(StringHolder.create("dismiss"))
        }
    }

    companion object {
        /**
         * Pads the scroll view's top by the app bar height so the content starts below the bar;
         * turning clipToPadding off lets the content scroll up under the bar instead of being cut
         * off at the padding edge.
         */
        private fun adjustScrollPadding(appbarLayout: AppBarLayout, scrollView: ScrollView) {
            val scrollPaddingTop = appbarLayout.getMeasuredHeight()
            scrollView.setPadding(0, scrollPaddingTop, 0, 0)
            scrollView.setClipToPadding(false)
        }

        private fun onBackClicked(activity: ThirdPartInformationSharingActivity, view: View) {
            activity.finish()
        }
    }
}
