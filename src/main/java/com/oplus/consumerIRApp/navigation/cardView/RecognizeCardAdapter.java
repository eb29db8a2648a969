/*
 * Builds one pager card per ControllerItem, showing its title, an image loaded with Glide and
 * either a tips text or a grid of test IR buttons. items and views are parallel lists. addItem
 * appends a null view slot, instantiateItem fills it with the card's CardView and destroyItem
 * clears it, so getCardView returns null for pages that are not currently built. controllers is
 * read at the same position, so it needs a MatchResult.controllers entry for every item. The first
 * built card's elevation becomes the base that CaptureTransformer scales.
 */
package com.oplus.consumerIRApp.navigation.cardView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;

import app.ir.util.AppInitializer;
import app.ir.util.Logger;
import app.ir.util.CardUtils;

import com.bumptech.glide.Glide;
import com.hzy.tvmao.recognize.MatchResult;
import com.oplus.consumerIRApp.R;
import com.oplus.consumerIRApp.Recognize.MatchResultIRButtonAdapter;
import com.oplus.consumerIRApp.Recognize.WrapGridView;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

import model.ControllerItem;

public class RecognizeCardAdapter extends PagerAdapter {

    public Context context;
    public List views;
    public List items;
    public List controllers;
    public List resultList;
    /**
     * Zero means the base has not been captured yet; it is set from the first instantiated card.
     */
    public float baseElevation;
    public boolean fullScreen;
    
    public RecognizeCardAdapter(Context context, List resultList, List controllers, ResultCallback resultCallback) {
        Logger.debug("RecognizeCardAdapter","RecognizeCardAdapter");
        items = new ArrayList();
        views = new ArrayList();

        this.context = context;
        this.resultList = resultList;
        this.controllers = controllers;

    }

    /**
     * Keeps views the same length as items, so views.set in instantiateItem and destroyItem stays
     * in range.
     */
    public void addItem(ControllerItem item) {
        views.add(null);
        items.add(item);
    }

    /**
     * Any exception while filling the card is logged and swallowed, which leaves the page partly
     * bound instead of failing page creation.
     */
    public final void bindCard(ControllerItem item, View view) {
        Logger.info("RecognizeCardAdapter","bind: " + item.getTitle() + " , " + item.getImageUrl());
        try {
            TextView controlName = view.findViewById(R.id.controller_name);
            ImageView imageView = view.findViewById(R.id.control_img);
            controlName.setText(item.getTitle());
            Glide.with(context).load(item.getImageUrl()).into(imageView);

        } catch (Exception ex) {
            Logger.error("CardPagerAdapter",ex.toString());
        }
    }

    /**
     * Clears items only; getCount then reports zero.
     */
    public void clearItems(){
        items.clear();
    }

    public float getBaseElevation() {
        return baseElevation;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        views.set(position, null);
    }

    public CardView getCardView(int position) {
        return (CardView) views.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
     * changed items are bound again.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {

        // Re-read each time a page is created; here it is used only in the log line.
        fullScreen = CardUtils.isDeviceUnfolded(context);
        Logger.info("RecognizeCardAdapter", "instantiateItem: isFullScreen is " + fullScreen);

        AppInitializer.init(context);
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_recognize, container, false);
        container.addView(view);
        bindCard((ControllerItem) items.get(position)
                , view);
        CardView cardView = view.findViewById(R.id.cardView);
        views.set(position, cardView);
        int rtype = ((MatchResult.controllers)controllers.get(position)).getRtype();
        Logger.info("RecognizeCardAdapter", "instantiateItem: rtype is "+ rtype);
        NestedScrollView scrollView = view.findViewById(R.id.sv_kind_tips);
        TextView textView = view.findViewById(R.id.tv_kind_tips);
        TextView contentView = view.findViewById(R.id.tv_kind_tips_content);
        WrapGridView gridView = view.findViewById(R.id.gv_test_keys);
        // rtype 2 shows the scrollable tips text and hides the grid. Any other value shows a grid
        // whose adapter is built from the controller's device type and IR data.
        if (rtype == 2) {
            textView.setText(R.string.kind_tips);
            scrollView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        } else {
            textView.setText(R.string.try_btn);
            scrollView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            MatchResultIRButtonAdapter adapter = new MatchResultIRButtonAdapter(context);
            adapter.setData(((MatchResult.controllers)controllers.get(position)).getDeviceTypeId(),
                    ((MatchResult.controllers)controllers.get(position)).getIrData());
            gridView.setAdapter(adapter);
        }



        // If the layout gives an elevation of 4, the maximum becomes 32, the highest value
        // CaptureTransformer sets (4 + 4 * 7 = 32).
        if (baseElevation == 0) {
            baseElevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(baseElevation * 8);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is identified by the inflated root view that instantiateItem returns.
        return view == object;
    }
}
