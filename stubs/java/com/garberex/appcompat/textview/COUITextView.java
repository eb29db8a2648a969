// Stand-in for the maker's UI library (COUI) text view: an AppCompatTextView.
package com.garberex.appcompat.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class COUITextView extends AppCompatTextView {

    public COUITextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
