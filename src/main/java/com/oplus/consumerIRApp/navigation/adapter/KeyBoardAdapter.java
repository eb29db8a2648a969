/*
 * Shows the keypad keys from CardUtils as a RecyclerView list of text items and hands each pressed
 * key's string to a PanelViewListener. A touch listener on each key drives a wave image. Press
 * makes the wave visible and grows it in, and release or cancel expands it, fades it out and hides
 * it. Release also triggers the click, which logs the key and forwards it. When hasLine is false,
 * the second-to-last key is bound disabled and greyed.
 */
package com.oplus.consumerIRApp.navigation.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.PathInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ir.util.Logger;
import app.ir.util.CardUtils;

import listener.PanelViewListener;

import com.oplus.consumerIRApp.R;

import java.util.List;

public class KeyBoardAdapter extends RecyclerView.Adapter<KeyBoardAdapter.ViewHolder> {
    public List keys = null;
    public PanelViewListener listener = null;
    public boolean hasLine = true;
    /**
     * Cubic ease-in-out curve; the press and release animations share this one instance.
     */
    public final PathInterpolator interpolator = new PathInterpolator(0.65f, 0.0f, 0.35f, 1.0f);
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String key = (String) keys.get(position);
        holder.keyText.setText(key);
        // With 12 keys, this targets position 10. A touch listener only runs while its view is
        // enabled, so this key then gets neither the wave nor a click.
        if (position == getItemCount() - 2 && !hasLine) {
            holder.keyText.setEnabled(false);
            holder.keyText.setTextColor(ContextCompat.getColor(holder.keyText.getContext(),
                    com.support.appcompat.R.color.coui_color_label_secondary));
        }
        // Both listeners are set again on every bind, so a recycled holder reports the key it is
        // bound to now, not the one it was first bound to.
        holder.keyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.info("KeyBoardAdapter", "key" + key);
                if (listener != null) {
                    listener.onKeyClick(key);
                }
            }
        });
        // Returning true consumes every event, so the view's own click detection never runs, and
        // the click comes from performClick on ACTION_UP instead. ACTION_CANCEL, as when the list
        // takes over the gesture for a scroll, only plays the release animation, so no key is
        // sent.
        holder.keyText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Logger.info("KeyBoardAdapter", "event:" + event.getAction());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        holder.waveView.setVisibility(View.VISIBLE);
                        KeyBoardAdapter.this.playPressAnimation(holder.waveView);
                        break;
                    case MotionEvent.ACTION_UP:
                        holder.keyText.performClick();
                        KeyBoardAdapter.this.playReleaseAnimation(holder.waveView);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        KeyBoardAdapter.this.playReleaseAnimation(holder.waveView);
                        break;
                }
                return true;
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.key_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    public KeyBoardAdapter() {
        keys = CardUtils.getKeypadKeys();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView keyText;
        public ImageView waveView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            keyText = itemView.findViewById(R.id.key_text);
            waveView = itemView.findViewById(R.id.key_wave);
        }
    }

    /**
     * Grows the wave from 75% to full size about its centre while fading it in over 300 ms.
     * Fill-after is off, so once the animation ends the view is drawn untransformed; it stays
     * shown because ACTION_DOWN made it visible.
     */
    public final void playPressAnimation(View waveView) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.75f, 1.0f, 0.75f,
            1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        animationSet.setDuration(300);
        animationSet.setInterpolator(interpolator);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setFillAfter(false);
        waveView.startAnimation(animationSet);
    }

    /**
     * Expands the wave from full size to 160% about its centre while fading it out over 300 ms,
     * then marks it INVISIBLE when the animation ends. Without that step, fill-after being off
     * would leave the wave drawn at full opacity after the fade.
     */
    public final void playReleaseAnimation(View waveView) {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.6f, 1.0f, 1.6f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        set.setDuration(300);
        set.setInterpolator(interpolator);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        set.setFillAfter(false);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                waveView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        waveView.startAnimation(set);
    }

    /**
     * Only stores the flag; keys that are already bound keep their state until they are bound
     * again.
     */
    public void setHasLine(boolean hasLine) {
        Logger.info("KeyBoardAdapter", "setHasLine -----------------" + hasLine);
        this.hasLine = hasLine;
    }
    public void setListener(PanelViewListener listener) {
        this.listener = listener;
    }
}
