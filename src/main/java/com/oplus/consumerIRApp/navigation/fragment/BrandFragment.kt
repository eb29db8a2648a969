/*
 * Shows a brand picker: it asks BrandPresenter for brands, then shows a header of hot-brand chips
 * above an alphabetical list with a touch index bar, and filters names locally as the user types
 * in the search bar. Picking a brand from a chip, the list or a search result stores the device
 * type, brand id and name, switches to the loading view and asks the presenter for remote ids. The
 * presenter is built with this fragment, and it answers through the BrandListCallback overrides
 * here, ending in navigateByDeviceType. The show*State helpers swap the loading, no-network, list
 * and search views. Entering and leaving search runs header-height, mask and toolbar animations,
 * which are built only after the app bar has been measured. The flags isLoadBrandList,
 * isSearchActive and isRestoreFlag, and the search state saved in DeviceHelper, decide what retry,
 * onResume and search exit bring back.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ir.util.AppInitializer
import util.DeviceHelper
import app.ir.util.FlagHolder
import app.ir.util.Logger as SafeLog
import contract.BrandListCallback
import com.garberex.appcompat.chip.COUIChip
import com.garberex.appcompat.searchview.COUISearchBar
import com.garberex.appcompat.textview.COUITextView
import com.garberex.appcompat.toolbar.COUIToolbar
import com.garberex.appcompat.touchsearchview.COUITouchSearchView
import com.google.android.material.appbar.COUIDividerAppBarLayout
import com.garberex.appcompat.chip.COUIChipGroup
import com.seldeno.app.data.BrandList
import com.oplus.anim.EffectiveAnimationView
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.adapter.SearchAdapter
import com.oplus.consumerIRApp.navigation.utils.ViewUtil
import com.support.appcompat.R as SupportAppcompatR
import com.support.touchsearchview.R as TouchSearchR
import presenter.BrandPresenter
import model.BrandEntry
import heightanim.ViewHeightHolder
import textstyle.ViewStyleHelper
import theme.ThemeColorUtils
import theme.DarkModeUtil
import registry.ActivityRegistry
import com.oplus.consumerIRApp.navigation.adapter.BrandAdapter
import java.util.ArrayList
import java.util.Locale

class BrandFragment : BaseEntranceFragment(), BrandListCallback,
    View.OnTouchListener, COUITouchSearchView.k_2, COUISearchBar.j_2 {

    /**
     * navigateByDeviceType checks membership in this array. A listed type goes to the match
     * screen, and every other type goes to the key-match screen with the chosen name in the
     * bundle.
     */
    companion object{
        //选择品牌后跳转到匹配界面的设备类型
        private var matchDeviceTypes = intArrayOf(1, 2, 3, 4, 6, 11, 12)
    }

    private var coordinatorLayout: CoordinatorLayout? = null
    /**
     * Measured height of the app bar, applied as the container's top padding. listTopPadding adds
     * a dimension offset to it and is the resting height of the header spacer.
     */
    private var headerHeight = 0
    private var listTopPadding = 0
    /**
     * Set by f when the search bar reports state 1 and cleared on state 0. While it is true,
     * touches on the brand list are swallowed and the text watcher is allowed to restore the list.
     */
    private var isSearchActive = false

    private var toolbar: COUIToolbar? = null
    private var recyclerView: RecyclerView? = null
    private var emptyContainer: LinearLayout? = null
    private var resultContainer: RelativeLayout? = null
    private var touchSearchView: COUITouchSearchView? = null
    private var appBarLayout: COUIDividerAppBarLayout? = null
    private var container: FrameLayout? = null
    private var noNetworkImage: ImageView? = null
    private var loadingAnimationView: EffectiveAnimationView? = null
    private var noNetworkLayout: RelativeLayout? = null
    private var loadingLayout: RelativeLayout? = null
    private var searchBar: COUISearchBar? = null
    private var backgroundMask: View? = null
    private var headerSpacer: View? = null
    private var resultList: RecyclerView? = null
    private var noNetworkIcon: ImageView? = null
    private var noNetworkText: COUITextView? = null
    private var loadingText: COUITextView? = null
    private var retryText: TextView? = null
    private var divider: View? = null
    private var noSearchText: TextView? = null

    /**
     * Last outcomes reported by onBrandLoadStateChanged and onMatchResult. The matching
     * show*CompleteState helper reads each one to pick between the content view and the no-network
     * view.
     */
    private var mLoadBrandComplete: Boolean = false
    private var mMatchComplete: Boolean = false
    /**
     * Also steers the retry button: true re-requests brands, and false re-requests remote ids for
     * the stored selection. It is set false by showNameList and true again by
     * navigateByDeviceType.
     */
    private var isLoadBrandList: Boolean? = true  //判断是否需要重新加载品牌列表
    private var hasBrandList: Boolean? = false  //判断是否有品牌列表
    /**
     * Set true when a search result is clicked and reset by onMatchResult. While it is true,
     * leaving search keeps the loading view instead of restoring the brand list.
     */
    private var isRestoreFlag: Boolean? = false  //是否从搜索结果中选择了品牌

    private var mPresenter: BrandPresenter? = null
    private var mHeaderHeightWrapper: ViewHeightHolder? = null
    private var resultAdapter: BrandAdapter? = null
    private var mSearchAdapter: SearchAdapter? = null

    /**
     * Selection captured by every click path just before requestRemoteIds. The retry button reuses
     * it, and both ids must be non-null for a retry request to be sent.
     */
    private var mSelectedDeviceType: Int? = null
    private var mSelectedBrandId: Int? = null
    private var selectedCname = ""
    private var selectedModel = ""
    private var mChipGroup: COUIChipGroup? = null
    private var mHotText: TextView? = null
    private var mIsNightMode = false
    private var mCurrentLocale: Locale? = null

    private var mHotBrandRootView: ConstraintLayout? = null
    private var appContext: Context? = null

    /**
     * True while the brand list is dragging or settling. The search bar click handler ignores taps
     * meanwhile, so search cannot open mid-fling.
     */
    private var isRecyclerScrolling = false

    /**
     * Number of hot brands from the last showNameList. brands holds one leading entry plus these
     * hot entries before the alphabetical part, so list and search indices are offset by hotCount
     * + 1.
     */
    private var hotCount = 0

    /**
     * Filtered brand names carrying highlight spans. The text watcher refills it on each
     * keystroke, resultAdapter shows it, and the result click reads a name back by adapter
     * position.
     */
    private val mResult: MutableList<SpannableString> = ArrayList()

    /**
     * 进入/退出搜索时的过渡动画
     */
    private var mToolbarShowAnim: ValueAnimator? = null
    private var mToolbarHideAnim: ValueAnimator? = null
    private var mHeightEnterAnimator: ObjectAnimator? = null
    private var mMaskShowAlphaAnimator: ObjectAnimator? = null
    private var mHeightExitAnimator: ObjectAnimator? = null
    private var mEnterAnimatorSet: AnimatorSet? = null
    private var mExitAnimatorSet: AnimatorSet? = null
    private var mEnterInterpolator: Interpolator? = null
    private var mExitInterpolator: Interpolator? = null
    /**
     * mNameList is the list searched by the text watcher. mTmpNameListToUpperCase is its uppercase
     * copy, rebuilt per keystroke so index i in both lists names the same brand.
     */
    private var mNameList: List<String> = ArrayList()
    private var mTmpNameListToUpperCase: MutableList<String> = ArrayList()

    /**
     * The result adapter is only built when a context is attached. The presenter receives this
     * fragment as its callback. The locale saved here is compared in onConfigurationChanged to
     * detect a language change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SafeLog.info("BrandFragment", "onCreate")
        super.onCreate(savedInstanceState)
        appContext = context
        context?.let{ AppInitializer.init(it) }
        appContext?.let { resultAdapter = BrandAdapter(mResult, it, false) }
        mPresenter = BrandPresenter(this, requireActivity())
        mCurrentLocale = Locale.getDefault()
        ActivityRegistry.getInstance().register(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SafeLog.info("BrandFragment", "onCreateView")
        // With SOFT_INPUT_ADJUST_NOTHING the window is neither resized nor panned when the
        // keyboard opens, so the header animations keep their measured sizes.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        mIsNightMode = DarkModeUtil.isNightMode(appContext)
        SafeLog.info("BrandFragment", "mIsNightMode:$mIsNightMode")
        val root = inflater.inflate(R.layout.fragment_brand_choose, container, false)
        recyclerView = root.findViewById<View>(R.id.recyclerView) as RecyclerView
        // Kept hidden until brands arrive; showNameList or showBrandCompleteState makes it
        // visible.
        recyclerView?.visibility = View.INVISIBLE
        toolbar = root.findViewById<View>(R.id.toolbar) as COUIToolbar
        noNetworkImage = root.findViewById(R.id.img)
        loadingAnimationView = root.findViewById(R.id.full_loading_loadingView)
        noNetworkIcon = root.findViewById(R.id.no_net_icon)
        noNetworkText = root.findViewById(R.id.no_net_text)
        loadingText = root.findViewById(R.id.tv_loading)
        retryText = root.findViewById(R.id.refresh_text)
        noNetworkLayout = root.findViewById(R.id.no_network)
        loadingLayout = root.findViewById(R.id.loading)
        noSearchText = root.findViewById(R.id.no_search_text)
        divider = root.findViewById(R.id.divider)

        toolbar?.title = getString(R.string.choose_brand)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        touchSearchView = root.findViewById(R.id.spell_bar)
        touchSearchView?.contentDescription = "indicator"
        // Wraps each string of the touch-search key array in a key object and hands the list to p0
        // together with "#", which n later treats as the jump to the numeric section.
        val normalKeys = ArrayList<COUITouchSearchView.g_2>()
        //设置支持的索引键
        val searchKey = resources.getStringArray(TouchSearchR.array.normal_touchsearch_keys)
        for (key in searchKey) {
            val searchKey = COUITouchSearchView.g_2()
            searchKey.a = key
            searchKey.b = true
            normalKeys.add(searchKey)
        }
        touchSearchView?.p0(normalKeys, "#")
        touchSearchView?.apply {
            setTouchSearchActionListener(this@BrandFragment)
            if (((activity != null && activity!!.isInMultiWindowMode) ||
                        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)) {
                visibility = View.GONE  //分屏或横屏时隐藏索引栏
            }
        }

        //初始化header相关View
        appBarLayout = root.findViewById(R.id.appbar_layout)
        // Invisible spacer built in code rather than inflated. SearchAdapter receives it as a
        // header, and its height is animated to open or close the space above the list.
        headerSpacer = View(appContext)
        headerSpacer?.visibility = View.INVISIBLE
        headerSpacer?.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        this.container = root.findViewById(R.id.container)
        emptyContainer =  root.findViewById(R.id.emptyContainer)
        backgroundMask = root.findViewById(R.id.background_mask)
        resultContainer = root.findViewById(R.id.resultContainer)
        resultList = root.findViewById(R.id.resultList)
        coordinatorLayout = root.findViewById(R.id.basicView)
        // Mask touches go to onTouch, which closes search on a press.
        backgroundMask?.setOnTouchListener(this)


        initSearchBar(root)
        // Retry repeats whichever request failed last, judged by isLoadBrandList. When
        // isLoadBrandList is null nothing is requested, but the loading view is still shown.
        retryText?.setOnClickListener {
            SafeLog.debug("BrandFragment", "mRetryText?.OnClick $isLoadBrandList")
            if (isLoadBrandList == true) {
                mPresenter?.requestBrands()
            } else if (isLoadBrandList == false){
                if (mSelectedBrandId != null && mSelectedDeviceType != null) {
                    mPresenter?.requestRemoteIds(mSelectedDeviceType!!, mSelectedBrandId!!, selectedCname, selectedModel)
                }
            }
            loadingLayout?.visibility = View.VISIBLE
            noNetworkLayout?.visibility = View.GONE
        }

        // Both are cubic Bezier curves with the same first control point. The enter curve's second
        // control point at x 0.10 reaches the end value sooner than the exit curve's at 0.90.
        mEnterInterpolator = PathInterpolator(0.3f, 0.0f, 0.10f, 1.0f)
        mExitInterpolator = PathInterpolator(0.3f, 0.0f, 0.90f, 1.0f)
        recyclerView?.let { ViewCompat.setNestedScrollingEnabled(it, true) }

        appBarLayout?.let { appBar ->
            appBar.post {
                headerHeight = appBar.measuredHeight
                this.container?.setPadding(0, headerHeight, 0, 0)
                resultContainer?.setPadding(0, toolbar!!.height, 0, 0)
                // Example: a 200 px app bar and a 16 px list_to_ex_top_padding give a 216 px
                // spacer height.
                listTopPadding = headerHeight + resources.getDimensionPixelOffset(R.dimen.list_to_ex_top_padding)
                val layoutParams = headerSpacer?.layoutParams
                layoutParams?.height = listTopPadding
                headerSpacer?.layoutParams = layoutParams
                headerSpacer?.setPadding(0, 0, 0, 0)
                startHeaderHeightAnimators()
                mPresenter?.requestBrands()
            }
        }
        // Loading is shown at once while the posted block above waits to run.
        showBrandLoadingState()
        return root
    }


    /**
     * Builds the search transition animators from heights measured in the posted block. The height
     * animators are always built. The toolbar fade animators exist only when FlagHolder.flag is
     * set; otherwise enterSearchMode and exitSearchMode toggle toolbar visibility directly.
     */
    private fun startHeaderHeightAnimators() {
        if (FlagHolder.flag) {
            // Fades toolbar children from opaque to clear over 150 ms, then sets them GONE so they
            // take no touches.
            mToolbarHideAnim = ValueAnimator.ofFloat(1f, 0f).apply {
                duration = 150
                addUpdateListener { fadeToolbarChildren(it.animatedValue as Float) }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        for (i in 0 until (toolbar as ViewGroup).childCount) {
                            (toolbar as ViewGroup).getChildAt(i).visibility = View.GONE
                        }
                    }
                })
            }
            mToolbarShowAnim = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 150
                addUpdateListener { fadeToolbarChildren(it.animatedValue as Float) }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        for (i in 0 until (toolbar as ViewGroup).childCount) {
                            (toolbar as ViewGroup).getChildAt(i).visibility = View.VISIBLE
                        }
                    }
                })
            }
        }
        mHeaderHeightWrapper = ViewHeightHolder(headerSpacer)
        // The spacer height shrinks from listTopPadding to the search bar height, so the list
        // moves up under the search bar. Example: 216 px becomes 120 px if the bar is 120 px tall.
        // The exit animator below runs the same range in reverse.
        mHeightEnterAnimator = ObjectAnimator.ofInt(
            /* object = */ mHeaderHeightWrapper!!,
            /* propertyName = */ "height",
            /* ... = */ listTopPadding, searchBar!!.height
        )
        SafeLog.info("BrandFragment", "HeaderHeightEnterAnimator... start: $listTopPadding , end:${searchBar!!.height}")
        mEnterAnimatorSet = AnimatorSet().apply {
            duration = 250
            interpolator = mEnterInterpolator
            playTogether(mHeightEnterAnimator)
        }

        mHeightExitAnimator = ObjectAnimator.ofInt(
            /* object = */ mHeaderHeightWrapper!!,
            /* propertyName = */ "height",
            /* ... = */ searchBar!!.height, listTopPadding
        )
        SafeLog.info("BrandFragment", "HeaderHeightExitAnimator.. start :${searchBar!!.height}end : $listTopPadding")
        mExitAnimatorSet = AnimatorSet().apply {
            duration = 250
            interpolator = mExitInterpolator
            playTogether(mHeightExitAnimator)
        }
    }

    /**
     * Inflates the hot-brand header and adds one chip per hot name. brands is the head of the full
     * list: entry 0 is not a hot brand and entries 1..hotCount are. The returned view is null only
     * when no activity is attached.
     */
    private fun createHotChipGroup(brands: MutableList<BrandList.Brand>, hotList: MutableList<String>, deviceType: Int): View? {
        SafeLog.debug("BrandFragment", "initChip, hotList.size: ${hotList.size}")
        val root = activity?.let {
            LayoutInflater.from(it).inflate(R.layout.layout_chip_group, null, false)
        }
        root?.let {
            //add Chip
            mChipGroup = it.findViewById<COUIChipGroup>(R.id.chip_group)
            mHotText = it.findViewById<TextView>(R.id.hot_text)
            mHotText?.setTextColor(it.resources.getColor(R.color.black_85))
            mHotBrandRootView = it.findViewById<ConstraintLayout>(R.id.hotBrandRootView)
        }

        // With no hot names the whole section is hidden, but the root is still returned, so the
        // adapter still gets a header view.
        if (hotList.isEmpty()) {
            mHotText?.visibility = View.GONE
            mChipGroup?.visibility = View.GONE
            mHotBrandRootView?.visibility =View.GONE
        }

        for (i in hotList.indices) {
            val item: COUIChip = layoutInflater.inflate(
                R.layout.item_chip_choice, mChipGroup, false
            ) as COUIChip
            item.text = hotList[i]
            item.setUncheckedTextColor(item.resources.getColor(R.color.black_55))
            ViewStyleHelper.applyStyle(item, 4)
            item.setOnClickListener {
                // Looks the chip's text up in hotList and shifts it by one to skip entry 0.
                // Example: the third hot name has position 2 and maps to brands[3].
                val position = hotList.indexOf(item.text)
                SafeLog.debug("BrandFragment", "initChip, chip click position: $position")
                showMatchLoadingState()
                val brand = brands[position + 1]
                SafeLog.debug("BrandFragment", "initChip, brandId: ${brand.brandId}")
                selectedCname = brand.cname
                mSelectedDeviceType = deviceType
                mSelectedBrandId = brand.brandId
                mPresenter?.requestRemoteIds(deviceType, brand.brandId, brand.cname, selectedModel)
            }
            mChipGroup?.addView(item)
        }
        return root
    }

    /**
     * Wires the search bar. A tap enters state 1 and the functional button returns to state 0; f
     * handles both transitions. The text watcher filters mNameList into mResult.
     */
    private fun initSearchBar(root: View) {
        searchBar = root.findViewById<View>(R.id.searchBar) as COUISearchBar
        searchBar?.setSearchAnimateType(1)
        var searchViewWidth = searchBar?.searchEditText?.width
        SafeLog.info("BrandFragment", "11 searchViewWidth:$searchViewWidth,${searchBar?.width}")
        searchBar?.setOnClickListener {
            // A tap during a fling is only logged, so search cannot open while the list is still
            // moving.
            if (isRecyclerScrolling) {
                SafeLog.info("BrandFragment", "recyclerViewIsScroll")
            } else {
                searchBar?.changeStateWithAnimation(1)
                searchViewWidth = searchBar?.searchEditText?.width
                SafeLog.info("BrandFragment", "22 searchViewWidth:$searchViewWidth, searchViewHeight:${searchBar?.searchEditText?.height}")
            }
        }
        searchBar?.functionalButton?.setOnClickListener {
            searchBar?.changeStateImmediately(0)
        }

        searchBar?.addOnStateChangeListener(this)
        searchBar?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val newText = s.toString()
                SafeLog.debug(
                    "BrandFragment",
                    "newText:$newText, isQueryTextCleared:$isAnimatingBack, isEmpty:${TextUtils.isEmpty(newText)}"
                )
                // 文本为空或正在退出搜索时，恢复品牌列表的显示
                if (TextUtils.isEmpty(newText) || isAnimatingBack) {
                    SafeLog.info("BrandFragment", "Text is empty")
                    // Restoring only while search is active; exitSearchMode clears the text after
                    // f has already set isSearchActive false, so that delayed clear leaves the
                    // views alone.
                    if (isSearchActive) {
                        SafeLog.info("BrandFragment", "isRestoreFlag is true")
                        mResult.clear()
                        if (hasBrandList == true) {
                            recyclerView?.visibility = View.VISIBLE
                        }
                        touchSearchView?.visibility = View.VISIBLE
                        backgroundMask?.visibility = View.VISIBLE
                        resultContainer?.visibility = View.GONE
                        resultAdapter?.notifyDataSetChanged()
                    }
                } else {
                    val newTextToUpperCase  = newText.uppercase()
                    mResult.clear()
                    // Rebuilds the uppercase copy each keystroke so it always matches the current
                    // mNameList index for index.
                    updateUpperCaseNames(mNameList)
                    for (i in mNameList.indices) {
                        // A name matches on its exact-case text or case-insensitively through the
                        // uppercase copies. Example: typing "s" matches "Sony" only through
                        // "SONY", and matches "Samsung" directly at index 3.
                        if (mNameList[i].contains(newText)
                            || mTmpNameListToUpperCase[i].contains(newTextToUpperCase)) {
                            val stringspan = SpannableString(mNameList[i])
                            // The highlight start prefers the exact-case position and falls back
                            // to the uppercase one. For "Sony" the exact search gives -1, so the
                            // span covers [0, 1).
                            val start = mNameList[i].indexOf(newText).let { result ->
                                if (result < 0) {
                                    return@let mTmpNameListToUpperCase[i].indexOf(newTextToUpperCase)
                                } else {
                                    return@let result
                                }
                            }
                            val end = start + newText.length
                            SafeLog.info("BrandFragment", "start = $start, end = $end , string size = ${stringspan.length}")
                            // Uppercasing can change a string's length, so the fallback position
                            // may not fit the original name. Names whose span would fall outside
                            // it are left out of the results instead of throwing from setSpan.
                            if (start in 0..stringspan.length && end <= stringspan.length) {
                                stringspan
                                    .setSpan(
                                        ForegroundColorSpan(ThemeColorUtils.getAttrColor(appContext, SupportAppcompatR.attr.couiColorPrimary, 0)),
                                        start,
                                        end,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                SafeLog.info("BrandFragment", "string : $stringspan")
                                mResult.add(stringspan)
                            }
                        }
                    }
                    // Typing hides the brand list, mask and index bar and shows the result
                    // container. Inside it either the list or the empty-state view is visible,
                    // depending on whether anything matched.
                    recyclerView?.visibility = View.GONE
                    backgroundMask?.visibility = View.GONE
                    resultContainer?.visibility = View.VISIBLE
                    if (mResult.isEmpty()) {
                        SafeLog.info("BrandFragment", "mResult is empty")
                        resultList?.visibility = View.GONE
                        emptyContainer?.visibility = View.VISIBLE
                    } else {
                        SafeLog.info("BrandFragment", "mResult is not empty")
                        emptyContainer?.visibility = View.GONE
                        resultList?.visibility = View.VISIBLE
                    }
                    resultAdapter?.notifyDataSetChanged()
                    touchSearchView?.visibility = View.GONE
                    // The uppercase copy is dropped after each search; the next keystroke rebuilds
                    // it.
                    mTmpNameListToUpperCase.clear()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Called with the loaded brands. It marks the list as loaded, closes search, splits brands
     * into the hot head and the alphabetical rest, and builds both adapters. It also installs the
     * touch, scroll and item-click handlers that turn a selection into a remote-id request.
     */
    override fun showNameList(brands: MutableList<BrandList.Brand>, nameList: MutableList<String>, hotList: MutableList<String>, deviceType: Int, hotCount: Int, brandsList: List<BrandEntry>) {
        SafeLog.info("BrandFragment", "showNameList")
        isLoadBrandList = false //刷新完毕，已经加载品牌列表
        searchBar?.changeStateImmediately(0)
        recyclerView?.visibility = View.VISIBLE
        hasBrandList = true
        this.hotCount = hotCount
        // Example: with hotCount 3, entries 0..3 feed the chip group and brandListRest starts at
        // brands[4]. A list position p then maps to brandListRest[p], which is brands[p + 4].
        val hotView = createHotChipGroup(brands.subList(0, hotCount + 1), hotList, deviceType)
        val brandListRest = brands.subList(hotCount + 1,brands.size)
        mNameList = nameList
        // Both spacer and header are asserted non-null, so this needs onCreateView to have run and
        // an attached activity.
        mSearchAdapter = SearchAdapter(nameList, headerSpacer!!, hotView!!, mPresenter, brandsList, hotCount, appContext)
        resultList?.layoutManager = LinearLayoutManager(activity)
        resultList?.adapter = resultAdapter
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = mSearchAdapter
        refreshChipGroup(mIsNightMode)
        // While search is open every list touch is consumed. Otherwise a press calls A on the
        // index bar and returns false, so normal scrolling continues.
        recyclerView?.setOnTouchListener { _, event ->
            if (isSearchActive) {
                return@setOnTouchListener true
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchSearchView?.A()
                    false
                }
                else -> false
            }
        }

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isRecyclerScrolling = false
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isRecyclerScrolling = true
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        isRecyclerScrolling = true
                    }
                }
            }
        })

        mSearchAdapter?.setOnItemClickListener(object : SearchAdapter.OnSearchItemClickListener{
            override fun onSearchItemSelected(position: Int, item: String) {
                SafeLog.info("BrandFragment", "searchAdapter position:$position")
                SafeLog.debug("BrandFragment", "searchAdapter index: ${nameList.indexOf(item)} , name: $item")
                selectedCname = item
                // A pick from the plain list clears the saved search state, so onResume will not
                // reopen search.
                DeviceHelper.setSearchState(requireContext(), false)
                val brand = brandListRest[position]
                mSelectedDeviceType = deviceType
                mSelectedBrandId = brand.brandId
                showMatchLoadingState()
                SafeLog.debug("BrandFragment", "searchAdapter deviceType :${deviceType}brandId :${brand.brandId}cname :${brand.cname}code")
                mPresenter?.requestRemoteIds(deviceType, brand.brandId, brand.cname, selectedModel)
            }
        })

        resultAdapter?.setOnItemClickListener(object : BrandAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                val item = mResult[position].toString()
                val index = nameList.indexOf(item)
                SafeLog.debug("BrandFragment", "mResultAdapter index: $index , name: $item")
                selectedCname = item
                // Set before the state change so that f, on state 0, keeps the loading view rather
                // than showing the brand list again.
                isRestoreFlag = true
                searchBar?.changeStateImmediately(0)
                // Saves that the pick came from search; onResume reads this to reopen search when
                // the user comes back.
                DeviceHelper.setSearchState(requireContext(), true)
                // Search results are matched back by name, so the index comes from
                // nameList.indexOf(item) and is offset by hotCount + 1 (the header and the hot
                // brands) into the full brands list;
                // a name that appears twice in nameList always resolves to its first occurrence,
                // and a name missing from nameList gives -1.
                val brand = brands[index + hotCount + 1]
                mSelectedDeviceType = deviceType
                mSelectedBrandId = brand.brandId
                showMatchLoadingState()
                SafeLog.debug("BrandFragment", "mResultAdapter deviceType :${deviceType}brandId :${brand.brandId}cname :${brand.cname}code")
                mPresenter?.requestRemoteIds(deviceType, brand.brandId, brand.cname, selectedModel)
            }
        })
        recyclerView?.let {
            // Each new brand list starts scrolled to the top.
            ViewUtil.setSelection(it, 0)
        }
    }

    /**
     * Reapplies card background and text colors to the hot-brand header, with white-based chip
     * colors at night and black-based ones by day. Chips are cast to COUIChip, so only chips may
     * be children of the group.
     */
    private fun refreshChipGroup(isNightMode: Boolean) {
        SafeLog.info("BrandFragment", "refreshChipGroup, isNightMode:$isNightMode")
        mHotBrandRootView?.setBackgroundColor(resources.getColor(R.color.coui_color_background_with_card))
        mChipGroup?.setBackgroundColor(resources.getColor(R.color.coui_color_background_with_card))
        mHotText?.setTextColor(resources.getColor(R.color.black_85))
        mChipGroup?.children?.forEach { view ->
            val chip = view as COUIChip
            if (isNightMode) {
                chip.setUncheckedTextColor(resources.getColor(R.color.white_55))
                chip.setUncheckedBackgroundColor(resources.getColor(R.color.white_06))
            } else {
                chip.setUncheckedTextColor(resources.getColor(R.color.black_55))
                chip.setUncheckedBackgroundColor(resources.getColor(R.color.black_06))
            }
            chip.x()
        }
    }

    /**
     * Redraws the brand list and hands the result adapter a fresh copy of mResult, so the
     * adapter's list is a separate instance from the one the text watcher clears.
     */
    private fun refreshAdapters() {
        recyclerView?.adapter?.notifyDataSetChanged()
        val resultInput: MutableList<SpannableString> = ArrayList()
        resultInput.addAll(mResult)
        resultAdapter?.updateList(resultInput)
    }

    private fun updateTexts() {
        toolbar?.title = getString(R.string.choose_brand)
        searchBar?.searchEditText?.hint = getString(R.string.search_brand)
        mHotText?.text = getString(R.string.hot)
    }

    /**
     * Text colors follow the isNightMode argument. The loading animation instead checks the
     * context's current night mode, picking images_night with loading_night.json or images with
     * loading.json. setAnimation runs in a posted callback.
     */
    private fun refreshNoNetworkView(isNightMode: Boolean) {
        SafeLog.info("BrandFragment", "refreshNoWork, isNightMode： $isNightMode")
        noNetworkIcon?.background = resources.getDrawable(R.drawable.icon_unmatch_svg)
        if (isNightMode) {  //夜间模式
            loadingText?.setTextColor(resources.getColor(R.color.color_15_gray_night))
            noNetworkText?.setTextColor(resources.getColor(R.color.color_15_gray_night))
            retryText?.setTextColor(resources.getColor(R.color.tv_retry_color_night))
        } else { //日间模式
            loadingText?.setTextColor(resources.getColor(R.color.tv_no_net_color))
            noNetworkText?.setTextColor(resources.getColor(R.color.tv_no_net_color))
            retryText?.setTextColor(resources.getColor(R.color.tv_retry_color))
        }
        val imageView = loadingAnimationView
        if (DarkModeUtil.isNightMode(context)){
            imageView?.setImageAssetsFolder("images_night")
            imageView?.post {
                imageView.setAnimation("loading_night.json")
                imageView.v()
            }
        } else {
            imageView?.setImageAssetsFolder("images")
            imageView?.post {
                imageView.setAnimation("loading.json")
                imageView.v()
            }
        }
        noNetworkImage?.setImageDrawable(resources.getDrawable(R.drawable.ic_no_network_svg))
    }

    /**
     * Reloads search bar colors, texts and divider color from the current resources after a
     * configuration change, then refreshes the bar.
     */
    private fun refreshSearchBar() {
        noSearchText?.setTextColor(resources.getColor(R.color.dot_unselect))
        searchBar?.setFunctionalButtonText(getString(R.string.cancel))
        searchBar?.searchEditText?.hint = getString(R.string.search_brand)
        val states = intArrayOf(
            ResourcesCompat.getColor(
                resources,
                com.support.toolbar.R.color.coui_search_view_selector_color_normal,
                context?.theme
            ),
            ResourcesCompat.getColor(
                resources,
                com.support.toolbar.R.color.coui_search_view_selector_color_pressed,
                context?.theme
            )
        )
        val stateSet = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_pressed)
        )
        val csl = ColorStateList(stateSet, states)
        searchBar?.setSearchBackgroundColor(csl)
        searchBar?.refresh()
        val color = ThemeColorUtils.getAttrColor(requireContext(), SupportAppcompatR.attr.couiColorDivider)
        ViewUtil.setSearchButtonDividerColor(searchBar, color)
    }

    private fun refreshTouchSearchView() {
        // Pressed index keys use coui_color_primary_blue and all others use
        // touch_search_view_color.
        val stateSet = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_pressed)
        )
        val states: IntArray = intArrayOf(
            ResourcesCompat.getColor(
                resources,
                SupportAppcompatR.color.coui_color_primary_blue,
                context?.theme
            ),
            ResourcesCompat.getColor(
                resources,
                R.color.touch_search_view_color,
                context?.theme
            )
        )
        val csl = ColorStateList(stateSet, states)
        touchSearchView?.n0(csl, true)
        touchSearchView?.setPopupWindowTextColor(resources.getColor(SupportAppcompatR.color.coui_color_primary_neutral))
        touchSearchView?.A()
        touchSearchView?.i0()
    }

    /**
     * Title color follows the night flag; the toolbar and app bar backgrounds always use the card
     * background color.
     */
    private fun refreshToolbar(isNightMode: Boolean) {
        SafeLog.info("BrandFragment", "refreshToolbar, isNightMode:$isNightMode")
        if (isNightMode) { //夜间模式
            toolbar?.setTitleTextColor(resources.getColor(R.color.white_85)) //toolbar文字颜色
        } else {
            toolbar?.setTitleTextColor(resources.getColor(R.color.black_85)) //toolbar文字颜色
        }
        toolbar?.refresh()  //刷新toolbar
        toolbar?.setBackgroundColor(resources.getColor(R.color.coui_color_background_with_card)) //toolbar背景
        appBarLayout?.setBackgroundColor(resources.getColor(R.color.coui_color_background_with_card)) //AppBar背景
        appBarLayout?.refreshDivider()
    }

    /**
     * Brand-loading state: only the loading layout is visible. The no-network layout and search
     * bar become INVISIBLE while the index bar and list become GONE.
     */
    private fun showBrandLoadingState() {
        SafeLog.info("BrandFragment", "showBrandLoadBefore")
        loadingLayout?.visibility = View.VISIBLE
        noNetworkLayout?.visibility = View.INVISIBLE
        searchBar?.visibility = View.INVISIBLE
        touchSearchView?.visibility = View.GONE
        recyclerView?.visibility = View.GONE
    }

    /**
     * On success it shows the search bar, index bar and list, and sets the loading layout
     * INVISIBLE. On failure it shows the no-network layout with GONE for the rest. onResume treats
     * only GONE as a reason to reload.
     */
    private fun showBrandCompleteState() {
        SafeLog.info("BrandFragment", "showBrandLoadAfter  mIsBrand: $mLoadBrandComplete")
        if (mLoadBrandComplete) {
            loadingLayout?.visibility = View.INVISIBLE
            noNetworkLayout?.visibility = View.INVISIBLE
            searchBar?.visibility = View.VISIBLE
            touchSearchView?.visibility = View.VISIBLE

            recyclerView?.visibility = View.VISIBLE
        } else {
            loadingLayout?.visibility = View.GONE
            noNetworkLayout?.visibility = View.VISIBLE
            searchBar?.visibility = View.GONE
            touchSearchView?.visibility = View.GONE
            recyclerView?.visibility = View.GONE
        }
    }

    /**
     * A successful match clears the saved search state and hides both status layouts; navigation
     * itself happens in navigateByDeviceType. A failed match leaves only the no-network layout
     * visible.
     */
    private fun showMatchCompleteState() {
        SafeLog.info("BrandFragment", "showMatchLoadAfter mMatchComplete: $mMatchComplete")
        if (mMatchComplete) {
            DeviceHelper.setSearchState(requireContext(),false)
            loadingLayout?.visibility = View.GONE
            noNetworkLayout?.visibility = View.GONE
        } else {
            loadingLayout?.visibility = View.GONE
            noNetworkLayout?.visibility = View.VISIBLE
            searchBar?.visibility = View.GONE
            touchSearchView?.visibility = View.GONE
            recyclerView?.visibility = View.GONE
        }
    }

    /**
     * Shown whenever a brand is picked; it hides the search bar, index bar and list until
     * onMatchResult arrives.
     */
    private fun showMatchLoadingState() {
        SafeLog.info("BrandFragment", "showMatchLoadBefore")
        loadingLayout?.visibility = View.VISIBLE
        noNetworkLayout?.visibility = View.GONE
        searchBar?.visibility = View.GONE
        touchSearchView?.visibility = View.GONE
        recyclerView?.visibility = View.GONE
    }

    /**
     * Marks the brand list for reload, so onResume fetches it again when the user returns to this
     * screen.
     */
    override fun navigateByDeviceType(deviceType: Int) {
        isLoadBrandList = true
        if (deviceType in matchDeviceTypes) {
            findNavController().navigate(R.id.action_brandFragment_to_matchFragment)
        } else {
            SafeLog.debug("BrandFragment", "passDeviceType${selectedCname}")
            findNavController()
                .navigate(R.id.action_brandFragment_to_keyMatchFragment, bundleOf("mCname" to selectedCname))
        }
    }

    /**
     * Stores the outcome first because showBrandCompleteState reads it from the field.
     */
    override fun onBrandLoadStateChanged(isComplete: Boolean) {
        SafeLog.info("BrandFragment", "isHttpGetBrand isComplete: $isComplete")
        mLoadBrandComplete = isComplete
        showBrandCompleteState()
    }

    /**
     * A finished match ends the pending search-result pick whether it succeeded or not.
     */
    override fun onMatchResult(isMatched: Boolean) {
        SafeLog.info("BrandFragment", "isHttpGetBrand isMatched: $isMatched")
        mMatchComplete = isMatched
        isRestoreFlag = false
        showMatchCompleteState()
    }


    /**
     * Fills the uppercase copy in the same order as nameList, so the filter can compare by index.
     */
    private fun updateUpperCaseNames(nameList: List<String>){
        mTmpNameListToUpperCase.clear()
        for (item in nameList){
            mTmpNameListToUpperCase.add(item.uppercase())
        }
    }

    /**
     * Receives search bar state changes registered in initSearchBar. State 0 leaves search and
     * state 1 enters it; any other state is ignored.
     */
    override fun f(oldState: Int, newState: Int) {
        SafeLog.info("BrandFragment", "onStateChange: $newState")
        when (newState) {
            0 -> {  //退出搜索
                isSearchActive = false
                resultContainer?.run{
                    visibility = View.GONE
                    // After a search-result pick the loading view stays in place of the list;
                    // otherwise the index bar returns, and the list only if brands were loaded.
                    if (isRestoreFlag == false) {
                        touchSearchView?.visibility = View.VISIBLE
                        if (hasBrandList == true) {
                            recyclerView?.visibility = View.VISIBLE
                        }
                    } else {
                        showMatchLoadingState()
                    }
                }
                exitSearchMode()
            }
            1 -> {   //进入搜索
                isSearchActive = true
                enterSearchMode()
                backgroundMask?.run{
                    isClickable = true
                    // While search is open, touches on the mask are handled by this fragment's
                    // onTouch, which closes search and consumes them.
                    setOnTouchListener(this@BrandFragment)
                }
            }
            else -> {}
        }
    }

    /**
     * Scrolls the brand list to the section for an index-bar key. "#" jumps one before
     * getNumStartPos and "*" jumps to the top. A letter asks the presenter for a position searched
     * within itemCount + hotCount, subtracts hotCount, and selects one before it. Example:
     * hotCount 5 and a result of 12 give selection 6.
     */
    override fun n(key: CharSequence?) {
        touchSearchView?.contentDescription = key.toString()
        recyclerView?.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
        if (key == "#") {
            recyclerView?.let {
                ViewUtil.setSelection(it, mPresenter!!.getNumStartPos() - 1)
            }
        } else if(key == "*"){
            recyclerView?.let {
                ViewUtil.setSelection(it, 0)
            }
        } else {
            SafeLog.debug("BrandFragment", "onKey key:$key,startNestedScroll mHotCount:$hotCount")
            val num = mPresenter?.findBrandIndexAfter(key!![0], (mSearchAdapter?.itemCount ?: 0) + hotCount)
            val brandIndex = num?.minus(hotCount )
            SafeLog.warn("BrandFragment", "spell bar position: $brandIndex")
            recyclerView?.let { brandIndex?.let {it1 -> ViewUtil.setSelection(it, it1 - 1) } }

        }
    }

    /**
     * Ignores the key itself and only calls A on the index bar.
     */
    override fun r(key: CharSequence?) {
        touchSearchView?.A()
    }

    /**
     * Recomputes night mode from uiMode, recolors every section, and reapplies texts when the
     * primary locale differs from the one stored. It always finishes by showing loading and
     * requesting brands again, so any configuration change reloads the list.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ActivityRegistry.getInstance().register(context)
        mIsNightMode = (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        SafeLog.debug("BrandFragment","onConfigurationChanged, isNightMode=$mIsNightMode")
        coordinatorLayout?.setBackgroundColor(resources.getColor(R.color.layout_background)) //背景
        divider?.setBackgroundColor(resources.getColor(R.color.view_color))
        recyclerView?.setBackgroundColor(resources.getColor(R.color.layout_background)) //recyclerView背景
        resultList?.setBackgroundColor(resources.getColor(R.color.layout_background)) //result背景
        refreshToolbar(mIsNightMode)
        refreshSearchBar()
        refreshChipGroup(mIsNightMode)
        refreshTouchSearchView()
        refreshNoNetworkView(mIsNightMode)
        refreshAdapters()

        //语言变更重新刷新
        if (newConfig.locales[0] != mCurrentLocale){
            SafeLog.info("BrandFragment", "onConfigurationChanged: local is changed, refresh now!")
            mCurrentLocale = newConfig.locales[0]
            updateTexts()
        }
        showBrandLoadingState()  //刷新时重新显示Loading
        mPresenter?.requestBrands()
    }


    /**
     * Cancels the presenter's pending timeouts when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        SafeLog.info("BrandFragment", "onDestroy")
        mPresenter?.cancelTimeouts()
    }

    /**
     * Reloads brands only when a reload is pending and the loading layout is GONE. Both the match
     * states and a failed brand load leave it GONE. It then reopens search if the last pick was a
     * search result.
     */
    override fun onResume() {
        super.onResume()
        SafeLog.info("BrandFragment", "onResume: isLoadBrandList= $isLoadBrandList, mLoadBrandComplete= $mLoadBrandComplete ")
        if (isLoadBrandList == true) {
            if (loadingLayout?.visibility == View.GONE) {
                SafeLog.info("BrandFragment", "onResume: reload brand list")
                showBrandLoadingState()
                mPresenter?.requestBrands()
            }
        }
        //根据保存的搜索状态恢复搜索界面
        if (searchBar !=null) {
            SafeLog.debug("BrandFragment", "getSearchState: ${DeviceHelper.getSearchState(requireContext())}")
            if (DeviceHelper.getSearchState(requireContext())) {
                SafeLog.info("BrandFragment", "bbb")
                searchBar?.changeStateImmediately(1)
            }
        }
    }
    /**
     * True from exitSearchMode until the next enterSearchMode. While it is true, the text watcher
     * treats any text as cleared instead of filtering.
     */
    private var isAnimatingBack = false

    /**
     * Every event on the mask is consumed. A press closes search at once unless the mask alpha
     * animator is running.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        SafeLog.info("BrandFragment", "motionEvent: ${event?.action}")
        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (mMaskShowAlphaAnimator !== null && mMaskShowAlphaAnimator!!.isRunning) {
                return true
            }
            searchBar?.changeStateImmediately(0)
        }
        return true
    }

    /**
     * Starts the full-screen loading animation for the current day or night theme. The asset
     * folder is set right away and the animation file in a posted callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        run {
            val loadingView = loadingAnimationView
            loadingView?.clearAnimation()
            loadingView?.visibility = View.VISIBLE
            if (DarkModeUtil.isNightMode(context)) {
                loadingView?.setImageAssetsFolder("images_night")
                loadingView?.post {
                    loadingView.setAnimation("loading_night.json")
                    loadingView.v()
                }
            } else {
                loadingView?.setImageAssetsFolder("images")
                loadingView?.post {
                    loadingView.setAnimation("loading.json")
                    loadingView.v()
                }
            }
        }
    }

    /**
     * Reverses the header height, hides the search field in the toolbar and fades the toolbar back
     * in. When FlagHolder.flag is unset the toolbar is simply made visible.
     */
    private fun exitSearchMode() {
        isAnimatingBack = true
        mExitAnimatorSet?.start()
        searchBar?.hideInToolBar()
        // The text is cleared 200 ms later; isAnimatingBack is already true by then, so the
        // watcher takes the restore path instead of filtering.
        searchBar?.let { bar -> bar.postDelayed({ bar.searchEditText?.setText("") }, 200) }
        if (FlagHolder.flag) {
            SafeLog.info("BrandFragment", "animBack: true")
            mToolbarShowAnim?.start()
        } else {
            SafeLog.info("BrandFragment", "animBack: false")
            toolbar?.visibility = View.VISIBLE
        }
        // With the empty-state view showing, the mask is dropped at once; otherwise it fades out
        // over 150 ms and becomes GONE when the fade ends.
        if (emptyContainer?.visibility == View.VISIBLE) {
            emptyContainer?.visibility = View.GONE
            backgroundMask?.visibility = View.GONE
            backgroundMask?.alpha = 0f
        } else {
            backgroundMask?.let { mask ->
                mask.animate().alpha(0f).setDuration(150)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            mask.visibility = View.GONE
                        }
                    }).start()
            }
        }
    }

    /**
     * Shrinks the header spacer and hides the toolbar. The toolbar either fades out or is set GONE
     * with the container padded by its measured height. The mask is then faded in from 0 over 150
     * ms.
     */
    private fun enterSearchMode() {
        isAnimatingBack = false
        mEnterAnimatorSet?.start()
        if (FlagHolder.flag) {
            SafeLog.info("BrandFragment", "animToSearch: true")
            mToolbarHideAnim?.start()
        } else {
            SafeLog.info("BrandFragment", "animToSearch: false")
            toolbar?.visibility = View.GONE
            container?.setPadding(0, toolbar!!.measuredHeight, 0, 0)
        }
        backgroundMask?.run{
            visibility = View.VISIBLE
            alpha = 0f
            animate()?.alpha(1f)?.setDuration(150)?.setListener(null)
                ?.start()
        }
    }

    /**
     * Applies one alpha to every toolbar child. Both toolbar fade animators drive it with values
     * between 0 and 1.
     */
    private fun fadeToolbarChildren(progress: Float) {
        SafeLog.warn("BrandFragment", "fadeToolbarChild")
        for (i in 0 until toolbar!!.childCount) {
            val child = toolbar!!.getChildAt(i)
            child.alpha = progress
        }
    }
}
