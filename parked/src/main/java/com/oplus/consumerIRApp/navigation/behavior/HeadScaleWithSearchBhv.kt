/*
 * Drives a collapsing header inside a CoordinatorLayout. On the first qualifying vertical
 * nested-scroll start, it caches the app bar's search bar, icon and title, derives pixel
 * thresholds from the app bar height and dimension resources, and attaches listeners to the
 * scrolling RecyclerView. From then on, each scroll change calls updateViews. updateViews reads
 * the window Y of the list's first visible child and maps it through those thresholds to progress
 * values that shrink or fade the search bar, fade its icon, and move and fade the title. When
 * scrolling goes idle with the second child inside the header band, a spring scrolls the rest of
 * the way.
 */
package com.oplus.consumerIRApp.navigation.behavior

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.COUIRecyclerView
import androidx.recyclerview.widget.RecyclerView
import app.ir.util.FlagHolder
import com.garberex.appcompat.searchview.COUISearchBar
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.android.material.appbar.AppBarLayout
import com.oplus.consumerIRApp.R
import animation.SpringUpdateListener
import animation.SpringMotion
import animation.SpringEngine
import theme.ThemeColorUtils
import kotlin.math.abs

class HeadScaleWithSearchBhv : CoordinatorLayout.Behavior<AppBarLayout> {

    companion object {
        private const val SEARCH_PROGRESS_RANGE_MIN_HEIGHT = 0.0f
    }

    private lateinit var mResources: Resources
    private var context: Context? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: COUIToolbar? = null
    private var scrollTargetView: View? = null
    private var recyclerView: COUIRecyclerView? = null
    private var searchBar: COUISearchBar? = null
    private var searchBarLayoutParams: LinearLayout.LayoutParams? = null
    private var searchPaddingStart = 0
    private var searchIcon: ImageView? = null
    private var titleView: TextView? = null
    private var titleLayoutParams: ViewGroup.LayoutParams? = null

    //是否允许缩放
    private var animationEnabled = true

    /**
     * Only resources and colors are read here; the views being animated are looked up later, once
     * a nested scroll starts.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initResources(context)
    }

    private fun initResources(context: Context) {
        mResources = context.resources
        this.context = context
        searchHeightRange = mResources.getDimensionPixelOffset(R.dimen.search_height_range_min_height)
        searchAlphaRange = mResources.getDimensionPixelOffset(R.dimen.search_alpha_range_min_count_height)
        standardScrollHeight = mResources.getDimensionPixelOffset(R.dimen.standard_scroll_height)
        //初始化颜色
        transparentColor = context.resources.getColor(com.support.appcompat.R.color.coui_transparence)
        primaryColor = ThemeColorUtils.getAttrColor(this.context, com.support.appcompat.R.attr.couiColorPrimaryNeutral)
        // SEARCH_PROGRESS_RANGE_MIN_HEIGHT is 0, so this is 0 px and updateSearchHeight collapses
        // the bar to zero height at full progress.
        searchMinHeight = (SEARCH_PROGRESS_RANGE_MIN_HEIGHT * mResources.displayMetrics.density).toInt()
        // 弹性效果
        springListener = SpringListener()
    }

    private var searchHeightRange = 0
    private var searchAlphaRange = 0
    private var standardScrollHeight = 0
    private var transparentColor = 0
    private var primaryColor = 0

    private var searchMinHeight = 0
    private var searchBarHeight = 0
    private var anchorHeight = 0 //anchorHeight>0表示已经初始化过
    private var toolbarStartOffset = 0 //toolbar动画开始的offset
    private var searchWidthRangeStart = 0
    private var searchProgressRange = 0  // 用于搜索框内边距和标题透明度
    private var titleAlphaStart = 0
    private var titleMarginRangeStart = 0
    private var searchAlphaStart = 0
    private var titleRange = 0
    private var searchRange = 0
    private var searchStickRange = 0
    private var searchStickOffset = 0
    private var scrollOffset = 0 // 滑动偏距


    private var toolbarTitleAlphaEnd = 0 //Toolbar在标题渐渐显示的情况下完全显示的时候对应的offset


    /**
     * searchProgress, titleProgress and searchBarProgress are clamped by updateViews to run from 0
     * (header expanded) to 1 (collapsed) and are recomputed on every call.
     */
    private var searchProgress = 0f
    private var searchBarProgress = 0f
    private var titleProgress = 0f
    private var searchIconProgress = 0f

    /**
     * The last integer spring position already turned into scrolling, so each spring update
     * scrolls only by the difference.
     */
    private var springValue = 0
    /**
     * A reused buffer for the idle-state location lookup, so no array is allocated per scroll
     * stop.
     */
    private val location = IntArray(2)
    private val springSystem = SpringEngine.create()
    private val spring = springSystem.createSpring()
    private var springListener: SpringListener? = null

    /**
     * Always returns false, so the behavior never consumes nested scrolls; the callback only
     * serves as a one-time setup hook. The anchorHeight check limits setup to a single run, and
     * the height check limits it to layouts where the scrolling child and the app bar together
     * fill the parent.
     */
    override fun onStartNestedScroll(parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        //实现检查是否需要开始监听滑动事件
        if ((axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && (parent.height - directTargetChild.height <= child.height) && anchorHeight <= 0) {
            context = parent.context
            appBarLayout = child
            toolbar = child.findViewById(R.id.toolbar)
            searchBar = appBarLayout?.findViewById(R.id.searchBar)
            searchPaddingStart = searchBar!!.paddingStart
            searchBarLayoutParams = searchBar?.layoutParams as LinearLayout.LayoutParams
            searchBarHeight = searchBar!!.height
            searchIcon  = searchBar?.findViewById(com.support.toolbar.R.id.animated_search_icon)
            recyclerView = target as COUIRecyclerView
            //以下高度数据初始化(根据相关比例推算)
            anchorHeight = appBarLayout!!.measuredHeight + mResources.getDimensionPixelOffset(R.dimen.common_margin)
            toolbarStartOffset = anchorHeight - standardScrollHeight
            titleAlphaStart = anchorHeight - standardScrollHeight / 2
            searchWidthRangeStart = anchorHeight - mResources.getDimensionPixelOffset(R.dimen.search_width_range_min_count_height)
            searchProgressRange = titleAlphaStart - searchWidthRangeStart
            titleScaleStart = anchorHeight - standardScrollHeight / 2
            titleMarginRangeStart = anchorHeight - mResources.getDimensionPixelOffset(R.dimen.with_search_title_margin_range_min_height)
            searchAlphaStart = anchorHeight - searchAlphaRange
            titleRange = titleScaleStart - titleMarginRangeStart
            toolbarTitleAlphaEnd = toolbarStartOffset + mResources.getDimensionPixelOffset(R.dimen.toolbar_title_alpha_range_max_count_height)
            searchRange = searchWidthRangeStart - titleMarginRangeStart
            searchStickOffset = toolbarStartOffset + searchHeightRange
            // searchStickRange is the band of window Y between searchStickOffset and anchorHeight
            // over which the search bar collapses; with searchHeightRange 40 in the example above,
            // searchStickOffset is 260 and the range 60.
            searchStickRange = anchorHeight - searchStickOffset

            titlePaddingTop = titleView?.paddingTop ?: 0
            titleLayoutParams = titleView?.layoutParams
            //recyclerview滚动的弹性效果初始化
            spring.addListener(springListener)
            //设置recyclerview的滚动监听以及scroll距离监听
            recyclerView?.setOnScrollChangeListener { _: View, _: Int, _: Int, _: Int, _: Int ->
                if (animationEnabled) {
                    updateViews()
                }
            }
            //添加滑动监听器，滚动停止时用弹性效果回弹
            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 当滚动停止时执行的代码
                        if (this@HeadScaleWithSearchBhv.recyclerView?.getChildAt(1) != null && animationEnabled) {
                            this@HeadScaleWithSearchBhv.recyclerView?.getChildAt(1)?.getLocationInWindow(location)
                            if (location[1] < anchorHeight && location[1] > titleMarginRangeStart) {
                                springValue = 0
                                spring.setCurrentValue(0.0)
                                // The spring runs from 0 to the distance left to travel, and
                                // SpringListener turns each step into scrollBy, so the child ends
                                // at titleMarginRangeStart; e.g. a child at 300 with
                                // titleMarginRangeStart 250 gives an end value of 50.
                                spring.setEndValue(location[1].toDouble() - titleMarginRangeStart)
                            }
                        }
                    }
                }
            })
        }
        return false
    }

    // 标题缩放的起始偏移量
    private var titleScaleStart = 0

    /**
     * The title's top padding captured at setup; in flag mode it is scaled down toward 0 as the
     * title collapses.
     */
    private var titlePaddingTop = 0

    /**
     * Recomputes every header visual from the list's current position alone, keeping no state
     * between calls beyond the cached views and thresholds.
     */
    private fun updateViews() {
        scrollTargetView = null
        // 滑动更新view的代码
        if ((recyclerView?.childCount ?: 0) > 0) { //当前最顶端child
            val childCount = recyclerView!!.childCount
            for (i in 0 until childCount) {
                if (recyclerView!!.getChildAt(i).visibility == View.VISIBLE) {
                    scrollTargetView = recyclerView!!.getChildAt(i)
                    break
                }
            }
        }
        if (scrollTargetView == null) scrollTargetView = recyclerView
        val scrolledDistance = IntArray(2) //view距离顶部的距离
        scrollTargetView?.getLocationInWindow(scrolledDistance)
        // Clamps the child's Y into the band from searchStickOffset to anchorHeight: below the
        // band the offset is the full range, above it 0. With anchor 320 and stick offset 260, Y
        // 290 gives 30 and a searchProgress of 0.5.
        val diff: Int = if (scrolledDistance[1] < searchStickOffset) {
            searchStickRange
        } else if (scrolledDistance[1] > anchorHeight) {
            0
        } else {
            anchorHeight - scrolledDistance[1]
        }
        scrollOffset = abs(diff)

        if (scrolledDistance[1] >= searchStickOffset) {
            searchProgress = scrollOffset.toFloat() / searchStickRange
        } else {
            searchProgress = 1.0f  // 当小于 searchStickOffset 时，保持搜索框隐藏
        }
        // flag 为 true 时只改变搜索框透明度
        if (FlagHolder.flag) {
            // Alpha reaches 0 at half progress, so at the example's 0.5 the bar is already
            // invisible.
            searchBar?.alpha = 1 - searchProgress * 2
        } else {
            updateSearchHeight()
        }

        // scrollOffset still holds the search-band offset here; the icon fades linearly over the
        // searchAlphaRange pixels below anchorHeight.
        if (scrolledDistance[1] >= searchAlphaStart) {
            searchIconProgress = scrollOffset.toFloat() / searchAlphaRange
            updateSearchIconAlpha()
        } else {
            searchIconProgress = 1.0f
            updateSearchIconAlpha()
        }

        // 标题缩放处理
        val titleDiff: Int = if (scrolledDistance[1] < titleMarginRangeStart) {
            titleRange
        } else if (scrolledDistance[1] > titleScaleStart) {
            0
        } else {
            titleScaleStart - scrolledDistance[1]
        }
        scrollOffset = abs(titleDiff)
        if (scrolledDistance[1] >= titleMarginRangeStart) {
            titleProgress = scrollOffset.toFloat() / titleRange
            // Flag mode shrinks the top padding from titlePaddingTop to 0; otherwise a negative
            // top margin pulls the title up by as much as its full height.
            if (FlagHolder.flag) {
                titleView?.setPadding(
                    titleView!!.paddingLeft,
                    (titlePaddingTop * (1 - titleProgress)).toInt(),
                    titleView!!.paddingRight,
                    titleView!!.paddingBottom
                )
            } else {
                (titleLayoutParams as LinearLayout.LayoutParams?)?.topMargin =
                    (-titleView!!.height * (titleProgress))
                        .toInt()
            }
        } else {
            // Below the band the title is fully collapsed: padding 0, or a top margin of minus its
            // whole height.
            titleProgress = 1.0f
            if (FlagHolder.flag) {
                titleView?.setPadding(
                    titleView!!.paddingLeft,
                    0,
                    titleView!!.paddingRight,
                    titleView!!.paddingBottom
                )
            } else {
                (titleLayoutParams as LinearLayout.LayoutParams?)?.topMargin =
                    (-titleView!!.height * (titleProgress))
                        .toInt()
            }
        }

        // titleAlphaStart equals titleScaleStart, so fading begins exactly where title movement
        // does.
        if (scrolledDistance[1] > titleAlphaStart) {
            searchBarProgress = 0f
            titleView?.alpha = 1.0f
            searchBar?.setPaddingRelative(searchPaddingStart,searchBar?.paddingTop ?: 0,searchPaddingStart,
                searchBar?.paddingBottom ?: 0)
        } else {
            // The title offset is capped at searchProgressRange so the ratio stops at 1; e.g. an
            // offset of 15 with a range of 30 gives 0.5, title alpha 0.5 and half the original
            // horizontal padding on the search bar.
            searchBarProgress = (if(scrollOffset > searchProgressRange)searchProgressRange else scrollOffset).toFloat() / searchProgressRange
            titleView?.alpha = 1.0f - searchBarProgress
            searchBar?.setPaddingRelative((searchPaddingStart * (1 - searchBarProgress)).toInt(),
                searchBar?.paddingTop ?: 0,(searchPaddingStart * (1 - searchBarProgress)).toInt(),
                searchBar?.paddingBottom ?: 0)
        }

    }

    private fun updateSearchHeight() {
        // Interpolates linearly from full height at progress 0 to searchMinHeight at 1; e.g. a 120
        // px bar at progress 0.5 gets 60 px. Reassigning layoutParams is what applies the new
        // height.
        searchBarLayoutParams?.height = (searchMinHeight + (searchBarHeight - searchMinHeight) * (1 - searchProgress)).toInt()
        searchBar?.layoutParams = searchBarLayoutParams
    }

    private fun updateSearchIconAlpha() {
        searchIconProgress.let {
            searchIcon?.alpha = 1 - searchIconProgress
        }
    }

    private inner class SpringListener : SpringUpdateListener() {
        override fun onSpringUpdate(spring: SpringMotion) {
            // Compares the last applied value with the end value, both truncated to Int, and
            // forces the spring to rest once they match so scrolling stops. For example, with an
            // end value of 50, updates at 12, 30 and 50 scroll by 12, 18 and 20.
            if (springValue != this@HeadScaleWithSearchBhv.spring.getEndValue().toInt()) {
                recyclerView?.scrollBy(0, (spring.getCurrentValue() - springValue).toInt())
            } else {
                this@HeadScaleWithSearchBhv.spring.setAtRest()
            }
            springValue = spring.getCurrentValue().toInt()
        }
    }
}
