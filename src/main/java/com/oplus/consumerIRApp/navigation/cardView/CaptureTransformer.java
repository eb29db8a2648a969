/*
 * Enlarges and raises ViewPager cards as they scroll into focus, reading card views and a base
 * elevation from a RecognizeCardAdapter. It registers itself as the pager's page-change listener,
 * and its other callbacks do nothing. On each scroll step the outgoing card's elevation moves from
 * 8x base down to 1x and the incoming card's moves the other way. When scaleEnabled is set, their
 * scales move between 1.1 and 1.0 in the same way.
 */
package com.oplus.consumerIRApp.navigation.cardView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

public class CaptureTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer{
        public RecognizeCardAdapter adapter;
        public ViewPager viewPager;
        public boolean scaleEnabled;
        /**
         * positionOffset from the previous scroll callback, used to tell the scroll direction.
         */
        public float lastOffset;

    public CaptureTransformer(final  ViewPager viewPager, final RecognizeCardAdapter adapter) {
            this.viewPager = viewPager;
            viewPager.addOnPageChangeListener(this);
            this.adapter = adapter;
        }

    @Override
    public void transformPage(@NonNull View page, float position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        float realOffset = positionOffset;

        int nextPosition = position + 1;

        int currentPosition = position;

        float baseElevation = adapter.getBaseElevation();

        // Offset shrinking means the user scrolls back: the right-hand card is the one leaving
        if (lastOffset > positionOffset) {
            currentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;

        }
        // On the last page position + 1 is past the end, so the step is skipped.
        if (currentPosition > adapter.getCount() - 1 || nextPosition > adapter.getCount() - 1) {
            return;
        }
        CardView currentCard = adapter.getCardView(currentPosition);

        if (currentCard != null) {
            if (scaleEnabled) {
                currentCard.setScaleX((float) (1 + 0.1 * (1 - realOffset)));
                currentCard.setScaleY((float) (1 + 0.1 * (1 - realOffset)));
            }


            // Worked example: a realOffset of 0.25 gives the current card scale 1.075 and
            // elevation 6.25x base, and the next card scale 1.025 and 2.75x base. The largest
            // possible value, 8x base, matches the maximum elevation the adapter sets.
            currentCard.setCardElevation((baseElevation + baseElevation * 7 * (1 - realOffset)));
        }

        CardView nextCard = adapter.getCardView(nextPosition);

        if (nextCard != null) {
            if (scaleEnabled) {
                nextCard.setScaleX((float) (1 + 0.1 * (realOffset)));
                nextCard.setScaleY((float) (1 + 0.1 * (realOffset)));
            }
            nextCard.setCardElevation((baseElevation + baseElevation * 7 * (realOffset)));
        }

        // Stored after the cards are updated, so the next callback compares against this step.
        lastOffset = positionOffset;

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
