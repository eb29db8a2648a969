package com.oplus.consumerIRApp.navigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ir.util.Logger
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import com.garberex.appcompat.toolbar.COUIToolbar
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.adapter.StepsGuidAdapter
import contract.MatchView
import presenter.MatchPresenter
import util.DeviceHelper

/**
 * Matches a remote of the chosen brand by test keys (set-top box, TV, box, DVD, projector, air
 * cleaner, water heater): the user sends the key shown and says whether the device responded; a
 * found remote goes to the save page, none to the fail page.
 */
class MatchFragment : BaseEntranceFragment(), MatchView {

    companion object {
        private const val TAG = "MatchFragment"

        /** The steps of the match guide; the one reached is marked. */
        private const val GUIDE_STEPS = 3

        /** Builds the match guide dialog with the steps up to completedStep marked. */
        fun showGuide(fragment: BaseEntranceFragment, completedStep: Int) {
            val guide = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_match_guid, null)
            val steps = guide.findViewById<RecyclerView>(R.id.guide_steps)
            val adapter = StepsGuidAdapter(fragment.requireContext())
            adapter.setItemCount(GUIDE_STEPS)
            adapter.setRecyclerView(steps)
            adapter.setCompletedStep(completedStep)
            steps.layoutManager = LinearLayoutManager(fragment.context, RecyclerView.HORIZONTAL, false)
            steps.adapter = adapter
            COUIAlertDialogBuilder(fragment.requireContext()).setTitle(R.string.match_guide).setView(guide)
                .setPositiveButton(R.string.ok, null).show()
        }
    }

    private var presenter: MatchPresenter? = null
    private var tipText: TextView? = null
    private var keyButton: COUIButton? = null
    private var progressText: TextView? = null
    private var answerLayout: View? = null
    private var keySent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = MatchPresenter(this, requireActivity(), requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_match, container, false)
        val toolbar = root.findViewById<COUIToolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        presenter?.getIconId()?.let { root.findViewById<ImageView>(R.id.match_icon).setImageResource(it) }
        tipText = root.findViewById(R.id.match_tip)
        keyButton = root.findViewById(R.id.test_key_btn)
        progressText = root.findViewById(R.id.match_progress)
        answerLayout = root.findViewById(R.id.answer_layout)
        keyButton?.setOnClickListener {
            presenter?.sendTestKey()
            keySent = true
            answerLayout?.visibility = View.VISIBLE
        }
        root.findViewById<View>(R.id.key_works_btn).setOnClickListener { presenter?.reportTestKey() }
        root.findViewById<View>(R.id.key_not_work_btn).setOnClickListener { presenter?.nextKey() }
        root.findViewById<View>(R.id.match_guide).setOnClickListener { showGuide(this, if (keySent) 1 else 0) }
        presenter?.initData(false)
        return root
    }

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
        keySent = false
        keyButton?.text = keyName
        keyButton?.visibility = View.VISIBLE
        progressText?.text = progress
        answerLayout?.visibility = View.INVISIBLE
    }

    override fun showMatchResult(message: String, isMatched: Boolean) {
        Logger.info(TAG, "showMatchResult $isMatched")
        if (findNavController().currentDestination?.id != R.id.matchFragment) return
        if (isMatched) {
            DeviceHelper.setMatchState(requireContext(), true)
            findNavController().navigate(R.id.action_matchFragment_to_saveRemoteFragment)
        } else {
            findNavController().navigate(R.id.action_matchFragment_to_addFailFragment)
        }
    }

    override fun showError() {
        Toast.makeText(context, R.string.match_error, Toast.LENGTH_SHORT).show()
    }
}
