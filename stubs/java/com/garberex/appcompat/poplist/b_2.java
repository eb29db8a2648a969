// Stand-in for the maker's UI library (COUI) popup list window: a PopupWindow listing PopupMenuItem
// rows under an anchor view.
package com.garberex.appcompat.poplist;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.support.appcompat.R;

import java.util.ArrayList;
import java.util.List;

import popup.PopupMenuItem;

public class b_2 extends PopupWindow {

    private final List<PopupMenuItem> items = new ArrayList<>();
    private final BaseAdapter adapter;
    private View anchor;
    private AdapterView.OnItemClickListener itemClickListener;

    public b_2(Context context) {
        super(context);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return items.get(position).getItemId();
            }

            @Override
            public boolean isEnabled(int position) {
                return items.get(position).isEnabled();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : createRow(parent.getContext());
                bindRow(row, items.get(position));
                return row;
            }
        };
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        });
        setContentView(listView);
        // the theme's window colour, which its primary text colour reads on (the platform default is a dark panel)
        TypedValue background = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true)) {
            setBackgroundDrawable(new ColorDrawable(background.data));
        }
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    private static TextView createRow(Context context) {
        TextView row = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setCompoundDrawablePadding(padding / 2);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinWidth((int) (160 * context.getResources().getDisplayMetrics().density));
        return row;
    }

    private static void bindRow(TextView row, PopupMenuItem item) {
        row.setText(item.getTitle());
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
        row.setEnabled(item.isEnabled());
        row.setAlpha(item.isEnabled() ? 1f : 0.4f);
        int colorAttr = item.getItemStyle() == 1 ? R.attr.couiColorError
                : item.selected ? R.attr.couiColorPrimary : android.R.attr.textColorPrimary;
        TypedValue value = new TypedValue();
        if (row.getContext().getTheme().resolveAttribute(colorAttr, value, true)) {
            row.setTextColor(value.resourceId != 0
                    ? row.getContext().getColorStateList(value.resourceId).getDefaultColor() : value.data);
        }
    }

    /** Sets the rows shown. */
    public void f0(List<PopupMenuItem> menuItems) {
        items.clear();
        items.addAll(menuItems);
        adapter.notifyDataSetChanged();
    }

    /** Sets the view the list opens under. */
    public void b0(View anchor) {
        this.anchor = anchor;
    }

    /** Sets the list's width in pixels. */
    public void j0(int width) {
        setWidth(width);
    }

    /** Whether a touch outside the list closes it. */
    public void e(boolean dismissOnTouchOutside) {
        setOutsideTouchable(dismissOnTouchOutside);
    }

    /** Whether the list takes the focus (and the back key) while it shows. */
    public void c0(boolean focusable) {
        setFocusable(focusable);
    }

    public void k0(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Shows the list under the anchor set with b0. */
    public void p0() {
        if (anchor != null) {
            showAsDropDown(anchor);
        }
    }

    /** Shows the list under the given anchor. */
    public void q0(View anchor) {
        b0(anchor);
        p0();
    }
}
