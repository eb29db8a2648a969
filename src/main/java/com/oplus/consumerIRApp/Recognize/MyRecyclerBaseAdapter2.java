/*
 * Fixes the holder type to SparseViewHolder and builds each row from the layout id returned by
 * getItemLayout. A ViewBinder delegate, when set, takes precedence for both creating and binding
 * rows.
 */
package com.oplus.consumerIRApp.Recognize;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.holder.SparseViewHolder;

import app.ir.util.AppInitializer;

public class MyRecyclerBaseAdapter2<Bean> extends MyRecyclerAdapter<Bean, SparseViewHolder> {

    public Context context;

    public MyRecyclerBaseAdapter2() {
        super();
    }

    /**
     * The base version records the context, initialises AppInitializer and returns -1; subclasses
     * override it to return a real layout id.
     */
    public int getItemLayout(Context context) {
        this.context = context;
        AppInitializer.init(context);
        return -1;
    }


    @Override
    public SparseViewHolder createItemHolder(ViewGroup parent, int viewType) {

        if (getDelegate() != null) {
            return (SparseViewHolder) getDelegate().createItemHolder(parent, viewType);
        }

        // Passes the context field, which stays null unless the base getItemLayout has run;
        // overrides such as the one in MatchResultIRButtonAdapter ignore the argument.
        View view = createItemView(getItemLayout(context), parent);
        SparseViewHolder holder = new SparseViewHolder(view);
        return holder;
    }


    @Override
    public void bindViewHolder(ViewGroup parent, View view, Bean item, SparseViewHolder viewHolder, int position) {

        if (getDelegate() != null) {
            getDelegate().bindViewHolder(parent, view, item, viewHolder, position);
        }

    }


}
