/*
 * Generic RecyclerView adapter that keeps its items in a plain list. It hands view creation and
 * binding to a ViewBinder delegate when one is set, or else to subclasses that override
 * createItemHolder and bindViewHolder. onCreateViewHolder wraps the item holder in a
 * RecyclerViewHolder and keeps a weak reference to the parent. onBindViewHolder unwraps both,
 * binds the row, and adds click and accessibility handling to it.
 */
package com.oplus.consumerIRApp.Recognize;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.SparseViewHolder;
import app.holder.ViewBinder;
import app.holder.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyRecyclerAdapter<Bean, Holder extends ViewHolder> extends RecyclerView.Adapter<RecyclerViewHolder> implements ViewBinder<Bean, Holder> {

    public LayoutInflater layoutInflater;
    /**
     * Backing list, shared with callers through getItems; changes made to it directly are not
     * announced to the RecyclerView.
     */
    public List items;
    public ViewBinder delegate;
    public AdapterView.OnItemClickListener onItemClickListener;

    public MyRecyclerAdapter() {
        this(new ArrayList());
    }

    public MyRecyclerAdapter(List items) {
        this(items, null);
    }

    public MyRecyclerAdapter(List items, LayoutInflater layoutInflater) {
        this.items = items;
        this.layoutInflater = layoutInflater;
    }

    /**
     * The parent is held weakly so that a holder kept in the recycled pool does not keep its
     * parent view alive.
     */
    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder itemHolder = createItemHolder(parent, viewType);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(itemHolder, itemHolder.view);
        viewHolder.parentRef = new WeakReference<>(parent);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {

        Holder itemHolder = (Holder) holder.itemHolder;

        // If the parent has already been collected, binding gets null in its place.
        bindViewHolder(holder.parentRef != null ? (ViewGroup) holder.parentRef.get() : null
                , holder.itemView
                , (Bean) getItem(position)
                , itemHolder
                , position);


        // Without a listener the row gets no click handler here. The position captured at bind
        // time is passed as both the position and the id, with a null AdapterView.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(null, holder.itemView, position, position);
                }
            });
        }

        // Every bind installs a delegate that reports the row as a single Button offering only the
        // click action, dropping its role as a collection item.
        holder.itemView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host,
                                                          AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // 以单个按钮的形式提供给无障碍服务，只保留点击操作
                info.setCollectionItemInfo(null);
                info.setCollectionInfo(null);
                info.setClassName(Button.class.getName());
                info.getActionList().clear();
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
            }
        });
    }


    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {

        // A delegate, when set, supplies the holder. Otherwise the base version inflates through
        // createItemView(-1, parent), which subclasses replace by overriding this method.
        if (delegate != null) {
            return delegate.createItemHolder(parent, viewType);
        }

        View view = createItemView(-1, parent);
        SparseViewHolder holder = new SparseViewHolder(view);
        return holder;
    }


    @Override
    public void bindViewHolder(ViewGroup parent, View view, Bean item, Holder viewHolder, int position) {

        if (delegate != null) {
            delegate.bindViewHolder(parent, view, item, viewHolder, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null list is ignored; otherwise the items are appended and the whole list is refreshed.
     */
    public void addItems(List items) {

        if (items == null) {
            return;
        }

        this.items.addAll(items);

        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public List getItems() {
        return items;
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they change whenever items move.
        return position;
    }


    public final View createItemView(int layoutId, ViewGroup parent) {

        return inflateView(layoutId, parent, false);
    }


    public final View inflateView(int resource, ViewGroup root, boolean attachToRoot) {
        // When no inflater was given, it is created lazily from the first root's context, so root
        // must not be null on that first call.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(root.getContext());
        }
        View view = layoutInflater.inflate(resource, root, attachToRoot);
        return view;
    }

    public ViewBinder getDelegate() {
        return delegate;
    }
}
