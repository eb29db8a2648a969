/*
 * Lists the labels of a map as buttons and, on a click, hands the label's mapped value, not the
 * label itself, to a PanelViewListener. The labels are copied into a list in the map's key order
 * at construction, and adapter positions index that list. Under gesture navigation the last button
 * gets a bottom margin.
 */
package com.oplus.consumerIRApp.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ir.util.Logger;

import listener.PanelViewListener;

import com.garberex.appcompat.button.COUIButton;
import com.oplus.consumerIRApp.R;
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils;

import java.util.ArrayList;
import java.util.Map;

public class MoreButtonAdapter extends RecyclerView.Adapter<MoreButtonAdapter.ViewHolder> {
    public final Context context;
    public ArrayList keys = new ArrayList();
    public PanelViewListener listener = null;
    public Map keyMap = null;

    /**
     * keys is a snapshot of the key set, while getItemCount reads keyMap.size(), so the two agree
     * only while the map is unchanged after construction.
     */
    public MoreButtonAdapter(Map keyMap, Context context) {
        this.keyMap = keyMap;
        keys.addAll(keyMap.keySet());
        this.context = context;
    }

    @NonNull
    @Override
    public MoreButtonAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.button_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreButtonAdapter.ViewHolder holder, int position) {
        String key = (String) keys.get(position);
        holder.button.setText(key);
        boolean hasLine = LayoutUtils.isGestureNavigation(context);
        // Gesture navigation is checked on every bind. The margin is written into the item's
        // existing layout params, so the parent must supply MarginLayoutParams for the cast to
        // succeed.
        if (position == getItemCount() - 1 && hasLine) {
            int margin = context.getResources().getDimensionPixelOffset(R.dimen.default_dp_16);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            params.bottomMargin = margin;
            holder.itemView.setLayoutParams(params);
        }
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.info("MoreButtonAdapter", "key" + key);
                if (listener != null) {
                    // Each label comes from the map's own keys, so it has a mapping unless the map
                    // has changed since construction.
                    listener.onKeyClick((String) keyMap.get(key));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return keyMap.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public COUIButton button;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.function_button);
        }
    }

    public void setListener(PanelViewListener listener) {
        this.listener = listener;
    }
}
