// Stand-in for the maker's animation view (plays JSON animations from assets). The animation
// renderer is not rebuilt: the calls are accepted and the view shows its image as an ImageView does.
package com.oplus.anim;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class EffectiveAnimationView extends AppCompatImageView {

    public EffectiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the animation file (in assets) to play. */
    public void setAnimation(String assetName) {
    }

    /** Sets the assets folder the animation's images are read from. */
    public void setImageAssetsFolder(String folder) {
    }

    /** Plays the animation set last. */
    public void v() {
    }
}
