/*
 * Lists device names with a radio button on every row except the last, which shows a jump icon
 * instead. Row taps are reported to an optional panel listener. The checked row comes from the
 * selectedPosition given to the constructor, and nothing in this adapter changes it after a tap; a
 * tap only calls onBindDeviceSelected with the row's position. The device list is kept by
 * reference, and its size drives getItemCount.
 */
package com.oplus.consumerIRApp.navigation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listener.PanelViewListener;

import com.oplus.consumerIRApp.R;

import java.util.ArrayList;
import java.util.List;

public class BindDeviceListAdapter extends RecyclerView.Adapter<BindDeviceListAdapter.ViewHolder> {
    public List<String> devices;
    public PanelViewListener listener;
    /**
     * Compared against each bound position; a value outside 0 to size-1, such as -1, leaves every
     * radio unchecked.
     */
    public int selectedPosition;

    public BindDeviceListAdapter(ArrayList<String> devices, int selectedPosition) {
        this.devices = devices;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bind_device_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String name = this.devices.get(position);
        holder.nameView.setText(name);
        // setChecked sets the state outright, so a recycled holder never keeps a stale check.
        holder.radioButton.setChecked(position == this.selectedPosition);
        // The last entry shows a jump icon instead of a radio button
        if (position == getItemCount() - 1) {
            // Other rows set them back, so a recycled holder does not keep the jump-row look.
            holder.radioButton.setVisibility(View.GONE);
            holder.jumpIcon.setVisibility(View.VISIBLE);
        } else {
            holder.radioButton.setVisibility(View.VISIBLE);
            holder.jumpIcon.setVisibility(View.GONE);
        }
        // The position is captured at bind time. For example, with four devices, tapping the last
        // row reports 3 even though that row shows the jump icon rather than a radio.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BindDeviceListAdapter.this.listener != null) {
                    BindDeviceListAdapter.this.listener.onBindDeviceSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }

    public void setListener(PanelViewListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public RadioButton radioButton;
        public View rootView;
        public ImageView jumpIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView.findViewById(R.id.bind_device_item_root);
            this.nameView = itemView.findViewById(R.id.bind_device_name);
            this.radioButton = itemView.findViewById(R.id.bind_device_radio_button);
            this.jumpIcon = itemView.findViewById(R.id.jump_icon);
        }
    }
}
