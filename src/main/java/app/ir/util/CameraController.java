/*
 * Opens camera id "0" on a background HandlerThread and streams its preview into a caller's
 * SurfaceTexture, with a YUV ImageReader as a second session output. openPreview posts openCamera
 * to the background handler; openCamera checks permission, picks a size and opens the device.
 * DeviceStateCallback.onOpened then builds the request and creates a session, and
 * SessionStateCallback.onConfigured starts the repeating request. The device, session, reader and
 * request live in shared public fields, and the close helpers null them. Results reach
 * CameraStateListener on the UI thread. release closes the camera objects on the background
 * thread, while shutdown also quits that thread; a later openPreview recreates it.
 */
package app.ir.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;

import androidx.core.content.ContextCompat;

import com.oplus.consumerIRApp.navigation.defView.CameraTextSurfaceView;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class CameraController {
    // ---- camera2 ----
    public CameraManager cameraManager;
    public CameraDevice cameraDevice;
    public CameraCharacteristics characteristics;
    public CameraCaptureSession captureSession;
    public CaptureRequest captureRequest;

    /**
     * volatile so that a listener set from one thread is seen by the runnables that notifyOpened
     * and notifyErrorOnView post to the UI thread.
     */
    public volatile CameraStateListener listener;

    public ImageReader imageReader;
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    public Activity activity;

    // 记录 preview size
    public int previewWidth, previewHeight;

    /**
     * The background thread starts here, so the first openPreview finds a handler ready. getLooper
     * blocks until the thread's looper exists and returns null only if the thread has already
     * died.
     */
    public CameraController(Activity ctx) {
        this.activity = ctx;
        cameraManager = (CameraManager) ctx.getSystemService(Context.CAMERA_SERVICE);
        // start background thread
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        Looper tmpLooper = backgroundThread.getLooper();
        if (tmpLooper != null) {
            backgroundHandler = new Handler(tmpLooper);
        } else {
            // tmpLooper is known to be null here, so this always throws NullPointerException with
            // the given message.
            Objects.requireNonNull(tmpLooper,"CameraBackground looper is null");
        }
    }

    // 屏幕旋转角度到 JPEG 方向的映射
    public static final SparseIntArray orientations = new SparseIntArray();
    static {
        // Keys are Surface.ROTATION_* constants and values are JPEG_ORIENTATION degrees that
        // configureBuilder reads; for example, a display at ROTATION_90 yields 0.
        orientations.append(Surface.ROTATION_0, 90);
        orientations.append(Surface.ROTATION_90, 0);
        orientations.append(Surface.ROTATION_180, 270);
        orientations.append(Surface.ROTATION_270, 180);
    }

    public final ImageReader createImageReader(int width, int height) {
        // maxImages is 2, so each image must be closed before the reader can deliver more than two
        // frames.
        ImageReader reader = ImageReader.newInstance(width, height, ImageFormat.YUV_420_888, 2);
        reader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                // acquireLatestImage skips any older queued frames. The listener runs on
                // backgroundHandler as it was when the reader was created.
                Image image = reader.acquireLatestImage();
                Logger.debug("CameraUtils2", "onImageAvailable: "+image.getWidth()+","+image.getHeight()+","+image.getPlanes().length);
                ByteBuffer ch1Buf = image.getPlanes()[0].getBuffer();
                byte[] data = new byte[ch1Buf.remaining()];
                ch1Buf.get(data);
                // Closing returns the buffer to the reader; the Y-plane bytes copied above are the
                // only data kept.
                image.close();
            }
        }, backgroundHandler);
        return reader;
    }

    /**
     * Same effect as notifyCameraClosed: calls the listener only if one is set. notifyErrorOnView
     * uses this one from view.post and the other from runOnUiThread.
     */
    public final void postCameraClosed() {
        if (this.listener != null) {
            this.listener.onCameraClosed();
        }
    }

    public final void notifyCameraClosed() {
        if (this.listener != null) {
            this.listener.onCameraClosed();
        }
    }

    public final void postCameraOpened() {
        if (listener != null) {
            listener.onCameraOpened();
        }
    }

    public final void notifyCameraOpened() {
        if (listener != null) {
            listener.onCameraOpened();
        }
    }

    /**
     * Runs on the background handler posted by openPreview. The same handler receives the device
     * and session callbacks, so the whole open flow stays on one thread.
     */
    public final void openCamera(final CameraTextSurfaceView view, final SurfaceTexture tex, final Handler handler) {

        try {
            // The id list is only logged, and a failure here does not stop the open.
            String[] cameraIdList = cameraManager.getCameraIdList();
            Logger.debug("CameraUtils2", "open: "+ Arrays.toString(cameraIdList));
        } catch (Exception ex) {
            Logger.error("CameraUtils2", "camera_service_query_failed");
        }

        try {
            // The permission is checked before cameraManager.openCamera; a denial is reported as
            // onCameraClosed without touching the device.
            int perm1 = ContextCompat.checkSelfPermission(this.activity, android.Manifest.permission.CAMERA);
            if (perm1 != PackageManager.PERMISSION_GRANTED) {
                Logger.error("CameraUtils2", "Camera permission not granted");
                notifyErrorOnView(view);
                return;
            }
            // Stored in the field because DeviceStateCallback.onOpened passes it to
            // configureBuilder.
            characteristics = cameraManager.getCameraCharacteristics("0");
            characteristics.get(CameraCharacteristics.LENS_FACING);
            StreamConfigurationMap key = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (key == null) {
                Logger.error("CameraUtils2", "key is null return");
                notifyErrorOnView(view);
                return;
            }

            // JPEG sizes are only logged; the preview size is chosen from the SurfaceTexture
            // output sizes.
            Size[] size1 = key.getOutputSizes(ImageFormat.JPEG);
            Size[] size2 = key.getOutputSizes(SurfaceTexture.class);
            Size bestSize;
            if (size2 == null) {
                Logger.error("CameraUtils2", "prevSize is null return");
                notifyErrorOnView(view);
                return;
            } else {
                Logger.debug("CameraUtils2", "open: size1"+Arrays.toString(size1));
                Logger.debug("CameraUtils2", "open: size2"+Arrays.toString(size2));
                bestSize = chooseBestSize(size2);
                Logger.debug("CameraUtils2", "open: bestsize:"+bestSize);
                if (bestSize == null) {
                    Logger.error("CameraUtils2", "bestSize is null return");
                    notifyErrorOnView(view);
                    return;
                }
            }

            int w = bestSize.getWidth();
            int h = bestSize.getHeight();

            previewWidth = w;
            previewHeight = h;

            // The reader and the texture buffer get the same size, so both session outputs match
            // the chosen size.
            imageReader = createImageReader(w, h);
            tex.setDefaultBufferSize(w, h);

            // Runs on the view's UI thread, with height passed as the first argument and width as
            // the second.
            view.post(() -> view.setRatio(h, w));

            // This Surface is passed to DeviceStateCallback, whose failure paths release it
            // through releaseSurfaceOf.
            final Surface surface = new Surface(tex);

            cameraManager.openCamera("0", new DeviceStateCallback(this, surface, view, handler), handler);

        } catch (CameraAccessException e) {
            closeAllResources();
            Logger.error("CameraUtils2", "open_flow_access_error");
            notifyErrorOnView(view);
        } catch (IllegalArgumentException e) {
            closeAllResources();
            Logger.error("CameraUtils2", "open_flow_illegal_argument");
            notifyErrorOnView(view);
        }
    }

    /**
     * Closes the session, then the device, then the reader. Each helper swallows close exceptions
     * and nulls its field, so a failure in one does not skip the rest.
     */
    public final void closeAllResources() {
        closeCaptureSession();
        closeCameraDevice();
        closeImageReader();
    }


    /**
     * Unlike closeAllResources, this closes the reader first and does not catch exceptions from
     * close.
     */
    public final void closeResources() {
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
    }

    /**
     * Quits the given thread, not the current field, which a later openPreview may have replaced.
     * quitSafely lets messages already due run, then stops the looper.
     */
    public final void closeResourcesAndThread(HandlerThread thread) {
        closeResources();
        if (thread != null) {
            thread.quitSafely();
        }
    }


    /**
     * Failures are reported as onCameraClosed on the UI thread: through the view when given,
     * otherwise through the activity. With both null, nothing is reported.
     */
    public final void notifyErrorOnView(CameraTextSurfaceView view) {
        if (view != null) {
            view.post(() -> CameraController.this.postCameraClosed());
        } else {
            // fallback: activity 不为 null 时在 UI 线程上回调
            if (this.activity != null) {
                this.activity.runOnUiThread(() -> CameraController.this.notifyCameraClosed());
            }
        }
    }


    /**
     * Mirrors notifyErrorOnView for success, calling onCameraOpened on the UI thread.
     */
    public final void notifyOpened(CameraTextSurfaceView view) {
        if (view != null) {
            view.post(() -> CameraController.this.postCameraOpened());
        } else if (this.activity != null) {
            this.activity.runOnUiThread(() -> CameraController.this.notifyCameraOpened());
        }
    }

    /**
     * Sets continuous-picture autofocus, scales the template's exposure and sensitivity, picks an
     * AE mode and sets JPEG orientation from the display rotation. For example, an exposure of
     * 10,000,000 ns becomes 15,000,000 and sensitivity 400 becomes 200; either step is skipped
     * when the template leaves the value null.
     */
    public final void configureBuilder(CaptureRequest.Builder builder, CameraCharacteristics serving) {

        // 连续自动对焦
        builder.set(CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

        //曝光
        Long exptime = builder.get(CaptureRequest.SENSOR_EXPOSURE_TIME);
        Integer sensitivity = builder.get(CaptureRequest.SENSOR_SENSITIVITY);
        if (exptime != null) {
            builder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, (long) (exptime * 1.5F));
        }
        if (sensitivity != null) {
            builder.set(CaptureRequest.SENSOR_SENSITIVITY, (int) (sensitivity * 0.5F));
        }
        Logger.debug("CameraUtils2", "setCaptureBuilder: exposetime:" + exptime + "," + sensitivity);
        setAutoExposure(builder, true, serving);

        //设置旋转角度
        int roatation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int angel = orientations.get(roatation);
        Logger.debug("CameraUtils2", "setCaptureBuilder: roattion:" + roatation + ",angel:" + angel);
        builder.set(CaptureRequest.JPEG_ORIENTATION, angel);
    }

    /**
     * AE is set OFF when the device lists no modes or only OFF; otherwise it is set to
     * ON_AUTO_FLASH. configureBuilder always passes true.
     */
    public final void setAutoExposure(CaptureRequest.Builder builder, boolean autoExposureOn, CameraCharacteristics chars) {
        if (autoExposureOn) {
            int[] modes = chars.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            if (modes == null || modes.length == 0 || (modes.length == 1 && modes[0] == CameraCharacteristics.CONTROL_AE_MODE_OFF)) {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
            } else {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            }
        } else {
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CameraController setListener(CameraStateListener mListener) {
        this.listener = mListener;
        return this;
    }


    /**
     * Stores the session, then starts the repeating captureRequest built in onOpened, which
     * targets only the preview surface. Success is reported through notifyOpened; on failure
     * everything is torn down and the preview Surface is released.
     */
    public final void startRepeatingRequestOnSession(CameraCaptureSession session, final CameraTextSurfaceView view, final Handler handler, final Surface localSurface) {
        this.captureSession = session;
        try {
            this.captureSession.setRepeatingRequest(captureRequest, new CameraCaptureSession.CaptureCallback() {
            }, handler);
            notifyOpened(view);
        } catch (CameraAccessException e) {
            closeCaptureSession();
            closeCameraDevice();
            closeImageReader();
            releaseSurfaceOf(localSurface);
            Logger.error("CameraUtils2", "camera_set_repeating_failed");
        } catch (IllegalStateException e) {
            closeCaptureSession();
            closeCameraDevice();
            closeImageReader();
            releaseSurfaceOf(localSurface);
            Logger.error("CameraUtils2", "camera_set_repeating_illegal_state");
        }
    }

    /**
     * Returns false at once for a null texture, and otherwise true once the open is queued.
     * Whether the camera actually opened arrives later through the listener.
     */
    public boolean openPreview(SurfaceTexture tex, final CameraTextSurfaceView view) {
        if (tex == null) {
            return false;
        }
        // Recreates the thread after shutdown has nulled the handler.
        ensureBackgroundThread();
        // Captured in a local so openCamera and its callbacks use this handler even if the field
        // is replaced later.
        final Handler h = backgroundHandler;
        if (h == null) {
            notifyErrorOnView(view);
            return false;
        }
        h.post(() -> openCamera(view, tex, h));
        return true;
    }

    public final void releaseSurfaceOf(Surface s) {
        if (s != null) {
            s.release();
        }
    }

    /**
     * Posting to the background handler orders the close after any openCamera already queued
     * there; the thread keeps running for a later openPreview.
     */
    public void release() {
        Logger.debug("CameraUtils2", "release: ");
        Handler h = this.backgroundHandler;
        if (h != null) {
            h.post(() -> closeResources());
        } else {
            // 如果 handler 不可用，就直接在调用线程关闭
            if (imageReader != null) {
                imageReader.close();
                imageReader = null;
            }
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (captureSession != null) {
                captureSession.close();
                captureSession = null;
            }
        }
    }
    /**
     * With no handler, the thread is quit directly. Otherwise closing and quitting are posted so
     * they run after queued work, and the captured thread is quit rather than whatever the field
     * holds later.
     */
    public void shutdown(){
        Logger.debug("CameraUtils2", "shutdown: ");
        Handler h = this.backgroundHandler;
        if (h == null) {
            HandlerThread t = this.backgroundThread;
            if(t != null) {
                t.quitSafely();
                backgroundThread = null;
            }
            return;
        } else {
            final HandlerThread t = this.backgroundThread;
            h.post(() -> closeResourcesAndThread(t));
        }
        // Nulling the handler makes the next ensureBackgroundThread start a fresh thread, even
        // though backgroundThread still points at the quitting one.
        backgroundHandler = null;
    }

    /**
     * The field is nulled in finally even if close throws, so later close calls skip it.
     */
    public final void closeCaptureSession() {
        try {
            if (this.captureSession != null) {
                this.captureSession.close();
            }
        } catch (Exception ignored) {
        } finally {
            this.captureSession = null;
        }
    }

    public final void closeCameraDevice() {
        try {
            if (this.cameraDevice != null) {
                this.cameraDevice.close();
            }
        } catch (Exception ignored) {
        } finally {
            this.cameraDevice = null;
        }
    }

    public final void closeImageReader() {
        try {
            if (this.imageReader != null) {
                this.imageReader.close();
            }
        } catch (Exception ignored) {
        } finally {
            this.imageReader = null;
        }
    }

    /**
     * synchronized so two concurrent openPreview calls cannot both create a thread. A new thread
     * is started when either field is null.
     */
    public final synchronized void ensureBackgroundThread() {
        if (backgroundHandler == null || backgroundThread == null) {
            backgroundThread = new HandlerThread("CameraBackground");
            backgroundThread.start();
            Looper tmpLooper = backgroundThread.getLooper();
            if (tmpLooper != null) {
                backgroundHandler = new Handler(tmpLooper);
            } else {
                Objects.requireNonNull(tmpLooper, "CameraBackground looper is null");
            }
        }
    }

    /**
     * Callers receive both callbacks on the UI thread through notifyOpened and notifyErrorOnView.
     */
    public interface CameraStateListener {
        void onCameraOpened();
        void onCameraClosed();
    }

    public interface CameraTag {}

    /**
     * Carries the preview Surface, view and callback handler from openCamera into the device and
     * session callbacks.
     */
    public class DeviceStateCallback extends CameraDevice.StateCallback {
        private final Surface surface;
        private final Handler handler;
        private final CameraController controller;
        private final CameraTextSurfaceView view;

        /**
         * Disconnection and errors both tear everything down and report onCameraClosed.
         */
        @Override
        public void onDisconnected(CameraDevice camera) {
            controller.closeAllResources();
            controller.notifyErrorOnView(view);
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            controller.closeAllResources();
            controller.notifyErrorOnView(view);
        }

        @Override
        public void onOpened(CameraDevice camera) {
            // Stored first so the close helpers can close the device on any later failure.
            controller.cameraDevice = camera;
            try {
                // The preview template's request targets only the texture Surface; the reader is
                // added just as a session output.
                CaptureRequest.Builder builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                builder.addTarget(surface);

                controller.configureBuilder(builder,controller.characteristics);
                controller.captureRequest = builder.build();

                // The reader can be null here if release() ran between openCamera and this
                // callback. The device is then closed instead of starting the preview.
                if (controller.imageReader == null) {
                    Logger.error("CameraUtils2", "imageReader_null_and_no_preview_size");
                    controller.closeAllResources();
                    controller.releaseSurfaceOf(surface);
                    controller.notifyErrorOnView(view);
                    return;
                }
                // The session gets two outputs: the preview Surface first, then the reader's
                // Surface.
                List<Surface> pass = Arrays.asList(surface, controller.imageReader.getSurface());
                camera.createCaptureSession(pass, new SessionStateCallback(this), handler);
            } catch (CameraAccessException e) {
                controller.closeAllResources();
                controller.releaseSurfaceOf(surface);
                Logger.error("CameraUtils2", "opencamera_access_error");
                controller.notifyErrorOnView(view);
            } catch (IllegalArgumentException e) {
                controller.closeAllResources();
                controller.releaseSurfaceOf(surface);
                Logger.error("CameraUtils2", "opencamera_illegal_argument");
                controller.notifyErrorOnView(view);
            }
        }

        public DeviceStateCallback(CameraController controller, Surface surface, CameraTextSurfaceView view, Handler handler) {
            this.controller = controller;
            this.surface = surface;
            this.view = view;
            this.handler = handler;
        }
    }

    /**
     * Static nested class; it can read DeviceStateCallback's private fields because both are
     * nested in CameraController.
     */
    public static class SessionStateCallback extends CameraCaptureSession.StateCallback {
        private final DeviceStateCallback deviceCallback;

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            Logger.debug("CameraUtils2", "onConfigureFailed");
            deviceCallback.controller.closeAllResources();
            deviceCallback.controller.releaseSurfaceOf(deviceCallback.surface);
            deviceCallback.controller.notifyErrorOnView(deviceCallback.view);
        }

        @Override
        public void onConfigured(CameraCaptureSession session) {
            deviceCallback.controller.startRepeatingRequestOnSession(session, deviceCallback.view, deviceCallback.handler, deviceCallback.surface);
        }

        public SessionStateCallback(DeviceStateCallback deviceCallback) {
            this.deviceCallback = deviceCallback;
        }
    }

    /**
     * Returns null for a null or empty array. Otherwise chooseFallbackSize wins when it finds a
     * size; if not, chooseBestPreviewSize is used, and it never returns null for a non-empty
     * array, so sizes[0] is not returned as the default.
     */
    public final Size chooseBestSize(Size[]sizes1){
        if (sizes1 == null || sizes1.length < 1) {
            Logger.error("CameraUtils2", "getBestSize , prevSize is null");
            return null;
        }
        Size bestsize = sizes1[0];
        Size bestsize3 = this.chooseFallbackSize(sizes1);
        Logger.debug("CameraUtils2", "getBestSize: Defult bestsize:" + bestsize + " , bestsize3:" + bestsize3);
        if (bestsize3 != null) {
            return bestsize3;
        }
        Size bestsize2 = this.chooseBestPreviewSize(sizes1);
        Logger.debug("CameraUtils2", "getBestSize bestsize:" + bestsize2);
        if (bestsize2 != null) {
            bestsize = bestsize2;
        }
        return bestsize;
    }
    /**
     * Keeps the smallest size whose width and height are at least the screen's width and height in
     * pixels, replacing the current choice only when a candidate is strictly smaller in both. For
     * example, on a 1080x2400 screen with 4000x3000 then 3264x2448, both qualify and 3264x2448
     * wins; a candidate smaller in only one dimension never replaces, so order matters. Returns
     * null if none qualifies.
     */
    public final Size chooseFallbackSize(Size[] sizes) {
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        Logger.debug("CameraUtils2", "getBestPreviewSize3: " + height + "," + width);
        Size bestSize = null;
        for (int i = 0; i < sizes.length; i++) {
            int w1 = sizes[i].getWidth();
            int h1 = sizes[i].getHeight();
            if (w1 >= width && h1 >= height) {
                if ((bestSize == null) || (bestSize.getWidth() > w1 && bestSize.getHeight() > h1)) {
                    bestSize = sizes[i];
                }
            }
        }
        return bestSize;
    }

    /**
     * Scores each size as area divided by screen area plus 100 times the gap between screen
     * height/width and size width/height; the lowest score wins. The first element is always the
     * starting choice, and later ones compete only if width is at least screen height minus 200
     * and height is at least screen width minus 100.
     */
    public final Size chooseBestPreviewSize(Size[] sizes) {
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        float ratio = (float) height / width;
        Logger.debug("CameraUtils2", "getBestPreviewSize device size: " + height + "," + width);
        int minHeight = height - 200;
        int minWidth = width - 100;
        float fCoordinateMax = 100.0F;
        Size bestSize = null;
        for (int i = 0; i < sizes.length; i++) {
            int w1 = sizes[i].getWidth();
            int h1 = sizes[i].getHeight();
            if (bestSize == null) {
                bestSize = sizes[i];
            } else if (w1 >= minHeight && h1 >= minWidth) {
                float ratio1 = (float) w1 / h1;
                Logger.debug("CameraUtils2", "getBestPreviewSize: offlist，" + w1 + "X" + h1 + "|" + ratio + "|" + ratio1 + "|" + (float) bestSize.getWidth() / bestSize.getHeight());
                float ratio2 = Math.abs(ratio - ratio1);
                float ratio3 = Math.abs(ratio - (float) bestSize.getWidth() / bestSize.getHeight());
                // ratioPrev holds the screen area in pixels. Example on a 1080x2400 screen (ratio
                // 2.2222): 2400x1080 scores 1.0 + 0 = 1.0, while 4000x3000 scores about 4.63 +
                // 88.89 = 93.5, so 2400x1080 is kept.
                float ratioPrev = height * width;
                float val1 = (float) w1 * h1 / ratioPrev + fCoordinateMax * (ratio2);
                float val2 = (float) bestSize.getWidth() * bestSize.getHeight() / ratioPrev + fCoordinateMax * (ratio3);
                Logger.debug("CameraUtils2", "getBestPreviewSize: weight1:" + val1 + "," + val2 + "," + ratio2 + "," + (float) w1 * h1 / ratioPrev);
                if (val1 < val2) {
                    bestSize = sizes[i];
                }
            }
        }
        return bestSize;
    }

}
