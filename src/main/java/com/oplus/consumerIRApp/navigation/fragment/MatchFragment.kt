/*
 * Wires the shared match page to MatchPresenter: the key button sends the test key, the yes answer
 * reports it, and the no answer moves on to the next key. initData starts the presenter, which
 * then calls back through the MatchView methods. They set the title, show each test key with its
 * progress, and leave for the save or fail page.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ir.util.Logger
import com.oplus.consumerIRApp.R
import contract.MatchView
import presenter.MatchPresenter

/**
 * Matches a remote of the chosen brand by test keys (set-top box, TV, box, DVD, projector, air
 * cleaner, water heater): the user sends the key shown and says whether the device responded; a
 * found remote goes to the save page, none to the fail page.
 */
class MatchFragment : BaseMatchFragment(), MatchView {

    companion object {
        private const val TAG = "MatchFragment"
    }

    private var presenter: MatchPresenter? = null
    private var tipText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, before onCreateView, because inflateMatchPage reads its icon id and
        // the page callbacks call into it.
        presenter = MatchPresenter(this, requireActivity(), requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflateMatchPage(
            inflater, container, title = null, iconId = presenter?.getIconId(),
            sendKey = { presenter?.sendTestKey() },
            keyWorks = { presenter?.reportTestKey() },
            keyNotWork = { presenter?.nextKey() }
        )
        tipText = root.findViewById(R.id.match_tip)
        // Started only after tipText is found, so a showTypeName callback has a view to write
        // into.
        presenter?.initData(false)
        return root
    }

    /**
     * Sets the title on the support action bar, which is the toolbar that inflateMatchPage
     * installed.
     */
    override fun showTypeName(typeName: String?) {
        (activity as AppCompatActivity).supportActionBar?.title = typeName
        tipText?.text = getString(R.string.match_tip, typeName)
    }

    override fun showTestKey(
        typeName: String?,
        keyName: String?,
        functionId: Int?,
        keyNumber: Int,
        progress: String,
        remoteIds: String?
    ) {
        Logger.debug(TAG, "showTestKey $keyName $progress")
        // Only the key name and the progress reach the page; the other arguments are not used.
        showKeyToSend(keyName, progress)
    }

    override fun showMatchResult(message: String, isMatched: Boolean) {
        Logger.info(TAG, "showMatchResult $isMatched")
        // navigateToResult does nothing if this page is no longer the current destination.
        navigateToResult(
            isMatched, R.id.matchFragment,
            R.id.action_matchFragment_to_saveRemoteFragment, R.id.action_matchFragment_to_addFailFragment
        )
    }

    override fun showError() {
        // Only a short toast; the page stays as it was.
        Toast.makeText(context, R.string.match_error, Toast.LENGTH_SHORT).show()
    }
}
