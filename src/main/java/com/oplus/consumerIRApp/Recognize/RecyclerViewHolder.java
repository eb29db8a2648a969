/*
 * Lets a RecyclerView row carry the library ViewHolder used for binding, along with a weak
 * reference to its parent that MyRecyclerAdapter sets.
 */
package com.oplus.consumerIRApp.Recognize;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.ViewHolder;

import java.lang.ref.WeakReference;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {


    public ViewHolder itemHolder;

    public WeakReference parentRef;

    public RecyclerViewHolder(ViewHolder holder, View itemView) {
        super(itemView);
        itemHolder = holder;
    }
}
