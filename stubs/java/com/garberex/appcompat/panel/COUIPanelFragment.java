// Stand-in for the maker's UI library (COUI) panel page: a Fragment showing a drag handle, a
// toolbar and a content area that subclasses fill in initView.
package com.garberex.appcompat.panel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.garberex.appcompat.toolbar.COUIToolbar;

public class COUIPanelFragment extends Fragment {

    private DragableLinearLayout panelView;
    private COUIToolbar toolbar;
    private FrameLayout contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        panelView = new DragableLinearLayout(context);
        toolbar = new COUIToolbar(context);
        panelView.addView(toolbar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView = new FrameLayout(context);
        panelView.addView(contentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return panelView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /** Fills the panel; called once its views exist. */
    public void initView(View panelView) {
    }

    public View getDragView() {
        return panelView == null ? null : panelView.getDragView();
    }

    public COUIToolbar getToolbar() {
        return toolbar;
    }

    public View getContentView() {
        return contentView;
    }
}
