package com.garberex.appcompat.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.ContextCompat;

import com.garberex.appcompat.material.navigation.NavigationBarMenuView;
import com.garberex.appcompat.material.navigation.NavigationBarView;
import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

/**
 * Represents a standard bottom navigation bar for application.
 *
 * <p>
 * The bottom navigation bar appearance can be styled using the attributes
 * defined in {@link
 * com.google.android.material.R.styleable#BottomNavigationView}.
 *
 * <p>
 * The menu passing to {@code BottomNavigationView} should not contain more than
 * five items.
 *
 * @see NavigationBarView
 */
public class BottomNavigationView extends NavigationBarView {

    public BottomNavigationView(@NonNull Context context) {
        this(context, null);
    }

    public BottomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.bottomNavigationStyle);
    }

    public BottomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.Widget_Design_BottomNavigationView);
    }

    public BottomNavigationView(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Attributes and the shadow color are resolved against getContext(), not the constructor
        // argument.
        Context wrappedContext = getContext();

        TintTypedArray attributes = ThemeEnforcement.obtainTintedStyledAttributes(
                wrappedContext, attrs,
                R.styleable.BottomNavigationView,
                defStyleAttr,
                defStyleRes);

        // Defaults to enabled when the attribute is absent. This runs in the constructor, so the
        // menu view must already exist after super.
        setItemHorizontalTranslationEnabled(
                attributes.getBoolean(R.styleable.BottomNavigationView_itemHorizontalTranslationEnabled, true));

        // Minimum height is only overridden when the attribute is set, keeping any existing
        // minimum otherwise.
        if (attributes.hasValue(R.styleable.BottomNavigationView_android_minHeight)) {
            setMinimumHeight(attributes.getDimensionPixelSize(R.styleable.BottomNavigationView_android_minHeight, 0));
        }
        // Must follow every read from attributes; values cannot be read after recycling.
        attributes.recycle();

        if (shouldShowShadow()) {
            addShadowView(wrappedContext);
        }
    }

    private void addShadowView(Context context) {

        View mTopShadowView = new View(context);
        mTopShadowView.setBackgroundColor(ContextCompat.getColor(context,
                R.color.design_bottom_navigation_shadow_color));

        mTopShadowView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().
                getDimensionPixelSize(R.dimen.design_bottom_navigation_shadow_height)));

        addView(mTopShadowView);
    }

    @Override
    public NavigationBarMenuView createMenuView(Context context) {
        // setItemHorizontalTranslationEnabled casts getMenuView() to BottomNavigationMenuView, so
        // this must keep returning that type.
        return new BottomNavigationMenuView(context);
    }

    @Override
    public int getMaxItemCount() {
        // Matches the five-item limit in the class documentation.
        return 5;
    }

    /**
     * Set whether to enable the horizontal translation animation for the item views.
     *
     * @param enabled True to enable the horizontal translation animation.
     */
    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView)getMenuView();
        // Only a real change rebuilds the menu views, so repeated calls with the same value are
        // free.
        if (menuView.isItemHorizontalTranslationEnabled() != enabled) {
            menuView.setItemHorizontalTranslationEnabled(enabled);
            getPresenter().updateMenuView(false);
        }
    }

    public final int fitHeightMeasureSpec(int measureSpec) {
        int suggestedMinimumHeight = getSuggestedMinimumHeight();
        int mode = MeasureSpec.getMode(measureSpec);
        // When the parent does not fix the height and a minimum height exists, height becomes
        // exact at min(available, minHeight + vertical padding). For example, AT_MOST 200 with
        // minHeight 56 and padding 4+4 gives EXACTLY 64. Otherwise the spec passes through
        // unchanged.
        return mode != MeasureSpec.EXACTLY && suggestedMinimumHeight > 0 ? MeasureSpec
                .makeMeasureSpec(Math.min(MeasureSpec.getSize(measureSpec),
                        suggestedMinimumHeight + getPaddingTop() + getPaddingBottom()),
                MeasureSpec.EXACTLY) : measureSpec;
    }

    public final boolean shouldShowShadow() {
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fitted before the superclass measures children against it.
        super.onMeasure(widthMeasureSpec, fitHeightMeasureSpec(heightMeasureSpec));
    }

    /** @deprecated Use {@link #setOnItemReselectedListener(OnItemReselectedListener)}. */
    @Deprecated
    public void setOnNavigationItemReselectedListener(
            @Nullable OnNavigationItemReselectedListener listener) {
        // Deprecated alias that only forwards to setOnItemReselectedListener.
        setOnItemReselectedListener(listener);
    }

    /** @deprecated Use {@link #setOnItemSelectedListener(OnItemSelectedListener)}. */
    @Deprecated
    public void setOnNavigationItemSelectedListener(
            @Nullable OnNavigationItemSelectedListener listener) {
        // Deprecated alias that only forwards to setOnItemSelectedListener.
        setOnItemSelectedListener(listener);
    }

    /**
     * Listener for handling selection events on bottom navigation items. To receive a callback when
     * an item has been reselected, use {@link OnNavigationItemReselectedListener}.
     *
     * @deprecated Use {@link OnItemSelectedListener}.
     */
    @Deprecated
    public interface OnNavigationItemSelectedListener extends OnItemSelectedListener {}

    /**
     * Listener for handling reselection events on bottom navigation items.
     *
     * @deprecated Use {@link OnItemReselectedListener}.
     */
    @Deprecated
    public interface OnNavigationItemReselectedListener extends OnItemReselectedListener {}

}
