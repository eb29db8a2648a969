/*
 * Builds the statement text with a tappable privacy-policy link and wires agree, disagree and back
 * to its result. Bus and back registrations made in onCreate are undone in onDestroy.
 */
package com.oplus.consumerIRApp.navigation

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.ir.util.BackCallbackManager
import app.ir.util.Logger as AppLog
import app.ir.util.PreferenceUtil
import app.ir.util.StringHolder
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import span.PrivacyClickableSpan
import util.PrivacyPolicyUtil

/**
 * First-run privacy statement, opened by HomeActivity for request 1 while "user_notice_dialog_show"
 * is false. Agreeing stores the consent and goes back to the home page; disagreeing (or back)
 * answers RESULT_OK, on which the home page finishes too.
 */
class PageStatementActivity : BaseActivity() {

    private lateinit var backCallbackManager: BackCallbackManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.debug("PageStatementActivity", "onCreate")
        setContentView(R.layout.activity_statement_page)
        LayoutUtils.applyWindowInsets(this, null, true)
        // This must stay paired with the unregister in onDestroy, or the bus keeps a reference to
        // the finished activity.
        EventBus.getDefault().register(this)

        val policy = getString(R.string.privacy_policy_title)
        val content = getString(R.string.user_information_content, policy)
        val text = SpannableString(content)
        // Finds the first occurrence of the title. Example: "Read the Privacy Policy" with title
        // "Privacy Policy" gives start 9, so the span covers 9 to 23. If a translation lacks the
        // title, start is -1 and no link is set.
        val start = content.indexOf(policy)
        if (start >= 0) {
            val link = PrivacyClickableSpan(this)
            link.setClickListener { PrivacyPolicyUtil.openPrivacyPolicy(this) }
            text.setSpan(link, start, start + policy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<TextView>(R.id.statement_content).apply {
            this.text = text
            // Without LinkMovementMethod, taps on the clickable span are not delivered to it.
            movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<View>(R.id.agree_button).setOnClickListener { agree() }
        findViewById<View>(R.id.disagree_button).setOnClickListener { disagree() }
        // The back key and back gesture lead to disagree(), the same as the disagree button.
        backCallbackManager = BackCallbackManager(this) { disagree() }
    }

    override fun onDestroy() {
        super.onDestroy()
        backCallbackManager.release()
        EventBus.getDefault().unregister(this)
    }

    private fun agree() {
        AppLog.debug("PageStatementActivity", "agree")
        // This is the flag that AppInitializer checks before it initialises the SDK.
        PreferenceUtil.putBoolean(this, "user_notice_dialog_show", true)
        // No result is set here, so the opener receives the default RESULT_CANCELED.
        finish()
    }

    private fun disagree() {
        AppLog.debug("PageStatementActivity", "disagree")
        setResult(Activity.RESULT_OK)
        finish()
    }

    /** The home page that opened this page is going away ("page_statement_finish_activity"). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(msg: StringHolder) {
        // Any other message value is ignored.
        if (msg.value == "page_statement_finish_activity") {
            finish()
        }
    }
}
