// Stand-in for the phone camera's picture under Robolectric, where no camera frame reaches a
// TextureView: the preview shows the picture a test holds in front of the camera (centred, scaled
// down to fit), and TextureView.getBitmap reads it back as on a phone.
package shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowTextureView;

@Implements(TextureView.class)
public class ShadowCameraPreview extends ShadowTextureView {
    private static Bitmap picture;

    /** What the camera sees from now on; null: nothing (no frame). */
    public static void setPicture(Bitmap bitmap) {
        picture = bitmap;
    }

    @Resetter
    public static void reset() {
        picture = null;
    }

    @Implementation
    protected Bitmap getBitmap(int width, int height) {
        if (picture == null || width <= 0 || height <= 0) {
            return null;
        }
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.WHITE);
        float scale = Math.min(1f, Math.min(width / (float) picture.getWidth(), height / (float) picture.getHeight()));
        int w = (int) (picture.getWidth() * scale);
        int h = (int) (picture.getHeight() * scale);
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        canvas.drawBitmap(picture, null, new Rect(left, top, left + w, top + h), null);
        return frame;
    }
}
