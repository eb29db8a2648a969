/*
 * Wraps the inflated home_main_view layout and holds typed references to its root and eight child
 * views, so callers reach them without repeated lookups. Callers either inflate the layout through
 * one of the inflate overloads, which end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * all are found; otherwise it throws, naming the first id that was missing.
 */
package com.oplus.consumerIRApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oplus.consumerIRApp.R;
import com.oplus.consumerIRApp.navigation.defView.FeedbackFloatingButton;
import com.oplus.consumerIRApp.navigation.dragView.HomeCardRecyclerView;

public final class HomeMainViewBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final TextView addDeviceHelp;
    @NonNull
    public final FeedbackFloatingButton addFloatingButton;
    @NonNull
    public final ImageView emptyPage;
    @NonNull
    public final RelativeLayout emptyPageContext;
    @NonNull
    public final FrameLayout emptyPageRoot;
    @NonNull
    public final View homeSplitLine;
    @NonNull
    public final TextView noDevice;
    @NonNull
    public final HomeCardRecyclerView recyclerView;
    /**
     * The same object as rootView, exposed again under this name; bind passes the cast root for
     * both.
     */
    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    public HomeMainViewBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView addDeviceHelp,
                                @NonNull FeedbackFloatingButton addFloatingButton, @NonNull ImageView emptyPage,
                                @NonNull RelativeLayout emptyPageContext, @NonNull FrameLayout emptyPageRoot,
                                @NonNull View homeSplitLine, @NonNull TextView noDevice,
                                @NonNull HomeCardRecyclerView recyclerView, @NonNull CoordinatorLayout coordinatorRoot) {
        this.rootView = rootView;
        this.addDeviceHelp = addDeviceHelp;
        this.addFloatingButton = addFloatingButton;
        this.emptyPage = emptyPage;
        this.emptyPageContext = emptyPageContext;
        this.emptyPageRoot = emptyPageRoot;
        this.homeSplitLine = homeSplitLine;
        this.noDevice = noDevice;
        this.recyclerView = recyclerView;
        this.coordinatorRoot = coordinatorRoot;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMainViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the layout_ attributes on the layout's root
        // element have no container to apply to.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static HomeMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates without attaching and then adds the root by hand, so the parent still supplies
        // layout params for the root; when attachToParent is true, parent must be non-null or
        // addView fails.
        View root = inflater.inflate(R.layout.home_main_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after any attachment, so the root is already inside the parent when bind
        // searches it.
        return bind(root);
    }

    @NonNull
    public static HomeMainViewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the
        // exception below.
        missingId: {
            id = R.id.add_device_help;
            TextView addDeviceHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addDeviceHelp == null) {
                break missingId;
            }

            id = R.id.add_floating_button;
            FeedbackFloatingButton addFloatingButton = (FeedbackFloatingButton) ViewBindings
                    .findChildViewById(rootView, id);
            if (addFloatingButton == null) {
                break missingId;
            }

            id = R.id.empty_page;
            ImageView emptyPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyPage == null) {
                break missingId;
            }

            id = R.id.empty_page_context;
            RelativeLayout emptyPageContext = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyPageContext == null) {
                break missingId;
            }

            id = R.id.empty_page_root;
            FrameLayout emptyPageRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyPageRoot == null) {
                break missingId;
            }

            id = R.id.home_split_line;
            View homeSplitLine = ViewBindings.findChildViewById(rootView, id);
            if (homeSplitLine == null) {
                break missingId;
            }

            id = R.id.no_device;
            TextView noDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noDevice == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            HomeCardRecyclerView recyclerView = (HomeCardRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup is needed here: the root itself is the coordinator, and the cast throws
            // ClassCastException if the layout's root is another type.
            CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

            return new HomeMainViewBinding((CoordinatorLayout) rootView, addDeviceHelp, addFloatingButton,
                emptyPage, emptyPageContext, emptyPageRoot, homeSplitLine, noDevice,
                recyclerView, coordinatorRoot);
        }
        // Example: if empty_page is absent, the first two lookups succeed, id holds
        // R.id.empty_page at the break, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
