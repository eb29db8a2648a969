package com.oplus.consumerIRApp.navigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.garberex.appcompat.toolbar.COUIToolbar
import com.oplus.consumerIRApp.R

/**
 * The end of a match where no remote of the brand worked; back returns to the match page, which
 * starts over.
 */
class AddFailFragment : BaseEntranceFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_add_fail, container, false)
        val toolbar = root.findViewById<COUIToolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        return root
    }
}
