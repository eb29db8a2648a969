package com.oplus.consumerIRApp.navigation.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import com.garberex.appcompat.toolbar.COUIToolbar
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.adapter.StepsGuidAdapter
import util.DeviceHelper

/**
 * The match page (fragment_match) that both ways of matching show: one key to send, then whether
 * the device responded, and the match guide, whose first step is marked once the shown key was
 * sent. A found remote goes to the save page, none to the fail page.
 */
abstract class BaseMatchFragment : BaseEntranceFragment() {

    companion object {
        /** The steps of the match guide; the one reached is marked. */
        private const val GUIDE_STEPS = 3
    }

    private var keyButton: COUIButton? = null
    private var progressText: TextView? = null
    private var answerLayout: View? = null
    private var keySent = false

    /**
     * Inflates the page with its toolbar (titled [title]) and the icon [iconId]; the key button
     * calls [sendKey], the two answers [keyWorks] and [keyNotWork].
     */
    protected fun inflateMatchPage(
        inflater: LayoutInflater,
        container: ViewGroup?,
        title: String?,
        iconId: Int?,
        sendKey: () -> Unit,
        keyWorks: () -> Unit,
        keyNotWork: () -> Unit
    ): View {
        val root = inflater.inflate(R.layout.fragment_match, container, false)
        val toolbar = root.findViewById<COUIToolbar>(R.id.toolbar)
        toolbar.title = title
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        iconId?.let { root.findViewById<ImageView>(R.id.match_icon).setImageResource(it) }
        keyButton = root.findViewById(R.id.test_key_btn)
        progressText = root.findViewById(R.id.match_progress)
        answerLayout = root.findViewById(R.id.answer_layout)
        keyButton?.setOnClickListener {
            sendKey()
            keySent = true
            answerLayout?.visibility = View.VISIBLE
        }
        root.findViewById<View>(R.id.key_works_btn).setOnClickListener { keyWorks() }
        root.findViewById<View>(R.id.key_not_work_btn).setOnClickListener { keyNotWork() }
        root.findViewById<View>(R.id.match_guide).setOnClickListener { showGuide(if (keySent) 1 else 0) }
        return root
    }

    /** Shows the key [keyName] to send next, with the match's [progress]. */
    protected fun showKeyToSend(keyName: String?, progress: String) {
        keySent = false
        keyButton?.text = keyName
        keyButton?.visibility = View.VISIBLE
        progressText?.text = progress
        answerLayout?.visibility = View.INVISIBLE
    }

    /** Leaves this page ([pageId], unless it has already gone) by [toSave] or [toFail]. */
    protected fun navigateToResult(isMatched: Boolean, pageId: Int, toSave: Int, toFail: Int) {
        if (findNavController().currentDestination?.id != pageId) return
        if (isMatched) {
            DeviceHelper.setMatchState(requireContext(), true)
            findNavController().navigate(toSave)
        } else {
            findNavController().navigate(toFail)
        }
    }

    /** Builds the match guide dialog with the steps up to completedStep marked. */
    private fun showGuide(completedStep: Int) {
        val guide = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_match_guid, null)
        val steps = guide.findViewById<RecyclerView>(R.id.guide_steps)
        val adapter = StepsGuidAdapter(requireContext())
        adapter.setItemCount(GUIDE_STEPS)
        adapter.setRecyclerView(steps)
        adapter.setCompletedStep(completedStep)
        steps.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        steps.adapter = adapter
        COUIAlertDialogBuilder(requireContext()).setTitle(R.string.match_guide).setView(guide)
            .setPositiveButton(R.string.ok, null).show()
    }
}
