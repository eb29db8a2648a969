/*
 * Shows one button per key of a name-to-code map in a RecyclerView and forwards a tapped, enabled
 * button's code to the panel listener. Each button is enabled or disabled from a parallel list of
 * flags. The constructor copies the map's keys into a list once, in the map's iteration order.
 * Positions in that list are also the indexes read from the state list, so the two must line up.
 * The listener is optional and may be set at any time through setListener.
 */
package com.oplus.consumerIRApp.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ir.util.Logger;

import listener.PanelViewListener;

import com.garberex.appcompat.button.COUIButton;
import com.oplus.consumerIRApp.R;
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ACMoreButtonAdapter extends RecyclerView.Adapter<ACMoreButtonAdapter.ViewHolder> {
    public final Context context;
    /**
     * Filled once by the constructor in the map's iteration order, so position i always binds the
     * name at index i.
     */
    public List<String> buttonNames = new ArrayList<>();
    public Map<String, Integer> buttonMap;
    public PanelViewListener listener;
    /**
     * Indexed by adapter position and must hold at least as many entries as the map, or List.get
     * throws IndexOutOfBoundsException during binding.
     */
    public List<Boolean> stateList;

    @Override
    public int getItemCount() {
        return this.buttonMap.size();
    }

    public ACMoreButtonAdapter(Map<String, Integer> buttonMap, List<Boolean> stateList, Context context) {
        this.buttonMap = buttonMap;
        this.buttonNames.addAll(buttonMap.keySet());
        this.stateList = stateList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.button_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final String name = this.buttonNames.get(position);
        holder.button.setText(name);
        Boolean state = this.stateList.get(position);
        Logger.log("ACMoreButtonAdapter", "ac button name = " + name + " , state = " + state);
        boolean isRtl = LayoutUtils.isRtl(this.context);
        // Extra bottom margin for the last button
        if (position == getItemCount() - 1 && isRtl) {
            // Both conditions must hold, for example position 4 of five buttons in a right-to-left
            // layout; the offset comes from the default_dp_16 dimension resource.
            int bottomMargin = this.context.getResources().getDimensionPixelOffset(R.dimen.default_dp_16);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            params.bottomMargin = bottomMargin;
            holder.itemView.setLayoutParams(params);
        }
        // A null or false flag takes the else branch, which disables the button and attaches no
        // click listener there.
        if (state != null && state.booleanValue()) {
            holder.button.setEnabled(true);
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.log("ACMoreButtonAdapter", "key" + name);
                    // The code is looked up by name at tap time, so the map's current value is
                    // sent; a missing key or an unset listener makes the tap do nothing.
                    Integer kType = ACMoreButtonAdapter.this.buttonMap.get(name);
                    if (ACMoreButtonAdapter.this.listener != null && kType != null) {
                        ACMoreButtonAdapter.this.listener.onMoreKeyClick(kType);
                    }
                }
            });
        } else {
            holder.button.setEnabled(false);
        }
    }

    public void setListener(PanelViewListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public COUIButton button;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast requires the function_button view in the button_item layout to be a
            // COUIButton.
            this.button = (COUIButton) itemView.findViewById(R.id.function_button);
        }
    }
}
