// Stand-in for the maker's UI library (COUI) search bar: a search icon, a query field and a
// functional (cancel) button in a rounded bar, switching between normal (0) and editing (1) states.
package com.garberex.appcompat.searchview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.support.toolbar.R;

import java.util.ArrayList;
import java.util.List;

public class COUISearchBar extends LinearLayout {

    /** Told when the bar switches between normal (0) and editing (1). */
    public interface j_2 {
        void f(int oldState, int newState);
    }

    private final EditText searchEditText;
    private final TextView functionalButton;
    private final COUISearchBarDrawingProxyDrawable mDrawingProxyDrawable;
    private final List<j_2> stateListeners = new ArrayList<>();
    private int state;

    public COUISearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);

        ImageView searchIcon = new ImageView(context);
        searchIcon.setImageResource(R.drawable.abc_ic_search_api_material);
        searchIcon.setPadding(padding, 0, 0, 0);
        addView(searchIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        searchEditText = new EditText(context);
        searchEditText.setSingleLine(true);
        searchEditText.setBackground(null);
        setFieldEditable(false);
        addView(searchEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        functionalButton = new TextView(context);
        functionalButton.setText(android.R.string.cancel);
        functionalButton.setPadding(padding * 2, padding, padding * 2, padding);
        functionalButton.setVisibility(GONE);
        addView(functionalButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mDrawingProxyDrawable = new COUISearchBarDrawingProxyDrawable(functionalButton);
        setBackground(mDrawingProxyDrawable);
    }

    /** In the normal state a tap on the field is a tap on the bar (its click listener opens editing). */
    private void setFieldEditable(boolean editable) {
        searchEditText.setFocusable(editable);
        searchEditText.setFocusableInTouchMode(editable);
        searchEditText.setClickable(editable);
        searchEditText.setLongClickable(editable);
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    public TextView getFunctionalButton() {
        return functionalButton;
    }

    public void setFunctionalButtonText(String text) {
        functionalButton.setText(text);
    }

    public void setSearchBackgroundColor(ColorStateList color) {
        mDrawingProxyDrawable.setBackgroundColor(color);
    }

    /** Chooses how the bar animates into editing; the stand-in switches without animation. */
    public void setSearchAnimateType(int type) {
    }

    public void addOnStateChangeListener(j_2 listener) {
        stateListeners.add(listener);
    }

    public void changeStateWithAnimation(int newState) {
        changeStateImmediately(newState);
    }

    /** Switches to editing (1: the field takes focus and the functional button shows) or back to normal (0). */
    public void changeStateImmediately(int newState) {
        if (newState == state) {
            return;
        }
        int oldState = state;
        state = newState;
        functionalButton.setVisibility(newState == 1 ? VISIBLE : GONE);
        setFieldEditable(newState == 1);
        if (newState == 1) {
            searchEditText.requestFocus();
        }
        invalidate();
        for (j_2 listener : new ArrayList<>(stateListeners)) {
            listener.f(oldState, newState);
        }
    }

    /** Puts the bar back in its toolbar place: the field gives up the focus and the keyboard closes. */
    public void hideInToolBar() {
        searchEditText.clearFocus();
        InputMethodManager imm = getContext().getSystemService(InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /** Redraws the bar in the current state colours (after a configuration change). */
    public void refresh() {
        refreshDrawableState();
        invalidate();
    }
}
