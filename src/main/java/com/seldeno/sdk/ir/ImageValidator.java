/*
 * Checks an image file against a byte limit and maximum dimensions, returning a pass flag with a
 * failure message, or null on success.
 */
package com.seldeno.sdk.ir;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

import java.io.File;

public class ImageValidator {
    public static Pair<Boolean, String> validateImage(String path, int maxLength, int width, int height) {
        File file = new File(path);
        if (!file.exists()) {
            return Pair.create(Boolean.FALSE, "file not exists");
        }
        long fileLength = file.length();
        if (fileLength == 0L) {
            return Pair.create(Boolean.FALSE, "file empty");
        }
        if (fileLength > maxLength) {
            return Pair.create(Boolean.FALSE, "file size must less than 1M");
        }
        // Decoding runs only after the cheaper existence and size checks pass; width and height
        // are read before recycle frees the pixels.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return Pair.create(Boolean.FALSE, "decode failed");
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        bitmap.recycle();
        // If either decoded dimension is not positive, the size check is skipped; e.g. 800x600
        // against a 640x640 limit fails on width.
        if (bitmapWidth > 0 && bitmapHeight > 0 && (bitmapWidth > width || bitmapHeight > height)) {
            return Pair.create(Boolean.FALSE, "image width or height oversize,maxWidth:" + width + ",maxHeight:" + height);
        }
        return Pair.create(Boolean.TRUE, null);
    }
}
