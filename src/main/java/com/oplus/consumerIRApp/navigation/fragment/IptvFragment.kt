/*
 * Shows a searchable list of IPTV brands, driven by an IptvPresenter created in onCreate and
 * released in onDestroy. onCreateView looks up the toolbar, the loading and no-network layouts and
 * the alphabetical index bar, then starts presenter.loadBrands. The BrandListView callbacks
 * showBrands and onBrandsLoaded fill the list and switch between the loading, no-network and list
 * views. The isDataComplete flag links onBrandsLoaded to the retry click. Index bar keys scroll
 * the list through presenter.findBrandPosition, and onSwitchMatch moves on to the match screen
 * once a brand leads there.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.BrandListView
import com.garberex.appcompat.textview.COUITextView
import com.garberex.appcompat.toolbar.COUIToolbar
import com.garberex.appcompat.touchsearchview.COUITouchSearchView
import com.google.android.material.appbar.AppBarLayout
import com.oplus.anim.EffectiveAnimationView
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.adapter.BrandAdapter
import com.oplus.consumerIRApp.navigation.utils.ViewUtil
import theme.DarkModeUtil
import presenter.IptvPresenter
import theme.ThemeColorUtils
import app.ir.util.Logger

class IptvFragment : BaseEntranceFragment(), BrandListView, COUITouchSearchView.k_2 {

    companion object {
        private const val TAG = "IptvFragment"
    }

    private var presenter: IptvPresenter? = null
    private var toolbar: COUIToolbar? = null
    private var appBarLayout: AppBarLayout? = null
    private var dividerLine: View? = null
    private var recyclerView: RecyclerView? = null
    private var spellBar: COUITouchSearchView? = null
    private var brandAdapter: BrandAdapter? = null
    private var isNight = false
    private var iptvBg: CoordinatorLayout? = null
    private var mLoadingLayout: RelativeLayout? = null
    private var mNoNetIcon: ImageView? = null
    private var mNoNetText: COUITextView? = null
    private var mProgressText: COUITextView? = null
    private var mNoNetWorkLayout: RelativeLayout? = null
    private var mProgressImg: EffectiveAnimationView? = null
    private var mRetryText: TextView? = null

    // Whether the brand list finished loading; retry only reloads when it did not
    private var isDataComplete = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNight = DarkModeUtil.isNightMode(activity)
        // requireActivity throws if the fragment is not attached, so the presenter can only be
        // created while it has a host.
        presenter = IptvPresenter(this, requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_iptv_brand_choose, container, false)
        recyclerView = view.findViewById(R.id.iptvRecycle)
        iptvBg = view.findViewById(R.id.iptvBg)
        toolbar = view.findViewById(R.id.toolbar)
        // The host activity is cast to AppCompatActivity so the toolbar can serve as its action
        // bar; any other host would fail with a ClassCastException.
        toolbar?.title = getString(R.string.choose_brand)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationOnClickListener {
            // The toolbar's up arrow pops this screen off the navigation back stack.
            findNavController().popBackStack()
        }
        appBarLayout = view.findViewById(R.id.appBarLayout)
        dividerLine = view.findViewById<View>(R.id.divider_line)
        mNoNetWorkLayout = view.findViewById(R.id.no_network)
        mLoadingLayout = view.findViewById(R.id.loading)
        mProgressImg = view.findViewById(R.id.full_loading_loadingView)
        mNoNetIcon = view.findViewById(R.id.no_net_icon)
        mNoNetText = view.findViewById(R.id.no_net_text)
        mProgressText = view.findViewById(R.id.tv_loading)
        mRetryText = view.findViewById(R.id.refresh_text)
        spellBar = view.findViewById(R.id.spell_bar)
        spellBar?.contentDescription = "indicator"
        // Builds one index entry per string in the support library's touch-search key array, from
        // index 0 through size - 1. An empty array gives an empty list.
        val isoCodeSearchKeys: ArrayList<COUITouchSearchView.g_2?> =
            java.util.ArrayList<COUITouchSearchView.g_2?>()
        val strPrimaryContent: Array<String?> = getResources()
            .getStringArray(com.support.touchsearchview.R.array.normal_touchsearch_keys)
        var i = 0
        val mlen = strPrimaryContent.size - 1
        while (i <= mlen) {
            val char = COUITouchSearchView.g_2()
            char.a = strPrimaryContent[i]
            char.b = true
            isoCodeSearchKeys.add(char)
            i++
        }

        spellBar?.p0(isoCodeSearchKeys, "#")
        // Registers this fragment as the index bar's k_2 listener; its overrides n and r follow
        // below.
        spellBar?.setTouchSearchActionListener(this)
        // When the list was not fully loaded, a retry reloads it. In either case the loading
        // layout is shown and the no-network layout hidden, so after a complete load a click only
        // swaps the two layouts.
        mRetryText?.setOnClickListener {
            Logger.info(TAG, "mRetryText?.OnClick")
            if (!isDataComplete) {
                presenter?.loadBrands()
            }
            mLoadingLayout?.visibility = View.VISIBLE
            mNoNetWorkLayout?.visibility = View.GONE
        }
        // The load starts only after every view has been looked up, so showBrands and
        // onBrandsLoaded find their views whenever they run.
        presenter?.loadBrands()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loadingView = mProgressImg
        if (loadingView != null) {
            loadingView.clearAnimation()
            loadingView.visibility = View.VISIBLE
        }
        // The asset folder is chosen to match night mode. Starting the animation is posted to the
        // view's queue, so it runs after the current layout pass and not during onViewCreated.
        if (DarkModeUtil.isNightMode(context)) {
            if (loadingView != null) {
                loadingView.setImageAssetsFolder("images_night")
                loadingView.post(Runnable { playNightLoadingAnim(loadingView) })
            }
        } else {
            if (loadingView != null) {
                loadingView.setImageAssetsFolder("images")
                loadingView.post(Runnable { playDayLoadingAnim(loadingView) })
            }
        }
    }

    /**
     * Each call builds a new adapter and layout manager, which replaces any list shown before.
     */
    override fun showBrands(dataList: List<Any?>) {
        Logger.debug(TAG, "createRecycleView")
        brandAdapter = BrandAdapter(dataList, this.activity, false)
        recyclerView?.setLayoutManager(LinearLayoutManager(this.activity))
        recyclerView?.setAdapter(brandAdapter)
        // Returns false so the RecyclerView still handles the touch itself. Only ACTION_DOWN also
        // triggers A() on the index bar.
        recyclerView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                spellBar?.A()
            }
            false
        }
        brandAdapter?.setOnItemClickListener(object : BrandAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                Logger.debug(TAG, "BrandAdapter onItemClick, pos = $pos")
                // The tapped row's position is passed to the presenter unchanged; the fragment
                // does no mapping of its own.
                presenter?.selectBrand(pos)
            }
        })
    }

    /**
     * The loading layout is hidden in both branches. The result then decides whether the
     * no-network layout or the list and index bar are shown, and retry uses it to decide whether
     * to reload.
     */
    override fun onBrandsLoaded(isComplete: Boolean) {
        Logger.info(TAG, "isGetIpTvComplete  isComplete:$isComplete")
        isDataComplete = isComplete
        if (!isComplete) {
            mLoadingLayout?.visibility = View.GONE
            mNoNetWorkLayout?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
            spellBar?.visibility = View.GONE
        } else {
            mLoadingLayout?.visibility = View.GONE
            mNoNetWorkLayout?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
            spellBar?.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.info(TAG, "onDestroy")
        presenter?.release()
    }

    /**
     * A key of "#" jumps to position 0 and "*" does nothing. Any other key asks the presenter for
     * a row; for example, "B" with 40 items calls findBrandPosition("B", 40), and a result of 12
     * scrolls to row 12. With no adapter or presenter the result stays null and the list does not
     * move. A null key becomes the text "null" in the content description.
     */
    override fun n(key: CharSequence?) {
        Logger.info(TAG, "onKey key= $key")
        spellBar?.contentDescription = key.toString()
        var lastClickResult: Int? = null
        if (key == "#") {
            recyclerView?.let { ViewUtil.setSelection(it, 0) }
        } else if (key == "*") {
            return
        } else {
            val adapter = brandAdapter
            if (adapter != null) {
                lastClickResult = presenter?.findBrandPosition(key.toString(), adapter.itemCount)
            }
            Logger.info(TAG, "position: $lastClickResult")
            val list = recyclerView
            if (list != null && lastClickResult != null) {
                ViewUtil.setSelection(list, lastClickResult)
            }
        }
    }

    override fun onSwitchMatch() {
        Logger.debug(TAG, "switchMatchFragment")
        val destination = findNavController().currentDestination
        if (destination != null) {
            // Navigates only while this screen is still the current destination, because the
            // action is defined from iptvChooseFragment. Calling it from another destination would
            // make the Navigation library throw.
            if (destination.id == R.id.iptvChooseFragment) {
                findNavController().navigate(R.id.action_iptvChooseFragment_to_matchFragment)
            }
        }
    }

    override fun r(item: CharSequence?) {
        spellBar?.A()
    }

    /**
     * Reloads the title, the colors and the divider from the updated resources, and
     * notifyDataSetChanged rebinds the rows so they pick up the new configuration, such as a
     * switch between day and night mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        toolbar?.title = getString(R.string.choose_brand)
        recyclerView?.adapter?.notifyDataSetChanged()
        spellBar?.A()
        spellBar?.i0()
        spellBar?.setPopupWindowTextColor(
            resources.getColor(com.support.appcompat.R.color.coui_color_primary_neutral)
        )
        toolbar?.setTitleTextColor(resources.getColor(R.color.black_85))
        toolbar?.refresh()
        toolbar?.setBackgroundColor(resources.getColor(R.color.coui_color_background_with_card))
        appBarLayout?.setBackgroundColor(resources.getColor(R.color.coui_color_background_with_card))
        // The divider is looked up again inside appBarLayout before it is recolored with the
        // theme's divider attribute.
        dividerLine = appBarLayout?.findViewById(R.id.divider_line)
        dividerLine?.setBackgroundColor(
            ThemeColorUtils.getAttrColor(requireContext(), com.support.appcompat.R.attr.couiColorDivider)
        )
        iptvBg?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.coui_color_background_with_card
            )
        )
        refreshNoNetworkView()
    }

    /**
     * Reapplies the no-network icon and text colors, then restarts the progress animation from the
     * asset folder that matches the current night mode, using the same posted start as
     * onViewCreated.
     */
    fun refreshNoNetworkView() {
        Logger.debug(TAG, "refreshNoWork")
        mNoNetIcon?.setBackground(getResources().getDrawable(R.drawable.icon_unmatch_svg))
        mProgressText?.setTextColor(getResources().getColor(R.color.tv_no_net_color))
        mNoNetText?.setTextColor(getResources().getColor(R.color.tv_no_net_color))
        mRetryText?.setTextColor(getResources().getColor(R.color.tv_retry_color))
        val refreshProgress = mProgressImg
        if (DarkModeUtil.isNightMode(context)) {
            if (refreshProgress != null) {
                refreshProgress.setImageAssetsFolder("images_night")
                refreshProgress.post(Runnable {
                    playNightNoNetAnim(refreshProgress)
                })
            }
        } else {
            if (refreshProgress != null) {
                refreshProgress.setImageAssetsFolder("images")
                refreshProgress.post(Runnable {
                    playDayNoNetAnim(refreshProgress)
                })
            }
        }
    }

    /**
     * Sets the night JSON animation and then calls v() on the view. The four play functions follow
     * the same steps and differ only in which JSON file they load.
     */
    private fun playNightNoNetAnim(mRefreshProgress: EffectiveAnimationView) {
        mRefreshProgress.setAnimation("loading_night.json")
        mRefreshProgress.v()
    }

    private fun playDayNoNetAnim(mRefreshProgress: EffectiveAnimationView) {
        mRefreshProgress.setAnimation("loading.json")
        mRefreshProgress.v()
    }

    private fun playNightLoadingAnim(mRefreshProgress: EffectiveAnimationView) {
        mRefreshProgress.setAnimation("loading_night.json")
        mRefreshProgress.v()
    }

    private fun playDayLoadingAnim(mRefreshProgress: EffectiveAnimationView) {
        mRefreshProgress.setAnimation("loading.json")
        mRefreshProgress.v()
    }
}
