package com.oplus.consumerIRApp.navigation.fragment

import androidx.fragment.app.Fragment

/**
 * Base of the pages of the add flow hosted by EntranceActivity's navigation graph.
 */
abstract class BaseEntranceFragment : Fragment()
