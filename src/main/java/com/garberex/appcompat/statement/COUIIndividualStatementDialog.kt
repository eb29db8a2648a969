/*
 * A bottom-sheet statement dialog that switches its layout by screen size and orientation.
 * updateLayout runs when the dialog is attached and again on each configuration change. It
 * recomputes two flags and touches views only when a flag changes. The compact flag hides the text
 * and button and shows the container, while the large-window flag picks the button width.
 */
package com.garberex.appcompat.statement

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.garberex.appcompat.panel.COUIPanelMultiWindowUtils
import com.support.statement.R

/**
 * The custom dialog class for the SDK.
 */
internal open class COUIIndividualStatementDialog protected constructor() :
    COUIBottomSheetDialog(null) {
    /**
     * Get button component of dialog.
     * @return **getButton()** Button component of dialog.
     */
    lateinit var button: COUIButton

    /**
     * Get text view component of dialog.
     * @return **getTextView()** Text view component of dialog.
     */
    lateinit var textView: TextView

    lateinit var containerLayout: LinearLayout

    @JvmField
    var isCompactLayout = false

    @JvmField
    var isLargeWindow = false

    /**
     * A smallest width below 480dp counts as small, so a 411dp phone is small and a 600dp tablet
     * is not.
     */
    fun isSmallScreen(configuration: Configuration): Boolean {
        val dpSw = configuration.smallestScreenWidthDp
        return dpSw < SMALL_SCREEN_WIDTH
    }

    fun applyViewVisibility(isCompact: Boolean) {
        textView.visibility = if (isCompact) View.GONE else View.VISIBLE
        button.visibility = if (isCompact) View.GONE else View.VISIBLE
        containerLayout.visibility = if (isCompact) View.VISIBLE else View.GONE
    }

    fun updateLayout(configuration: Configuration) {
        val isCompact = isSmallScreen(configuration) &&
            !COUIPanelMultiWindowUtils.isPortrait(configuration)
        // Both flags start false, so a first call that computes false leaves the views as they
        // were inflated.
        if (isCompactLayout != isCompact) {
            isCompactLayout = isCompact
            applyViewVisibility(isCompact)
        }
        // On a small screen exactly one of the two flags is true, and on other screens neither is.
        val isLarge = isSmallScreen(configuration) &&
            COUIPanelMultiWindowUtils.isPortrait(configuration)
        if (isLargeWindow != isLarge) {
            isLargeWindow = isLarge
            val buttonView: View = button
            val layoutParams: ViewGroup.LayoutParams = buttonView.layoutParams
            layoutParams.width = if (isLargeWindow) {
                buttonView.context.resources.getDimensionPixelOffset(
                    R.dimen.coui_component_statement_button_width
                )
            } else {
                buttonView.context.resources.getDimensionPixelOffset(
                    R.dimen.coui_component_statement_large_button_width
                )
            }
            // Assigning layoutParams back asks the view for a new layout, so the new width takes
            // effect.
            buttonView.layoutParams = layoutParams
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This applies the starting configuration once the window exists.
        updateLayout(context.resources.configuration)
    }

    override fun updateLayoutWhileConfigChange(configuration: Configuration) {
        super.updateLayoutWhileConfigChange(configuration)
        // This re-runs the check with the new configuration.
        updateLayout(configuration = configuration)
    }

    companion object {
        private const val SMALL_SCREEN_WIDTH = 480
    }
}
