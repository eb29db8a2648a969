/*
 * Lets the user pick up to two devices from a list of UserDevice entries and converts the picks
 * into card devices on request. Picks are tracked as adapter positions in a set shared with the
 * caller. A row tap toggles that row's position in the set, or shows a toast when a third pick is
 * tried. It then reports the new count to the SelectionListener and rebinds the row so its
 * checkbox matches the set. collectSelectedDevices maps each selected position through
 * CardUtils.toCardDevice with the adapter's mode, and clearSelection empties both the collected
 * list and the position set.
 */
package com.oplus.consumerIRApp.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ir.util.CardUtils;

import com.garberex.appcompat.checkbox.COUICheckBox;
import com.oplus.consumerIRApp.R;
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class CardAddDeviceAdapter extends RecyclerView.Adapter<CardAddDeviceAdapter.ViewHolder> {
    public Context context;
    public ArrayList<UserDevice> devices;
    public SelectionListener listener;
    public int mode;
    /**
     * Held by reference from the constructor, so picks made here are visible to the caller, and
     * clearSelection empties the caller's set too.
     */
    public HashSet<Integer> selectedPositions;
    /**
     * Grows with each call to collectSelectedDevices and is emptied only by clearSelection.
     */
    public ArrayList selectedDevices = new ArrayList<>();
    public int selectionLimit = 0;

    public interface SelectionListener {
        void onSelectionCountChanged(int count);
    }

    public CardAddDeviceAdapter(ArrayList<UserDevice> devices, HashSet<Integer> selectedPositions, Context context, int mode) {
        this.devices = devices;
        this.selectedPositions = selectedPositions;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_device_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (this.devices.get(position) != null) {
            holder.nameView.setText(this.devices.get(position).getName());
        }
        // State 2 when the position is in the set and 0 otherwise; setting it on every bind keeps
        // recycled rows in step with the set.
        holder.checkBox.setState(this.selectedPositions.contains(position) ? 2 : 0);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with {0, 3} selected, tapping row 3 removes it and reports 1, while
                // tapping row 5 shows the toast and returns without reporting or rebinding.
                if (CardAddDeviceAdapter.this.selectedPositions.contains(Integer.valueOf(position))) {
                    CardAddDeviceAdapter.this.selectedPositions.remove(Integer.valueOf(position));
                } else if (CardAddDeviceAdapter.this.selectedPositions.size() >= 2) {
                    // At most two remotes can be selected
                    Toast.makeText(CardAddDeviceAdapter.this.context, CardAddDeviceAdapter.this.context.getString(R.string.add_two_remotes), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    CardAddDeviceAdapter.this.selectedPositions.add(Integer.valueOf(position));
                }
                // The listener is called without a null check, so setListener must run before the
                // first row tap.
                CardAddDeviceAdapter.this.listener.onSelectionCountChanged(CardAddDeviceAdapter.this.selectedPositions.size());
                // Only this row's checkbox depends on the change, so rebinding this single row is
                // enough.
                CardAddDeviceAdapter.this.notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }

    public ArrayList collectSelectedDevices() {
        // Order follows the HashSet's iteration, not the on-screen order, and each stored position
        // must still be a valid index into devices.
        Iterator<Integer> it = this.selectedPositions.iterator();
        while (it.hasNext()) {
            int position = it.next().intValue();
            this.selectedDevices.add(CardUtils.toCardDevice(this.devices.get(position), this.mode));
        }
        return this.selectedDevices;
    }

    public void clearSelection() {
        // Both are emptied together, so the next collect starts from an empty list and the count
        // restarts from zero.
        this.selectedDevices.clear();
        this.selectedPositions.clear();
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public COUICheckBox checkBox;
        public TextView nameView;
        public View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView.findViewById(R.id.add_device_root);
            this.nameView = itemView.findViewById(R.id.device_name);
            this.checkBox = itemView.findViewById(R.id.check_box);
        }
    }
}
