// Stand-in for the maker's UI library (COUI) bottom sheet fragment: a Material
// BottomSheetDialogFragment that shows one COUIPanelFragment.
package com.garberex.appcompat.panel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.support.appcompat.R;

public class COUIBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private COUIPanelFragment mainPanelFragment;
    private boolean showInMaxHeight;

    public void setMainPanelFragment(COUIPanelFragment fragment) {
        mainPanelFragment = fragment;
    }

    public void setIsShowInMaxHeight(boolean showInMaxHeight) {
        this.showInMaxHeight = showInMaxHeight;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        if (showInMaxHeight) {
            dialog.getBehavior().setSkipCollapsed(true);
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout panelContainer = new FrameLayout(inflater.getContext());
        panelContainer.setId(R.id.coui_panel_container);
        return panelContainer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mainPanelFragment != null && getChildFragmentManager().findFragmentById(view.getId()) == null) {
            getChildFragmentManager().beginTransaction().replace(view.getId(), mainPanelFragment).commit();
        }
    }
}
