/*
 * Chooses a camera preview size for a screen, and picks focus and flash modes from those that
 * Camera.Parameters reports as supported. findBestPreviewSize tries, in order: a size that matches
 * the screen exactly, then the largest size with a ratio close to the screen's, then the camera
 * default for a 1440x2560 screen, then the size nearest the screen by squared distance, and
 * finally the camera default. applyFocusMode and applyFlashMode both use findSupportedValue, which
 * returns the first desired value the device supports, and call a setter only when the chosen mode
 * differs from the current one. These methods only change the Parameters object; none of them
 * calls Camera.setParameters.
 */
package app.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.util.Log;

import app.ir.util.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Helpers for choosing the camera preview size and setting focus and flash modes.
 */
public abstract class CameraConfigurationUtils {
    public static final Pattern SEMICOLON_PATTERN = Pattern.compile(";");

    public static Point findBestPreviewSize(Camera.Parameters parameters, Point screenResolution) {

        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        // A null list means the device reported no sizes, so the current preview size is the only
        // answer, and its absence is an error.
        if (supportedPreviewSizes == null) {
            Logger.warn("CameraConfiguration", "Device returned no supported preview sizes; using default");
            Camera.Size defaultSize = parameters.getPreviewSize();
            if (defaultSize == null) {
                throw new IllegalStateException("Parameters contained no preview size!");
            }
            return new Point(defaultSize.width, defaultSize.height);
        }

        // Sort by size, descending
        List<Camera.Size> supportedPreviewSizesList = new ArrayList<>(supportedPreviewSizes);
        // Sorts a copy, largest pixel count first; equal areas keep their order because
        // Collections.sort is stable, and later steps that take the first match therefore prefer
        // larger sizes.
        Collections.sort(supportedPreviewSizesList, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size a, Camera.Size b) {
                int aPixels = a.height * a.width;
                int bPixels = b.height * b.width;
                if (bPixels < aPixels) {
                    return -1;
                }
                if (bPixels > aPixels) {
                    return 1;
                }
                return 0;
            }
        });

        // The size list is formatted only when INFO logging is enabled for this tag.
        if (Log.isLoggable("CameraConfiguration", Log.INFO)) {
            StringBuilder previewSizesString = new StringBuilder();
            for (Camera.Size supportedPreviewSize : supportedPreviewSizesList) {
                previewSizesString.append(supportedPreviewSize.width)
                        .append('x')
                        .append(supportedPreviewSize.height)
                        .append(' ');
            }
            Logger.info("CameraConfiguration", "Supported preview sizes: " + previewSizesString);
        }

        // Screen height over width, e.g. 1920/1080 = 1.778 for a 1080x1920 portrait screen; it is
        // later compared with camera width over height.
        double screenAspectRatio = (double) screenResolution.y / (double) screenResolution.x;        // Remove sizes that are unsuitable
        Logger.info("CameraConfiguration", "screenAspectRatio: " + screenAspectRatio);
        Iterator<Camera.Size> it = supportedPreviewSizesList.iterator();
        int MIN_PREVIEW_PIXELS = 480 * 320;
        while (it.hasNext()) { // Remove the small size from preview size list
            Camera.Size supportedPreviewSize = it.next();
            Logger.info("CameraConfiguration", "Supported preview size width: " + supportedPreviewSize.width + " height: " + supportedPreviewSize.height);
            int realWidth = supportedPreviewSize.width;
            int realHeight = supportedPreviewSize.height;
            // 480*320 = 153600 pixels, so 640x480 (307200) stays and 320x240 (76800) is removed
            // and cannot be returned by any later step.
            if (realWidth * realHeight < MIN_PREVIEW_PIXELS) {
                it.remove();
                continue;
            }

            // Camera sizes are usually landscape, so the size is turned to portrait before
            // comparing: 1920x1080 becomes 1080x1920, matches a 1080x1920 screen, and is returned
            // unflipped as 1920x1080.
            boolean isCandidateLandscape = realWidth > realHeight;
            int maybeFlippedWidth = isCandidateLandscape ? realHeight : realWidth;
            int maybeFlippedHeight = isCandidateLandscape ? realWidth : realHeight;
            if (maybeFlippedWidth == screenResolution.x && maybeFlippedHeight == screenResolution.y) {
                Point exactPoint = new Point(realWidth, realHeight);
                Logger.info("CameraConfiguration", "Found preview size exactly matching screen size: " + exactPoint);
                return exactPoint;
            }
        }

        if (!supportedPreviewSizesList.isEmpty()) {
            Camera.Size largestPreview = null;
            // The list is still sorted largest first, so the first size within 0.15 of the screen
            // ratio is the largest one.
            for (int i = 0; i < supportedPreviewSizesList.size(); i++) { // 找到宽高比与屏幕相近的第一个预览大小
                Camera.Size size = supportedPreviewSizesList.get(i);
                // Example with ratio 1.778: 1280x720 gives 1.778, a difference of 0, and is
                // accepted; 640x480 gives 1.333, a difference of 0.44, and is rejected.
                boolean arScaleChecked = Math.abs(((double) size.width / (double) size.height) - screenAspectRatio) < 0.15;// 宽高比是否相近
                if (arScaleChecked) { // 预览的宽高比尽量与屏幕的宽高比一致
                    largestPreview = size;
                    break;
                }
            }
            if (largestPreview != null) {
                Point largestSize = new Point(largestPreview.width, largestPreview.height);
                Logger.debug("CameraConfiguration", "Using closest ratio size: " + largestSize.x + "x" + largestSize.y);
                return largestSize;
            }
        }

        Camera.Size defaultPreview = parameters.getPreviewSize();
        if (defaultPreview == null) {
            throw new IllegalStateException("Parameters contained no preview size!");
        }
        Point defaultSize = new Point(defaultPreview.width, defaultPreview.height);

        // For this one resolution the nearest-size search below is skipped and the camera default
        // is returned.
        if (screenResolution.x == 1440 && screenResolution.y == 2560) { // 1440*2560的屏幕直接使用默认预览大小
            return defaultSize;
        }

        Camera.Size maybeMatchSize = null;
        if (!supportedPreviewSizesList.isEmpty()) {
            // Starting at Integer.MAX_VALUE lets the first size win unless its distance is that
            // large.
            int variance = Integer.MAX_VALUE;

            int screenMax = Math.max(screenResolution.x, screenResolution.y);
            int screenMin = Math.min(screenResolution.x, screenResolution.y);

            for (Camera.Size size : supportedPreviewSizesList) {
                int previewWidth = size.width;
                int previewHeight = size.height;
                int previewMax = Math.max(previewWidth, previewHeight);
                int previewMin = Math.min(previewWidth, previewHeight);
                // Squared distance between the long sides and the short sides, independent of
                // orientation; for a 1080x1920 screen, 1440x1080 gives (1920-1440)^2 + 0 = 230400.
                // The strict < keeps the earlier, larger size on ties.
                int f = (screenMax - previewMax) * (screenMax - previewMax)
                        + (screenMin - previewMin) * (screenMin - previewMin);
                Logger.debug("CameraConfiguration", "f = " + f + " variance = " + variance);
                if (f < variance) {
                    variance = f;
                    maybeMatchSize = size;
                }
            }
            if (maybeMatchSize != null) {
                Point maybeMatchSizePoint = new Point(maybeMatchSize.width, maybeMatchSize.height);
                Logger.info("CameraConfiguration", "Using maybe suitable preview size: " + maybeMatchSizePoint);
                return maybeMatchSizePoint;
            } else {
                Logger.warn("CameraConfiguration", "findBestPreviewSizeValue, maybeMatchSize is null");
            }
        }
        Logger.info("CameraConfiguration", "No suitable preview sizes, using default: " + defaultSize);
        return defaultSize;
    }

    /**
     * The order of desiredValues is the order of preference. The result is null when
     * supportedValues is null or contains none of them.
     */
    public static String findSupportedValue(String name,
                                            Collection<String> supportedValues,
                                            String... desiredValues) {
        Logger.info("CameraConfiguration", "Requesting " + name + " value from among: " + Arrays.toString(desiredValues));
        Logger.info("CameraConfiguration", "Supported " + name + " values: " + supportedValues);
        if (supportedValues != null) {
            for (String desiredValue : desiredValues) {
                if (supportedValues.contains(desiredValue)) {
                    Logger.info("CameraConfiguration", "Can set " + name + " to: " + desiredValue);
                    return desiredValue;
                }
            }
        }
        Logger.info("CameraConfiguration", "No supported values match");
        return null;
    }

    /**
     * set focus mode.
     */
    public static void applyFocusMode(Camera.Parameters params, boolean autoFocus,
                                      boolean disableContinuousAutoFocus,
                                      boolean disableExposure) {

        String focusMode = null;

        List<String> focusModes = params.getSupportedFocusModes();

        if (autoFocus) {
            // Either flag limits the choice to plain "auto", so the continuous modes are never
            // chosen.
            if (disableExposure || disableContinuousAutoFocus) {
                focusMode = findSupportedValue("focus mode", focusModes, "auto");
            } else {
                focusMode = findSupportedValue("focus mode", focusModes, "continuous-picture", "continuous-video", "auto");
            }
        }

        // This fallback also runs when autoFocus is false: with autoFocus and disableExposure both
        // false, the mode becomes macro or edof if supported. With disableExposure true and
        // nothing found, the mode stays unchanged.
        if (!disableExposure && focusMode == null) { // fall back to macro or edof
            focusMode = findSupportedValue("focus mode", focusModes, "macro", "edof");
        }

        // A null result leaves the current focus mode in params as it is.
        if (focusMode != null) {
            if (focusMode.equals(params.getFocusMode())) {
                Logger.info("CameraConfiguration", "Focus mode already set to " + focusMode);
            } else {
                params.setFocusMode(focusMode);
            }
        }
    }

    /**
     * set torch mode.
     * @param torch whether to enable
     */
    public static void applyFlashMode(Camera.Parameters params, boolean torch) {
        String flashMode;
        List<String> flashModes = params.getSupportedFlashModes();
        if (torch) {
            // "torch" is preferred; "on" is used only when torch is not supported.
            flashMode = findSupportedValue("flash mode", flashModes, "torch", "on");
        } else {
            flashMode = findSupportedValue("flash mode", flashModes, "off");
        }
        // A null result, for example when no flash modes are reported, leaves params unchanged.
        if (flashMode != null) {
            if (flashMode.equals(params.getFlashMode())) {
                Logger.info("CameraConfiguration", "Flash mode already set to " + flashMode);
            } else {
                Logger.info("CameraConfiguration", "Setting flash mode to " + flashMode);
                params.setFlashMode(flashMode);
            }
        }
    }
}
