// Stand-in for the maker's UI library (COUI) input view: a title, a COUIEditText with a clear
// button, and a "count/max" counter under it.
package com.garberex.appcompat.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.support.input.R;

public class COUIInputView extends LinearLayout {

    private final TextView titleView;
    private final COUIEditText editText;
    private final ImageButton deleteButton;
    private final TextView countTextView;
    private final int maxCount;

    public COUIInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.COUIInputView);
        maxCount = a.getInt(R.styleable.COUIInputView_couiInputMaxCount, 0);
        boolean showCount = a.getBoolean(R.styleable.COUIInputView_couiEnableInputCount, maxCount > 0);
        a.recycle();

        titleView = new TextView(context);
        titleView.setId(R.id.title);
        addView(titleView);

        LinearLayout row = new LinearLayout(context);
        editText = new COUIEditText(context);
        row.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        deleteButton = new ImageButton(context);
        deleteButton.setId(R.id.delete_button);
        deleteButton.setImageResource(R.drawable.ic_edit_text_delete);
        deleteButton.setBackground(null);
        deleteButton.setOnClickListener(v -> editText.setText(""));
        row.addView(deleteButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        countTextView = new TextView(context);
        countTextView.setTextAlignment(TEXT_ALIGNMENT_VIEW_END);
        countTextView.setVisibility(showCount ? VISIBLE : GONE);
        addView(countTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        setTitle(null);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateState();
            }
        });
        updateState();
    }

    private void updateState() {
        int length = editText.length();
        deleteButton.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
        countTextView.setText(maxCount > 0 ? length + "/" + maxCount : String.valueOf(length));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
    }

    public COUIEditText getEditText() {
        return editText;
    }

    public TextView getCountTextView() {
        return countTextView;
    }
}
