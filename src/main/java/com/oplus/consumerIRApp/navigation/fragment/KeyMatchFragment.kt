package com.oplus.consumerIRApp.navigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.ir.util.Logger
import com.oplus.consumerIRApp.R
import presenter.KeyMatchPresenter
import ui.KeyMatchView

/**
 * Matches a remote of the chosen brand (argument mCname) key by key, for the types without test
 * keys in the catalogue (air conditioner, fan, light, ...): each remote of the brand is tried with
 * its keys in turn; a remote whose keys all work goes to the save page, none to the fail page.
 */
class KeyMatchFragment : BaseMatchFragment(), KeyMatchView {

    companion object {
        private const val TAG = "KeyMatchFragment"
    }

    private var presenter: KeyMatchPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = KeyMatchPresenter(this, requireActivity(), requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflateMatchPage(
            inflater, container, title = arguments?.getString("mCname"), iconId = presenter?.getDeviceIconId(),
            sendKey = { presenter?.sendCurrentKey() },
            keyWorks = { presenter?.nextKey() },
            keyNotWork = { presenter?.nextDataGroup() }
        )
        root.findViewById<TextView>(R.id.match_tip).text = getString(R.string.match_tip, presenter?.getDeviceName())
        presenter?.startMatching(false)
        return root
    }

    override fun showKey(deviceName: String?, deviceType: Int?, keyName: String?, keyIndex: Int, keyCount: Int, group: Int) {
        Logger.debug(TAG, "showKey $keyName ${keyIndex + 1}/$keyCount of remote $group")
        showKeyToSend(keyName, getString(R.string.match_group, group, keyIndex + 1, keyCount))
    }

    override fun showMatchResult(message: String, isMatched: Boolean) {
        Logger.info(TAG, "showMatchResult $isMatched")
        navigateToResult(
            isMatched, R.id.keyMatchFragment,
            R.id.action_keyMatchFragment_to_saveRemoteFragment, R.id.action_keyMatchFragment_to_addFailFragment
        )
    }

    override fun onFail() {
        if (findNavController().currentDestination?.id != R.id.keyMatchFragment) return
        findNavController().navigate(R.id.action_keyMatchFragment_to_addFailFragment)
    }
}
