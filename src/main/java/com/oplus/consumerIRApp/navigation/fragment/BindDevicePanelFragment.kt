/*
 * Shows a panel that lists device names passed in the arguments and reports which one the user
 * picks. initView reads the list ("BIND_DEVICE_LIST") and the preselected index ("CHECK_ITEM") and
 * hands both to a BindDeviceListAdapter. It registers this fragment as the adapter's listener.
 * Each selection arrives in onItemSelected and is forwarded to the Callback given through
 * setCallback.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.Callback
import com.garberex.appcompat.panel.COUIPanelFragment
import com.garberex.appcompat.toolbar.COUIToolbar
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.adapter.BindDeviceListAdapter
import listener.PanelViewListener

/**
 * 选择控制手机
 */
@Keep
class BindDevicePanelFragment : COUIPanelFragment(), PanelViewListener {

    /**
     * Stays null until setCallback is called; selections made before then are dropped silently.
     */
    private var callback: Callback? = null

    /**
     * Called by the list adapter, which receives this fragment as its listener in initView.
     */
    override fun onItemSelected(index: Int) {
        callback?.onSelected(index)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }


    override fun initView(view: View) {
        val mBindDeviceList: ArrayList<String>? = arguments?.getStringArrayList("BIND_DEVICE_LIST")
        // The -1 fallback only applies when there is no arguments Bundle; Bundle.getInt returns 0
        // for a missing key.
        val mSelectedIndex = arguments?.getInt("CHECK_ITEM")?:-1
        // Hides the base panel's toolbar, because the inflated layout brings its own centred
        // toolbar.
        toolbar.visibility = View.GONE
        val parentView = activity?.let {
            val inflater = LayoutInflater.from(it)
            // Inflated without a parent because it is attached to contentView by hand below;
            // parentView is null when no activity is attached.
            inflater.inflate(R.layout.panel_bind_device, null, false)?.apply {
                val toolbar: COUIToolbar? = findViewById<COUIToolbar>(R.id.toolbar)
                toolbar?.run {
                    title = context.resources.getString(R.string.choose_tv_controller)
                    setIsTitleCenterStyle(true)
                }
                val mContactsListView: RecyclerView? = findViewById<RecyclerView>(R.id.bind_device_recycleView)
                mContactsListView?.apply {
                    adapter = BindDeviceListAdapter(mBindDeviceList, mSelectedIndex)
                    (adapter as BindDeviceListAdapter).setListener(this@BindDevicePanelFragment)
                    layoutManager = LinearLayoutManager(context)
                }
            }
        }
        (contentView as ViewGroup).addView(parentView)
    }
}
