/*
 * Shows a QR code built from the rid, type and name in the fragment arguments, and sets layout
 * margins by whether the host activity is embedded in a split. onCreateView stores the context,
 * initialises AppInitializer, inflates the layout and caches the three views, then calls
 * showQrCode and updateMargins, which both need those view fields already set. getQrContent fills
 * the deviceInfo map that showQrCode renders. onConfigurationChanged reruns updateMargins so the
 * margins follow later screen changes.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.window.embedding.SplitController

import app.ir.util.AppInitializer
import app.ir.util.Logger as AppLog
import app.ir.util.CardUtils

import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.utils.ViewUtil

/**
 * 扫码分享设备信息的 fragment
 */
class ScanShareFragment : Fragment() {
    private var scanImage: ImageView? = null
    private var scanMsg: TextView? = null
    private var scanImageBg: FrameLayout? = null
    private var context: Context? = null
    private var scanMsgParams: ConstraintLayout.LayoutParams? = null
    private var scanImageBgParams: ConstraintLayout.LayoutParams? = null
    private var activityEmbedded: Boolean? = null
    /**
     * Reused across calls; each getQrContent call overwrites the same three keys.
     */
    private var deviceInfo: HashMap<String, String> = HashMap()
    companion object {
        fun newInstance(): ScanShareFragment {
            val fragment = ScanShareFragment()
            return fragment
        }
    }

    fun updateMargins() {
        // Does nothing while the fragment has no activity. The edited params are written back
        // through the layoutParams setter so each view requests a new layout with the new margins.
        this.activity?.let {
            this.activityEmbedded = SplitController.getInstance().isActivityEmbedded(it)
            this.scanMsgParams = this.scanMsg?.layoutParams as ConstraintLayout.LayoutParams?
            this.scanImageBgParams = this.scanImageBg?.layoutParams as ConstraintLayout.LayoutParams?
            if (this.activityEmbedded == true) {
                AppLog.log("ScanShareFragment", "splitInfoChangeCallback split screen")
                this.scanMsgParams?.marginStart = ViewUtil.dpToPxInt(this.context, 58)
                this.scanMsgParams?.marginEnd = ViewUtil.dpToPxInt(this.context, 58)
                this.scanImageBgParams?.topMargin = ViewUtil.dpToPxInt(this.context, 124)
            } else {
                AppLog.log("ScanShareFragment", "splitInfoChangeCallback full screen")
                this.scanMsgParams?.marginStart = ViewUtil.dpToPxInt(this.context, 24)
                this.scanMsgParams?.marginEnd = ViewUtil.dpToPxInt(this.context, 24)
                this.scanImageBgParams?.topMargin = ViewUtil.dpToPxInt(this.context, 86)
            }
            this.scanMsg?.layoutParams = this.scanMsgParams
            this.scanImageBg?.layoutParams = this.scanImageBgParams
        }
    }

    /**
     * Returns an empty string when there are no arguments. Bundle.getInt gives 0 for a missing
     * key, and a missing name becomes an empty string. The result is HashMap.toString, so rid 5,
     * type 2, name TV gives text like {rid=5, type=2, name=TV}, with key order set by the map.
     */
    fun getQrContent(): String {
        if (arguments == null) {
            return ""
        }
        val rid = arguments?.getInt("DEVICE_RID") ?: -1
        val type = arguments?.getInt("DEVICE_TYPE") ?: -1
        val name = arguments?.getString("DEVICE_NAME") ?: ""
        deviceInfo["rid"] = rid.toString()
        deviceInfo["type"] = type.toString()
        deviceInfo["name"] = name
        return deviceInfo.toString()
    }

    fun showQrCode() {
        val qrContent = getQrContent()
        AppLog.log("ScanShareFragment", "qrContent = $qrContent , arguments = $arguments")
        // 200 dp converted to pixels and used for both sides, so the bitmap is square.
        val width = ViewUtil.floatDpToPx(this.activity, 200f)
        val height = width
        val bmp = CardUtils.createQrCode(qrContent, width, height)
        scanImage?.setImageBitmap(bmp)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppLog.log("ScanShareFragment", "onConfigurationChanged")
        updateMargins()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.context = getContext()
        this.context?.let {
            AppInitializer.init(it)
        }

        val view = inflater.inflate(R.layout.scan_share_layout, container, false)
        scanImage = view.findViewById(R.id.scan_img)
        scanMsg = view.findViewById(R.id.scan_msg)
        scanImageBg = view.findViewById(R.id.scan_img_bg)
        showQrCode()
        updateMargins()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.log("ScanShareFragment", "onDestroy")
    }

}
