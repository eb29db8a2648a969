/*
 * Supplies a drawable for an image description; accepts tells whether this source handles it.
 */
package icon;

import android.graphics.drawable.Drawable;

import image.ImageInfo;

public interface DrawableSource {
	boolean accepts(ImageInfo info);

	Drawable getDrawable(ImageInfo info);

}
