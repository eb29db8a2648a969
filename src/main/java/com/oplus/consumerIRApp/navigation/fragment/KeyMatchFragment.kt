package com.oplus.consumerIRApp.navigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.ir.util.Logger
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.toolbar.COUIToolbar
import com.oplus.consumerIRApp.R
import presenter.KeyMatchPresenter
import ui.KeyMatchView
import util.DeviceHelper

/**
 * Matches a remote of the chosen brand (argument mCname) key by key, for the types without test
 * keys in the catalogue (air conditioner, fan, light, ...): each remote of the brand is tried with
 * its keys in turn; a remote whose keys all work goes to the save page, none to the fail page.
 */
class KeyMatchFragment : BaseEntranceFragment(), KeyMatchView {

    companion object {
        private const val TAG = "KeyMatchFragment"
    }

    private var presenter: KeyMatchPresenter? = null
    private var keyButton: COUIButton? = null
    private var progressText: TextView? = null
    private var answerLayout: View? = null
    private var keySent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = KeyMatchPresenter(this, requireActivity(), requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_match, container, false)
        val toolbar = root.findViewById<COUIToolbar>(R.id.toolbar)
        toolbar.title = arguments?.getString("mCname")
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        presenter?.getDeviceIconId()?.let { root.findViewById<ImageView>(R.id.match_icon).setImageResource(it) }
        root.findViewById<TextView>(R.id.match_tip).text = getString(R.string.match_tip, presenter?.getDeviceName())
        keyButton = root.findViewById(R.id.test_key_btn)
        progressText = root.findViewById(R.id.match_progress)
        answerLayout = root.findViewById(R.id.answer_layout)
        keyButton?.setOnClickListener {
            presenter?.sendCurrentKey()
            keySent = true
            answerLayout?.visibility = View.VISIBLE
        }
        root.findViewById<View>(R.id.key_works_btn).setOnClickListener { presenter?.nextKey() }
        root.findViewById<View>(R.id.key_not_work_btn).setOnClickListener { presenter?.nextDataGroup() }
        root.findViewById<View>(R.id.match_guide).setOnClickListener { MatchFragment.showGuide(this, if (keySent) 1 else 0) }
        presenter?.startMatching(false)
        return root
    }

    override fun showKey(deviceName: String?, deviceType: Int?, keyName: String?, keyIndex: Int, keyCount: Int, group: Int) {
        Logger.debug(TAG, "showKey $keyName ${keyIndex + 1}/$keyCount of remote $group")
        keySent = false
        keyButton?.text = keyName
        keyButton?.visibility = View.VISIBLE
        progressText?.text = getString(R.string.match_group, group, keyIndex + 1, keyCount)
        answerLayout?.visibility = View.INVISIBLE
    }

    override fun showMatchResult(message: String, isMatched: Boolean) {
        Logger.info(TAG, "showMatchResult $isMatched")
        if (findNavController().currentDestination?.id != R.id.keyMatchFragment) return
        if (isMatched) {
            DeviceHelper.setMatchState(requireContext(), true)
            findNavController().navigate(R.id.action_keyMatchFragment_to_saveRemoteFragment)
        } else {
            findNavController().navigate(R.id.action_keyMatchFragment_to_addFailFragment)
        }
    }

    override fun onFail() {
        if (findNavController().currentDestination?.id != R.id.keyMatchFragment) return
        findNavController().navigate(R.id.action_keyMatchFragment_to_addFailFragment)
    }
}
