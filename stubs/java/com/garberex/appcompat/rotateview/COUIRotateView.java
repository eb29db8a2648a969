// Stand-in for the maker's UI library (COUI) rotate view: an image (an expand arrow) that turns
// half round each time it is switched.
package com.garberex.appcompat.rotateview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class COUIRotateView extends AppCompatImageView {

    private boolean expanded;

    public COUIRotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Switches between collapsed and expanded, turning the image by 180 degrees. */
    public void e() {
        expanded = !expanded;
        animate().rotation(expanded ? 180f : 0f).start();
    }
}
