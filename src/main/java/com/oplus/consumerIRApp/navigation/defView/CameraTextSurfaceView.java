/*
 * Shows a live camera preview in a TextureView and scales the preview so a frame of ratioWidth by
 * ratioHeight fills the view without distortion. When the surface becomes available the preview is
 * opened through CameraController, and the controller's listener keeps cameraOpened in step with
 * the camera. Each measure pass calls updateTransform, which rebuilds the shared matrix that is
 * applied to the view and reused by getMyBitmap to capture what is on screen. setRatio triggers a
 * new layout, so a new preview size takes effect on the next measure.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import app.ir.util.Logger;
import app.ir.util.CameraController;

public class CameraTextSurfaceView extends TextureView{
    /**
     * Created in initCamera from the view's context, which must be an Activity or the cast throws
     * ClassCastException.
     */
    public CameraController camera;
    /**
     * Only the proportion of ratioWidth to ratioHeight affects the transform, not their absolute
     * size.
     */
    public int ratioWidth = 1440;/*默认，手机的预览宽高，先写死*/
    public int ratioHeight = 1920;
    public boolean cameraOpened;
    /**
     * Holds the last scale set by updateTransform and is shared with getMyBitmap, so captures
     * match the on-screen stretch.
     */
    public Matrix matrix=new Matrix();

    public CameraTextSurfaceView(Context context) {
        super(context);
        initCamera();
    }

    public CameraTextSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCamera();
    }

    public final void initCamera() {
        camera = new CameraController((Activity) getContext());
        camera.setListener(new CameraController.CameraStateListener() {
            @Override
            public void onCameraOpened() {
                cameraOpened = true;
            }

            @Override
            public void onCameraClosed() {
                cameraOpened = false;
            }
        });

        setSurfaceTextureListener(new SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The first preview opens here, once TextureView has a SurfaceTexture to draw
                // into.
                camera.openPreview(surface,CameraTextSurfaceView.this);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                camera.shutdown();
                // Returning false means TextureView does not release the SurfaceTexture itself on
                // return.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    /**
     * Releases any open camera and then reopens it only if the surface already exists; otherwise
     * it opens later in onSurfaceTextureAvailable.
     */
    public void reopenCamera() {
        if (cameraOpened) {
            camera.release();
            cameraOpened = false;
        }
        if (getSurfaceTexture() != null) {
            // Unlike the first open, here the result of openPreview decides cameraOpened.
            cameraOpened = camera.openPreview(getSurfaceTexture(),this);
        }
    }

    /**
     * Zero is accepted and only negatives throw; requestLayout leads to onMeasure, which
     * recomputes the transform with the new ratio.
     */
    public void setRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    public void closeCamera() {
        if (cameraOpened) {
            camera.release();
            cameraOpened = false;
        }
    }

    public CameraController getCameraUtils() {
        return this.camera;
    }

    /*获取应用变换后的控件内容，并按原尺寸居中截取*/
    public Bitmap getMyBitmap(){
        // getBitmap returns the unscaled content at the view's size, so the matrix is applied
        // again by hand below.
        Bitmap result =  getBitmap();
        if(null != result) {
            Logger.debug("CameraTextSurfaceView",
                    "getMyBitmap old: " + result.getWidth() + "," + result.getHeight());
            // The scaled copy is sized to the bounds the matrix maps to; for a 1080x1920 view with
            // scaleX 1.333 it is about 1440x1920.
            Bitmap scaled = Bitmap.createBitmap(result, 0, 0,
                    result.getWidth(), result.getHeight(), matrix,false);
            Logger.debug("CameraTextSurfaceView",
                    "getMyBitmap new: "+scaled.getWidth()+","+scaled.getHeight());
            // Crops the middle back to the view's size: in that example the offset is ((1440 -
            // 1080) / 2, 0) = (180, 0), giving 1080x1920.
            Bitmap newbmp=Bitmap.createBitmap(scaled,
                    (int) ((scaled.getWidth()-result.getWidth()*1.f)/2),
                    (int) ((scaled.getHeight()-result.getHeight()*1.f)/2),
                    result.getWidth(),result.getHeight());
            scaled.recycle();
            return newbmp;
        }
        return null;
    }

    public int getRatioHeight() {
        return ratioHeight;
    }

    public int getRatioWidth() {
        return ratioWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        Logger.debug("CameraTextSurfaceView","onMeasure11: "+width+","+height);

        if(ratioHeight<ratioWidth) {
            Logger.debug("CameraTextSurfaceView","ratioHeight<ratioWidth");
        }
        // The view keeps whatever size the parent offers; the ratio changes only the content
        // transform, not the measured size.
        setMeasuredDimension(width, height);
        updateTransform(width, height);

    }

    /**
     *这里拉伸时候，以TextureView的左上角为中心点放大，
     *我们需要的是效果是，以TextureView的中心为放大中心点，所以调整了放大的中心点
     */
    public final void updateTransform(int width, int height) {
        Logger.debug("CameraTextSurfaceView","onMeasure: "+width+","+height+","+ratioWidth+","+ratioHeight);

        float side;
        float scaleX, scaleY;
        // Example: view 1080x1920 gives viewRatio 0.5625, and preview 1440x1920 gives previewRatio
        // 0.75, so the else branch runs.
        float viewRatio = width / (float) height;
        float previewRatio = ratioWidth / (float) ratioHeight;
        if (viewRatio > previewRatio) {
            // The view is relatively wider than the preview, so content is stretched vertically by
            // (ratioHeight/ratioWidth)/(height/width).
            side = ratioHeight * (float) width / (ratioWidth * height);
            scaleX = 1f;
            scaleY = side;
        } else {
            // With the example, side = 1440*1920 / (1920*1080) ≈ 1.333, so the content is
            // stretched horizontally to crop the sides.
            side = ratioWidth * (float) height / (ratioHeight * width);
            scaleX = side;
            scaleY = 1f;
        }
        Logger.debug("CameraTextSurfaceView","applyMyTransform: Scale Size:"+scaleX+","+scaleY+","+viewRatio+","+previewRatio);

        // Snaps float error near 1 so an aspect that already matches gets an identity transform.
        if(Math.abs(1-scaleX)<0.00001f){
            Logger.debug("CameraTextSurfaceView","scaleX do not need resize: "+Math.abs(1-scaleX));
            scaleX=1;
        }
        if(Math.abs(1-scaleY)<0.00001f){
            Logger.debug("CameraTextSurfaceView","scaleY do not need resize: "+Math.abs(1-scaleY));
            scaleY=1;
        }
        if(scaleX !=1 ||scaleY !=1) {
            matrix.reset();
            // The pivot at the view's centre keeps the stretched content centred, so equal amounts
            // are cropped from both edges.
            matrix.postScale(scaleX,scaleY,width*0.5f,height*0.5f);
            setTransform(matrix);
        } else {
            Logger.debug("CameraTextSurfaceView", "not need resize");
            // The matrix is still reset so a scale left from an earlier ratio is cleared and
            // getMyBitmap gets the identity too.
            matrix.reset();
            setTransform(matrix);
        }
    }
}
