/*
 * Static view helpers: a window-insets listener that turns system bar insets into top and bottom
 * margins, dp/px conversions that fall back to a fixed factor of 3 when no Context exists, a
 * reflective call that recolors a search bar's button divider, a scroll-to-top helper and a
 * launcher for the controller panel. For insets, setOnApplyWindowInsetsListener installs a
 * listener that runs applyWindowInsets on every dispatch to the view.
 */
package com.oplus.consumerIRApp.navigation.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ir.util.Logger
import app.ir.util.StringHolder
import com.garberex.appcompat.searchview.COUISearchBar
import com.oplus.consumerIRApp.navigation.ControllerPanelActivity
import com.oplus.consumerIRApp.navigation.IrApplication
import org.greenrobot.eventbus.EventBus

class ViewUtil {
    companion object {
        /** Density used when no context is available */
        private const val DEFAULT_DPI = 3
        private const val TAG = "ViewUtil"
        private const val TOP_DP = 12
        /**
         * Under gesture navigation, a bottom inset of this many dp or fewer gets no bottom margin.
         */
        private const val BOTTOM_DP = 30
        private var lastTapTime: Long = 0

        @JvmStatic
        fun setOnApplyWindowInsetsListener(
            context: Context, view: View, isShowNavigationBar: Boolean
        ) {
            setInsetsListener(context, view, isShowNavigationBar)
        }

        /**
         * The top margin takes the top inset only when isShowNavigationBar is true. Under gesture
         * navigation the bottom inset is kept only above 30 dp: at density 3, a 72 px inset is 24
         * dp, so the margin is 0, while 144 px is 48 dp and stays 144 px. Without gesture
         * navigation the full inset is used. The insets are returned as received.
         */
        private fun applyWindowInsets(
            isShowNavigationBar: Boolean,
            context: Context,
            view: View,
            insets: WindowInsetsCompat,
        ): WindowInsetsCompat {

                val top = insets.systemWindowInsetTop
                val bottom = insets.systemWindowInsetBottom

                val layoutParams = view.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.topMargin = if (isShowNavigationBar) top else 0
                    if (LayoutUtils.isGestureNavigation(context))
                    {
                        val bottomHeight = pxToDpInt(context,bottom)
                        Logger.debug(TAG, "bottomHeight $bottomHeight")
                        layoutParams.bottomMargin = if (bottomHeight >BOTTOM_DP)  bottom else 0
                    }else
                    {
                        layoutParams.bottomMargin = bottom
                    }



                    // Reassigning the params makes the view lay out again with the new margins;
                    // editing the fields alone requests no layout.
                    view.layoutParams = layoutParams
                } else {
                    Logger.error(TAG, "Unsupported LayoutParams type: ${layoutParams?.javaClass?.simpleName}")
                }


            return insets
        }

        fun dpToPx(dp: Int): Int {
            val context = IrApplication.getAppContext()
            return floatDpToPx(context, dp.toFloat())
        }

        /**
         * Fractional results are truncated: 1.5 dp at density 2.75 is 4.125, giving 4 px.
         */
        fun floatDpToPx(context: Context?, dpValue: Float): Int {
            return if (context == null) {
                (DEFAULT_DPI * dpValue).toInt()
            } else {
                val density = context.resources.displayMetrics.density
                (dpValue * density).toInt()
            }
        }

        fun dpToPxInt(context: Context?, dpValue: Int): Int {
            return if (context == null) {
                DEFAULT_DPI * dpValue
            } else {
                val density = context.resources.displayMetrics.density
                (dpValue * density).toInt()
            }
        }

        /**
         * Truncates, so 100 px at density 3 gives 33 dp; the application context must be non-null
         * here.
         */
        fun pxToDp(pixelValue: Int): Int {
            val context = IrApplication.getAppContext()
            val density = context?.resources?.displayMetrics?.density
            return (pixelValue.toFloat() / density!!).toInt()
        }

        /**
         * With no context this is integer division by 3, so 10 px gives 3 dp.
         */
        fun pxToDpInt(context: Context?, pixelValue: Int): Int {
            return if (context == null) {
                pixelValue / DEFAULT_DPI
            } else {
                val density = context.resources.displayMetrics.density
                (pixelValue / density).toInt()
            }
        }

        // Sets the button divider color of the search bar's drawing proxy via reflection
        fun setSearchButtonDividerColor(searchBar: COUISearchBar?, color: Int) {
            if (searchBar == null) {
                return
            }

            // getDeclaredField searches only the runtime class itself, so for a subclass of the
            // search bar the field is not found and the error is just logged.
            val searchBarClass: Class<*> = searchBar.javaClass
            try {
                val drawingProxyDrawableField =
                    searchBarClass.getDeclaredField("mDrawingProxyDrawable")
                drawingProxyDrawableField.isAccessible = true
                val drawingProxyDrawableObj = drawingProxyDrawableField[searchBar]

                val proxyDrawableClass =
                    Class.forName("com.garberex.appcompat.searchview.COUISearchBarDrawingProxyDrawable")

                // If the field holds another type or null, no color is applied.
                if (proxyDrawableClass.isInstance(drawingProxyDrawableObj)) {
                    val setButtonDividerColorMethod =
                        drawingProxyDrawableObj.javaClass.getDeclaredMethod(
                            "setButtonDividerColor",
                            Int::class.javaPrimitiveType
                        )
                    setButtonDividerColorMethod.isAccessible = true
                    setButtonDividerColorMethod.invoke(drawingProxyDrawableObj, color)
                }
            } catch (e: NoSuchFieldException) {
                Logger.error(TAG,e.toString())
            } catch (e: IllegalAccessException) {
                Logger.error(TAG,e.toString())
            } catch (e: IllegalArgumentException) {
                Logger.error(TAG,e.toString())
            }catch (e: NoSuchMethodException) {
                Logger.error(TAG,e.toString())
            }
        }

        /**
         * Becomes the view's single insets listener, replacing any earlier one; context and flag
         * are captured for every later dispatch.
         */
        private fun setInsetsListener(context: Context, rootView: View, isShowNavigationBar: Boolean) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view: View, insets: WindowInsetsCompat ->
                applyWindowInsets(isShowNavigationBar, context, view, insets)
            }
        }

        /**
         * scrollToPosition only brings the item into view; the second call pins it to the top
         * edge. The layout manager must be a LinearLayoutManager, a subclass or null, or the cast
         * throws.
         */
        fun setSelection(view: RecyclerView, position: Int) {
            Logger.debug(TAG,"setSelection:$position")
            view.scrollToPosition(position)
            val layoutManager = view.layoutManager as LinearLayoutManager?
            layoutManager?.scrollToPositionWithOffset(position, 0)
        }

        /**
         * Posts a "finish" string on the default EventBus before starting ControllerPanelActivity;
         * the name, id and type extras are copied, with missing ints becoming -1.
         */
        fun openControllerPanel(context: Context, bundle: Bundle) {
            EventBus.getDefault().post(StringHolder.create("finish"))
            Logger.debug(TAG,"The new device id is: ${bundle.getInt("DEVICE_DID", -1)}")
            val intent = Intent(context, ControllerPanelActivity::class.java).apply {
                putExtra("DEVICE_NAME", bundle.getString("DEVICE_NAME"))
                putExtra("DEVICE_DID", bundle.getInt("DEVICE_DID", -1))
                putExtra("DEVICE_TYPE", bundle.getInt("DEVICE_TYPE", -1))
            }
            context.startActivity(intent)
        }
    }
}
