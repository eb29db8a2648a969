/*
 * Builds a scrollable privacy-policy screen at runtime by appending TextViews and fixed-height
 * spacer views to a LinearLayoutCompat, in the same order they appear on screen. onCreate prepares
 * the toolbar and then calls addContentViews, which fills each paragraph from string resources.
 * Most paragraphs are parsed as HTML, and their links are rewired to callbacks set per paragraph.
 * One of these callbacks collects the text of the container's TextViews and writes it as a
 * plain-text file into MediaStore Downloads on the IO dispatcher. It then returns to the main
 * thread to show a snackbar whose action opens the system document picker at the new file. Some
 * paragraphs vary by brand checks in CardUtils, and the policy date is reformatted according to
 * the default locale.
 */
package com.oplus.consumerIRApp.privacy

import android.content.ContentValues
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import app.ir.util.CardUtils
import app.ir.util.Logger
import app.ir.util.StringHolder
import com.garberex.appcompat.snackbar.COUISnackBar
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.android.material.appbar.AppBarLayout
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.BaseActivity
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils
import feedback.FeedbackUtils
import registry.ActivityRegistry
import span.PrivacyClickableSpan
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * Extension helpers on TextView (appendHtmlText, setLineSpacing and the style setters) run inside
 * the builder lambdas, so the receiver of their calls is the TextView being built while the
 * activity supplies resources and colors.
 */
class PrivacyPolicyActivity : BaseActivity() {

    /**
     * Coroutine scope used only to launch the download work; it is built on MainScope, so code
     * runs on the main dispatcher unless a launch names another one, and it is created on first
     * use.
     */
    private val logger by lazy {
        MainScope() + CoroutineName("PrivacyPolicy")
    }

    /**
     * Raw date text for the policy; formatDateString parses it with a fixed pattern and falls back
     * to returning it unchanged.
     */
    private val chineseDate by lazy {
        resources.getString(R.string.chinese_date)
    }

    companion object {
        private const val TAG = "PrivacyPolicyActivity"
        /**
         * Used both to filter the MediaStore delete and insert and as the type for the
         * document-picker intent, so all three refer to the same kind of file.
         */
        private const val TEXT_MIME_TYPE = "text/plain"
        /**
         * A multiplier of 1 means only the added pixel spacing from setLineSpacing changes the gap
         * between lines.
         */
        private const val LINE_SPACING_MULTIPLIER = 1f
        private const val DEFAULT_DP_SCALE = 4f
        private const val BOLD_STYLE = Typeface.BOLD
    }

    /**
     * Views must be inflated before any findViewById, so setContentView comes first; the toolbar
     * and app bar have to exist before setupToolbarAndLayout reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        LayoutUtils.applyWindowInsets(this, findViewById(R.id.rootView), true)
        ActivityRegistry.getInstance().register(this)

        setupToolbarAndLayout()

        // The container is emptied before filling, so its content comes only from addContentViews
        // and never mixes with children declared in the layout.
        findViewById<LinearLayoutCompat>(R.id.container).let { container ->
            container.removeAllViews()
            addContentViews(container)
        }
    }

    /**
     * Each time the window regains focus, a "dismiss" StringHolder is posted on the EventBus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Losing focus is only logged; the EventBus post happens on gaining focus.
        Logger.d(TAG, "onWindowFocusChanged hasFocus:$hasFocus")
        if (hasFocus) {
            EventBus.getDefault().post(StringHolder.create("dismiss"))
        }
    }

    /**
     * Full-size ImageView painted with the card background color, used as a backdrop behind the
     * app bar's other children.
     */
    private fun createBackgroundView(): View {
        return ImageView(baseContext).apply {
            background = ColorDrawable(
                ContextCompat.getColor(
                    baseContext,
                    com.support.appcompat.R.color.coui_color_background_with_card
                )
            )
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Wires the toolbar's up button to finish(), then offsets the scroll view so content starts
     * below the app bar.
     */
    private fun setupToolbarAndLayout() {
        val toolbar = findViewById<COUIToolbar>(R.id.toolbar)
        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar_layout)
        val rootScrollView = findViewById<ScrollView>(R.id.scroll_view)
        val rootView = findViewById<CoordinatorLayout>(R.id.rootView)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        // Posted so it runs after layout, when measuredHeight holds the real app bar height; read
        // earlier, it would be 0 and the first lines would sit under the bar.
        appBarLayout.post {
            rootScrollView.setPadding(0, appBarLayout.measuredHeight, 0, 0)
            // With clipToPadding off, content stays visible while scrolling through the top
            // padding area beneath the app bar.
            rootScrollView.clipToPadding = false
        }

        // Index 0 puts the backdrop first among the app bar's children, so it is drawn behind the
        // toolbar.
        appBarLayout.addView(createBackgroundView(), 0, createBackgroundView().layoutParams)
        ViewCompat.setNestedScrollingEnabled(rootScrollView, true)
    }

    /**
     * Spacer heights are in dp. Each addBodyText block runs before its TextView is attached, so
     * style calls inside a block override the defaults set in addBodyText.
     */
    private fun addContentViews(container: LinearLayoutCompat) {
        addSpacer(container, 8f)
        addHeadingText(container) {
            setCenterGravity()
            setBoldStyle()
            setTitleTextSize()
            appendPlainText(R.string.privacy_policy_title)
        }

        addSpacer(container, 24f)
        addBodyText(container) {
            // The formatted date fills two format arguments of the same string. Clicking a link in
            // this paragraph exports the whole page through writeTextToDownloads.
            val date = formatDateString()
            appendHtmlText(
                R.string.privacy_policy_download,
                date, date,
                openDocument = { writeTextToDownloads(container) })
            setLineSpacing(8f)
        }
        addSpacer(container, 24f)
        addBodyText(container) {
            // The first matching brand check wins. When none matches, nothing is appended and an
            // empty TextView is still added to the layout.
            when {
                CardUtils.isRealme() -> appendHtmlText(R.string.privacy_policy_content_01_realme)
                CardUtils.isOnePlus() -> {
                    // Within the second brand, the theme check picks its own text; when the check
                    // is false, it uses the same string as the third brand.
                    if(CardUtils.isKeepOnePlusCompanyTheme()){
                        appendHtmlText(R.string.privacy_policy_content_01_oneplus)
                    }else{
                        appendHtmlText(R.string.privacy_policy_content_01_oppo)
                    }
                }
                CardUtils.isOppo() -> appendHtmlText(R.string.privacy_policy_content_01_oppo)
            }
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_02)
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_03)
        }


        addSpacer(container, 24f)
        addBodyText(container) {
            setBoldStyle()
            appendHtmlText(R.string.privacy_policy_content_04_title1)
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            // The link's URL is ignored here; the click starts an in-app action that setPackage
            // limits to this package.
            appendHtmlText(R.string.privacy_policy_content_05, openDocument = {
                startActivity(Intent("com.oplus.consumerIRApp.COLLECT_PERSONAL_INFO").setPackage(packageName))
            })
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_06)
        }

        addSpacer(container, 16f)
        addBodyText(container) {
            setBoldStyle()
            appendHtmlText(R.string.privacy_policy_content_07_title1_1)
        }
        addSpacer(container, 16f)
        addBodyText(container) {
            setBoldStyle()
            appendHtmlText(R.string.privacy_policy_content_08_title1_1_1)
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_09)
        }

        addSpacer(container, 16f)
        addBodyText(container) {
            setBoldStyle()
            appendHtmlText(R.string.privacy_policy_content_10_title1_1_2)
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_11)
        }

        addSpacer(container, 16f)
        addBodyText(container) {
            setBoldStyle()
            appendHtmlText(R.string.privacy_policy_content_12_title1_1_3)
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_13)
        }

        addSpacer(container, 16f)
        addBodyText(container) {
            setBoldStyle()
            appendHtmlText(R.string.privacy_policy_content_14_title1_2)
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_15)
        }
        // No spacer precedes this paragraph, so it sits directly beneath the previous one.
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_16)
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_17)
        }

        addSpacer(container, 8f)
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_18)
        }


        addSpacer(container, 16f)
        addBodyText(container) {
            setBoldStyle()
            appendPlainText(R.string.privacy_policy_content_19_title2)
        }
        addSpacer(container, 16f)
        addBodyText(container) {
            setBoldStyle()
            appendPlainText(R.string.privacy_policy_content_20_title2_1)
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_21)
        }

        addSpacer(container, 16f)
        addBodyText(container) {
            setBoldStyle()
            appendPlainText(R.string.privacy_policy_content_22_title2_2)
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_23)
        }

        addSpacer(container, 16f)
        addBodyText(container) {
            setBoldStyle()
            appendPlainText(R.string.privacy_policy_content_24_title3)
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_25, openDocument = {
                startActivity(Intent("com.oplus.consumerIRApp.THIRD_PART").setPackage(packageName))
            })
        }

        addSpacer(container, 16f)
        addBodyText(container) {
            setBoldStyle()
            appendPlainText(R.string.privacy_policy_content_26_title4)
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_27)
        }

        addSpacer(container, 16f)
        addBodyText(container) {
            setBoldStyle()
            appendPlainText(R.string.privacy_policy_content_28_title5)
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_29)
        }

        addSpacer(container, 16f)
        addBodyText(container) {
            setBoldStyle()
            appendPlainText(R.string.privacy_policy_content_30_title6)
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            appendHtmlText(R.string.privacy_policy_content_31)
        }


        addSpacer(container, 16f)
        addBodyText(container) {
            setBoldStyle()
            appendPlainText(R.string.privacy_policy_content_32_title7)
        }
        addSpacer(container, 8f)
        addBodyText(container) {
            // A link here opens the feedback screen through FeedbackUtils instead of a URL.
            appendHtmlText(R.string.privacy_policy_content_33, openDocument = {
                FeedbackUtils.startFeedback(this@PrivacyPolicyActivity, true)
            })
        }


        addSpacer(container, 8f)
        addBodyText(container) {
            // Unlike the earlier paragraphs, these links pass the href from the HTML to
            // openUrlInBrowser. Brand selection follows the same order as the first paragraph.
            when {
                CardUtils.isRealme() -> appendHtmlText(R.string.privacy_policy_content_34_realme, openDocument = { url ->
                    CardUtils.openUrlInBrowser(
                        context,
                        url
                    )
                })
                CardUtils.isOnePlus() -> {
                    if(CardUtils.isKeepOnePlusCompanyTheme()){
                        appendHtmlText(R.string.privacy_policy_content_34_oneplus, openDocument = { url ->
                            CardUtils.openUrlInBrowser(
                                context,
                                url
                            )
                        })
                    }else{
                        appendHtmlText(R.string.privacy_policy_content_34_oppo, openDocument = { url ->
                            CardUtils.openUrlInBrowser(
                                context,
                                url
                            )
                        })
                    }
                }
                CardUtils.isOppo() -> appendHtmlText(R.string.privacy_policy_content_34_oppo, openDocument = { url ->
                    CardUtils.openUrlInBrowser(
                        context,
                        url
                    )
                })
            }
        }

        // Two 8dp spacers in a row add 16dp of space.
        addSpacer(container, 8f)
        addSpacer(container, 8f)
        addBodyText(container) {
            when {
                CardUtils.isRealme() -> appendHtmlText(R.string.privacy_policy_content_36_realme)
                CardUtils.isOnePlus() -> {
                    if(CardUtils.isKeepOnePlusCompanyTheme()){
                        appendHtmlText(R.string.privacy_policy_content_36_oneplus)
                    }else{
                        appendHtmlText(R.string.privacy_policy_content_36_oppo)
                    }
                }
                CardUtils.isOppo() -> appendHtmlText(R.string.privacy_policy_content_36_oppo)
            }
        }
        // Bottom spacer, so the last paragraph is not flush with the end of the scroll area.
        addSpacer(container, 48f)
    }


    @JvmName("readChineseDate") private fun getChineseDate(): String = chineseDate

    /**
     * Parses the resource date with the fixed pattern and reformats it for the current locale. If
     * anything throws, including a parse failure or a null date reaching format, the raw resource
     * text is returned instead.
     */
    private fun formatDateString(): String {
        return try {
            val inputDateString = getChineseDate()
            val inputDateFormat = SimpleDateFormat("yyyy\u5e74M\u6708d\u65e5")
            val date: Date? = inputDateFormat.parse(inputDateString)
            Log.i(TAG, date.toString())

            // zh-HK and zh-CN both use the default locale's MEDIUM style, zh-TW uses a spaced
            // literal pattern, and every other locale gets English MEDIUM formatting.
            when {
                isHongKong() -> DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
                    .format(date)

                isTaiwan() -> SimpleDateFormat("yyyy \u5e74 M \u6708 d \u65e5", Locale.getDefault()).format(date)

                isChineseMainland() -> DateFormat.getDateInstance(
                    DateFormat.MEDIUM,
                    Locale.getDefault()
                ).format(date)

                else -> DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH).format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getChineseDate()
        }
    }

    /**
     * Reads all view text on the main thread before the coroutine starts, because views must not
     * be touched from the IO dispatcher. Only the file work runs in the background.
     */
    private fun writeTextToDownloads(container: LinearLayoutCompat) {
        val outputText = StringBuffer()
        container.childCount.let { count ->
            for (i in 0..count) {
                val view = container.getChildAt(i)
                // Spacer views are not TextViews, so each one becomes a blank-line pair; this
                // keeps paragraphs separated in the file, since TextView text carries no trailing
                // newline of its own.
                if (view is TextView) {
                    outputText.append(view.text)
                } else {
                    outputText.append("\n\n")
                }
            }
        }

        // Runs on Dispatchers.IO inside the logger scope. Any exception is only printed, so a
        // failed export shows no snackbar.
        logger.launch(Dispatchers.IO) {
            try {
                val fileName =getStringResource(R.string.privacy_policy_title)

                // Earlier downloads whose display name matches the title and whose MIME type is
                // text/plain are deleted first, so repeated exports replace the file instead of
                // piling up copies.
                container.context.contentResolver.delete(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    MediaStore.Downloads.DISPLAY_NAME + " LIKE ? AND "
                            + MediaStore.Downloads.MIME_TYPE + " = ?",
                    arrayOf(fileName, TEXT_MIME_TYPE)
                )

                val values = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                    put(MediaStore.Downloads.MIME_TYPE, TEXT_MIME_TYPE)
                    put(MediaStore.Downloads.DISPLAY_NAME, fileName)

                }

                // If MediaStore refuses the insert, the coroutine ends silently and no snackbar
                // appears.
                val uri =
                    container.context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                        ?: return@launch

                // The text is copied as bytes from an in-memory stream; `use` closes both streams
                // even when copying throws.
                container.context.contentResolver.openOutputStream(uri)?.let { outputStream ->
                    outputText.toString().byteInputStream().use { inputStream ->
                        outputStream.use { inputStream.copyTo(it) }
                    }
                }

                // The snackbar touches views, so it has to be shown back on the main thread.
                withContext(Dispatchers.Main) {
                    showDownloadSnackBar(container, uri)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Chooses a smaller bottom margin in multi-window mode, then shows a 5000-duration snackbar
     * whose action opens the saved file through openDocument.
     */
    private fun showDownloadSnackBar(container: LinearLayoutCompat, uri: Uri) {
        val marginAboveNavigation = if(isInMultiWindowMode()){
            container.resources.getDimensionPixelOffset(R.dimen.default_dp_24)
        }else{
            container.resources.getDimensionPixelOffset(R.dimen.default_dp_50)
        }

        val snackBar = COUISnackBar.x(
            container, getString(R.string.privacy_policy_download_success),
            5000,marginAboveNavigation)
        snackBar.A()
        snackBar.z(getString(R.string.privacy_policy_download_success_to_preview)
        ) {
            openDocument(uri)
        }
    }

    /**
     * Launches the system picker for text/plain documents, asking it to start at the saved file's
     * uri. Failures to start it, such as no matching activity, are only printed.
     */
    private fun openDocument(uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = TEXT_MIME_TYPE
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a full-width body TextView with 14sp text, start gravity and a 5dp line gap. It runs
     * the caller's block, then attaches the view and returns the same container.
     */
    private fun addBodyText(
        linearLayoutCompat: LinearLayoutCompat,
        block: TextView.() -> Unit
    ): LinearLayoutCompat {
        TextView(linearLayoutCompat.context).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            gravity = Gravity.START
            textSize = 14f
            setTextColor(
                ContextCompat.getColor(
                    this@PrivacyPolicyActivity,
                    R.color.black_85
                )
            )
            includeFontPadding = false
            // The single-Float call resolves to the private dp-based extension below, not to the
            // framework's two-argument setLineSpacing.
            setLineSpacing(5f)

            block(this)
            linearLayoutCompat.addView(this)
        }

        return linearLayoutCompat
    }

    /**
     * Builds a 16sp heading with the shared text color. The caller's block runs last, so a
     * setCenterGravity there replaces the START gravity set here.
     */
    private fun addHeadingText(
        linearLayoutCompat: LinearLayoutCompat,
        block: TextView.() -> Unit
    ): LinearLayoutCompat {
        TextView(linearLayoutCompat.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.START
            setTitleTextSize()
            setBlackTextColor()
            includeFontPadding = false

            block(this)
            linearLayoutCompat.addView(this)
        }

        return linearLayoutCompat
    }

    /**
     * Adds an invisible 1px-wide view whose height is dpSize converted to pixels; for example,
     * 24dp at a density of 3.0 gives 72px.
     */
    private fun addSpacer(container: LinearLayoutCompat, dpSize: Float): LinearLayoutCompat {
        View(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                1,
                dpToPx(
                    dpSize
                ).toInt()
            )
            container.addView(this)
        }
        return container
    }

    /**
     * Appends the formatted string as-is, so no HTML parsing happens and no links are created.
     */
    private fun TextView.appendPlainText(resId: Int, vararg args: String) {
        append(getStringResource(resId, *args))
    }

    /**
     * The cast assumes the HTML parser returns a SpannableStringBuilder; any other Spanned would
     * throw ClassCastException here.
     */
    private fun TextView.appendHtmlText(resId: Int, vararg args: String, openDocument: ((String) -> Unit)? = null) {
        val spannedText = HtmlCompat.fromHtml(getStringResource(resId, *args), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        val spannable = spannedText as SpannableStringBuilder

        // Bold runs from the HTML get an explicit text color, except where they overlap a link.
        val styleSpans = spannable.getSpans(0, spannable.length, StyleSpan::class.java)
            .filter { it.style == Typeface.BOLD }

        styleSpans.forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            val flags = spannable.getSpanFlags(span)

            val colorSpan =
                ForegroundColorSpan(ContextCompat.getColor(this@PrivacyPolicyActivity, R.color.black_85))//非链接内容的字体颜色

            val linkSpans = spannable.getSpans(start, end, ClickableSpan::class.java)
            // For example, a bold range 0..20 containing one link at 5..10 is colored over 0..5
            // and 10..20, which leaves the link's own color untouched. At this stage, HTML links
            // are URLSpans, which are ClickableSpans.
            if (linkSpans.isEmpty()) {
                spannable.setSpan(colorSpan, start, end, flags)
            } else {
                var ps = start
                linkSpans.forEach { linkSpan ->
                    val tmpStart = spannable.getSpanStart(linkSpan)
                    val tmpEnd = spannable.getSpanEnd(linkSpan)
                    spannable.setSpan(colorSpan, ps, tmpStart, flags)
                    ps = tmpEnd
                }
                spannable.setSpan(colorSpan, ps, end, flags)
            }
        }

        // Every URLSpan is swapped for a PrivacyClickableSpan over the same range with the same
        // flags, so clicks reach the paragraph's callback instead of the default URL handling.
        val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        urlSpans.forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            val flags = spannable.getSpanFlags(span)
            val clickableSpan = PrivacyClickableSpan(this.context).apply {
                setClickListener {
                    // The original href is passed on; when a paragraph gives no callback, clicking
                    // does nothing.
                    openDocument?.invoke(span.url)
                }
            }
            spannable.removeSpan(span)
            spannable.setSpan(
                clickableSpan,
                start,
                end,
                flags
            )
        }

        this.append(spannable)
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Converts dp to extra pixels using both display density and the user's font scale; for
     * example, 8dp at a density of 3.0 and a font scale of 1.15 gives 27.6px of added line
     * spacing.
     */
    private fun TextView.setLineSpacing(dp: Float) {
        val scale =resources.configuration.fontScale
        val mM = (dp * resources.displayMetrics.density * scale)
        setLineSpacing(mM, LINE_SPACING_MULTIPLIER)
    }

    private fun TextView.setTitleTextSize() {
        textSize = 16f
    }

    private fun TextView.setBlackTextColor() {
        setTextColor(ContextCompat.getColor(this@PrivacyPolicyActivity, R.color.black_85))
    }

    private fun TextView.setCenterGravity() {
        gravity = Gravity.CENTER
    }

    /**
     * Keeps the current typeface family and only adds the bold style.
     */
    private fun TextView.setBoldStyle() {
        typeface = Typeface.create(typeface, BOLD_STYLE)
    }

    /**
     * By default, multiplies by the system resources' density. Otherwise it uses the stable device
     * density over the 160 baseline; for example, 480/160 = 3, so 8dp becomes 24px. Every caller
     * here uses the default path.
     */
    private fun dpToPx(
        dp: Float = DEFAULT_DP_SCALE,
        useCompatDensity: Boolean = true
    ): Float {
        val dpSize = if (useCompatDensity) {
            dp * Resources.getSystem().displayMetrics.density
        } else {
            dp * (DisplayMetrics.DENSITY_DEVICE_STABLE / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        }

        return dpSize
    }

    /**
     * Extra format arguments without matching placeholders are ignored by the formatter, which
     * lets a string with no placeholders be passed arguments.
     */
    private fun getStringResource(resId: Int, vararg args: String): String {
        return getString(resId, *args)
    }

    /**
     * The default locale is read on every call, so a locale change is seen the next time the date
     * is formatted; language and country are compared case-insensitively.
     */
    private fun isChineseMainland(): Boolean {
        val locale = Locale.getDefault()
        return locale.language.equals("zh", ignoreCase = true) &&
                locale.country.equals("CN", ignoreCase = true)
    }

    private fun isHongKong(): Boolean {
        val locale = Locale.getDefault()
        return locale.language.equals("zh", ignoreCase = true) &&
                locale.country.equals("HK", ignoreCase = true)
    }

    private fun isTaiwan(): Boolean {
        val locale = Locale.getDefault()
        return locale.language.equals("zh", ignoreCase = true) &&
                locale.country.equals("TW", ignoreCase = true)
    }
}
