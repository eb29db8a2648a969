/*
 * Supplies the values a list row gives to COUIRecyclerView's divider decoration: whether to draw a
 * divider, the view its start aligns to, and the insets. Callers set the public fields, and each
 * divider query reads them at the time of the call.
 */
package com.garberex.appcompat.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.garberex.appcompat.cardlist.COUICardListSelectedItemLayout;

/**
 * A base {@link RecyclerView.ViewHolder} that provides divider decoration info to {@link COUIRecyclerView}
 */
public class COUIBaseListItemViewHolder extends RecyclerView.ViewHolder implements COUIRecyclerView.ICOUIDividerDecorationInterface {
    protected COUIBaseListItemViewHolder() {
        super(null);
    }
    public TextView titleView;
    public int itemState;
    /**
     * The same value is returned for both the start and end insets.
     */
    public int dividerInset;
    public View itemLayout;

    @Override
    public boolean drawDivider() {
        // Only card list items in state 1 or 2 draw a divider
        return itemLayout != null && itemLayout instanceof COUICardListSelectedItemLayout && (itemState == 1
                    || itemState == 2);

    }

    @Override
    public View getDividerStartAlignView() {
        return titleView;
    }

    @Override
    public View getDividerEndAlignView() {
        // No view is given for the end edge, while the start edge aligns to titleView.
        return null;
    }

    @Override
    public int getDividerStartInset() {
        return dividerInset;
    }

    @Override
    public int getDividerEndInset() {
        return dividerInset;
    }
}
