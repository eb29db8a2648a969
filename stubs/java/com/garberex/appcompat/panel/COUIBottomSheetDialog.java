// Stand-in for the maker's UI library (COUI) bottom sheet panel: a Material BottomSheetDialog whose
// content sits under a drag handle, with setters for the panel's size, background, navigation bar
// colour and outside touches.
package com.garberex.appcompat.panel;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class COUIBottomSheetDialog extends BottomSheetDialog {

    private DragableLinearLayout dragableLinearLayout;
    private int width;
    private int height;
    private boolean showInMaxHeight;
    private Drawable panelBackground;
    private View.OnTouchListener outsideTouchListener;

    public COUIBottomSheetDialog(Context context) {
        super(context);
    }

    public COUIBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setContentView(View view) {
        dragableLinearLayout = new DragableLinearLayout(getContext());
        dragableLinearLayout.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.setContentView(dragableLinearLayout);
        applyPanelLayout();
    }

    /** The panel body holding the drag handle and the content; null before setContentView. */
    public DragableLinearLayout getDragableLinearLayout() {
        return dragableLinearLayout;
    }

    /** The panel shows no button bar, so there is no centre button: always null. */
    public Button getCenterButton() {
        return null;
    }

    public void setWidth(int width) {
        this.width = width;
        applyPanelLayout();
    }

    public void setHeight(int height) {
        this.height = height;
        applyPanelLayout();
    }

    /** Opens the panel at its full height instead of the peek height. */
    public void setIsShowInMaxHeight(boolean showInMaxHeight) {
        this.showInMaxHeight = showInMaxHeight;
        applyPanelLayout();
    }

    public void setPanelBackground(Drawable background) {
        panelBackground = background;
        applyPanelLayout();
    }

    public void setNavColor(int color) {
        if (getWindow() != null) {
            getWindow().setNavigationBarColor(color);
        }
    }

    /** Receives touches outside the panel; returning true keeps them from closing the panel. */
    public void setOutSideViewTouchListener(View.OnTouchListener listener) {
        outsideTouchListener = listener;
        applyPanelLayout();
    }

    /** Closes the panel; the stand-in closes it at once, with or without the slide-out. */
    public void dismiss(boolean withAnimation) {
        dismiss();
    }

    /** Lays the panel out again for a new configuration. */
    public void updateLayoutWhileConfigChange(Configuration configuration) {
        applyPanelLayout();
    }

    private void applyPanelLayout() {
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            ViewGroup.LayoutParams params = sheet.getLayoutParams();
            if (width > 0) {
                params.width = width;
            }
            if (height > 0) {
                params.height = height;
            } else if (showInMaxHeight) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            sheet.setLayoutParams(params);
            if (panelBackground != null) {
                sheet.setBackground(panelBackground);
            }
        }
        if (showInMaxHeight) {
            getBehavior().setSkipCollapsed(true);
            getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        View outside = findViewById(com.google.android.material.R.id.touch_outside);
        if (outside != null && outsideTouchListener != null) {
            outside.setOnTouchListener(outsideTouchListener);
        }
    }
}
