/*
 * Provides the shared frame for the settings pages: each subclass supplies a title and its
 * preferences. This base class initializes the app helpers, makes the toolbar the action bar, puts
 * a status bar background into the app bar and pads the list below the app bar. The steps run in
 * order: onCreate initializes the helpers before the parent creates its state and keeps the host
 * activity for subclasses. onCreateView builds the toolbar, the background and the list padding.
 * onViewCreated installs an insets listener that moves the root view down by the system top inset.
 */
package com.oplus.consumerIRApp.navigation.fragment;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ir.util.AppInitializer;

import com.garberex.appcompat.preference.COUIPreferenceFragment;
import com.garberex.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;

import theme.DarkModeUtil;

public abstract class BaseSettingsFragment extends COUIPreferenceFragment {
    /**
     * Host activity captured in onCreate. Subclasses use it as the context for intents, stored
     * preferences and analytics, so it is null until onCreate has run.
     */
    public Activity activity;

    /**
     * 获取页面标题
     *
     * @return 标题字符串
     */
    public abstract String getPageTitle();

    /**
     * Sets the view's top margin to the system top inset, so a 96 px status bar gives a 96 px
     * margin. The insets are returned unchanged. The view's layout params must be
     * FrameLayout.LayoutParams, or the cast fails.
     */
    public static WindowInsetsCompat applyTopInset(View v, WindowInsetsCompat insets) {
        int top = insets.getSystemWindowInsetTop();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
        layoutParams.topMargin = top;
        v.setLayoutParams(layoutParams);
        return insets;
    }

    /**
     * 设置标题栏
     */
    public final void setupToolbar(COUIToolbar toolbar) {
        toolbar.setBackgroundColor(getResources().getColor(com.oplus.consumerIRApp.R.color.coui_color_background_with_card));
        toolbar.setNavigationIcon(com.support.appcompat.R.drawable.coui_back_arrow);

        // The back arrow finishes this host activity rather than popping a fragment, so each
        // settings page is expected to fill its own activity.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        if (appCompatActivity.getSupportActionBar() != null) {
            appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appCompatActivity.finish();
            }
        });

        String pageTitle = getPageTitle();
        // A null or empty title falls back to the app's entry name.
        if (TextUtils.isEmpty(pageTitle)) {
            appCompatActivity.setTitle(com.oplus.consumerIRApp.R.string.entry_name);
        } else {
            appCompatActivity.setTitle(pageTitle);
        }

        toolbar.setNavigationContentDescription(R.string.abc_action_bar_up_description);


    }

    /**
     * 创建状态栏背景视图
     */
    private View createStatusBarBackground() {
        // Builds a full-size image view on the card background color, so the area behind the
        // status bar matches the toolbar. Night mode adds an extra tint.
        ImageView imageView = new ImageView(getContext());
        // 根据深色模式设置颜色
        if (DarkModeUtil.isNightMode(activity)) {
            imageView.setImageTintList(ColorStateList.valueOf(getResources().getColor(com.oplus.consumerIRApp.R.color.color_statusbar_bg_tint)));
        }
        imageView.setBackgroundResource(com.support.appcompat.R.color.coui_color_background_with_card);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Initialization runs before super.onCreate, so it is done before subclasses load their
        // preferences, which they do after calling super.
        AppInitializer.init(requireContext());
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            return null;
        }

        // 设置标题栏
        COUIToolbar toolbar = rootView.findViewById(com.oplus.consumerIRApp.R.id.toolbar);
        // If the layout has no toolbar, the toolbar, status background and list padding are all
        // skipped and the plain root view is returned.
        if (toolbar == null) {
            return rootView;
        }
        setupToolbar(toolbar);

        // 处理AppBarLayout和状态栏背景
        AppBarLayout appBarLayout = rootView.findViewById(com.oplus.consumerIRApp.R.id.appbar_layout);
        View statusView = createStatusBarBackground();
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        // Index 0 puts the status bar background below the app bar's other children in drawing
        // order.
        appBarLayout.addView(statusView, 0, layoutParams);

        // 列表顶部留出AppBarLayout的高度
        RecyclerView recyclerView = getListView();
        ViewCompat.setNestedScrollingEnabled(recyclerView, true);
        // Posted so it runs after layout, when the app bar has a measured height. For example, an
        // app bar of 200 px plus a default_dp_4 of 12 px gives a top padding of 212 px. The list
        // is then scrolled back to its first item so that item is not left under the app bar.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int offset = (int) (appBarLayout.getMeasuredHeight() + recyclerView.getContext().getResources().getDimension(com.oplus.consumerIRApp.R.dimen.default_dp_4));
                recyclerView.setPadding(0, offset, 0, 0);
                recyclerView.scrollToPosition(0);
            }
        });

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewCompat.setOnApplyWindowInsetsListener(view, BaseSettingsFragment::applyTopInset);
    }
}
