/*
 * Paints a highlight, which is a radial-gradient fill over a content path, and a radial-gradient
 * circle above it. Two spring animations move their alphas between 0 and 255. A caller sets sizes
 * and shaders through the constructor or setConfig, calls animateTo when the state changes, and
 * calls draw during the host view's drawing pass. Each spring step stores its value in circleAlpha
 * or highlightAlpha and invalidates the host view, so the next draw reads the new alpha. The
 * circle step also reports its value to an optional progress listener.
 */
package com.garberex.appcompat.input;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.view.View;

import androidx.dynamicanimation.animation.FloatValueHolder;

import com.garberex.appcompat.animation.dynamicanimation.COUIDynamicAnimation;
import com.garberex.appcompat.animation.dynamicanimation.COUISpringAnimation;
import com.garberex.appcompat.animation.dynamicanimation.COUISpringForce;

/**
 * Draws a highlight over a content path and a circle on top of it, with their alpha values
 * driven by spring animations.
 */
public class HighlightDrawer {

    /**
     * Scratch matrix shared by both shaders. It is rebuilt with a new scale before each of the two
     * draws in every draw call.
     */
    public final Matrix matrix;
    public RadialGradient circleShader;
    public RadialGradient highlightShader;
    public float radius;
    /**
     * Always 60% of maxSize, so the highlight gradient is drawn at 0.6 scale when its alpha is
     * zero.
     */
    public float minSize;
    public float maxSize;
    public final View hostView;

    public COUISpringAnimation circleAnimation;
    public COUISpringAnimation highlightAnimation;

    /**
     * Alpha on the 0–255 scale used by Paint.setAlpha. The spring updates write it and draw reads
     * it.
     */
    public float circleAlpha;
    public float highlightAlpha;
    public OnProgressListener progressListener;

    public interface OnProgressListener {
        void onProgress(float progress);
    }

    public HighlightDrawer(final View view) {
        this(view, 0f, 0f, null, null);
    }

    public HighlightDrawer(final View view, float radius, float maxSize, RadialGradient circleShader, RadialGradient highlightShader) {
        hostView = view;
        matrix = new Matrix();
        this.radius = radius;
        this.minSize = maxSize * 0.6f;
        this.maxSize = maxSize;
        this.circleShader = circleShader;
        this.highlightShader = highlightShader;
    }

    /**
     * Draw the highlight and the circle onto canvas
     *
     * @param canvas      target canvas
     * @param scale       X Y scale for the circle
     * @param contentPath content path
     * @param p           paint
     * @param cx          center x
     * @param cy          center y
     */
    public void draw(Canvas canvas, float scale, Path contentPath, Paint p, float cx,
                     float cy) {
        // Nothing is drawn without a paint and both shaders. A drawer built with the one-argument
        // constructor stays invisible until setConfig supplies shaders.
        if (p == null || circleShader == null || highlightShader == null) {
            return;
        }

        // Draw highlight over the content path, scaled around the center
        float mapAlpha = highlightAlpha / 255f;
        // Example: with maxSize 100 (minSize 60) and highlightAlpha 127.5, mapAlpha is 0.5, factor
        // is 80 and scl is 0.8. At alpha 0, scl is 0.6, and at 255 it is 1.
        float factor = minSize + mapAlpha * (maxSize - minSize);
        float scl = factor / maxSize;
        matrix.reset();
        matrix.setScale(scl, scl, cx, cy);
        highlightShader.setLocalMatrix(matrix);
        p.setShader(highlightShader);
        // The cast truncates, so 254.9 becomes 254.
        p.setAlpha((int) highlightAlpha);
        // The blend mode is not reset afterwards, so the circle below is also drawn with LIGHTEN
        // on the same paint.
        p.setBlendMode(BlendMode.LIGHTEN);
        canvas.drawPath(contentPath, p);

        // Draw the circle
        matrix.reset();
        // The circle shader is scaled by the same factor as the circle radius, so the gradient
        // follows the size of the drawn circle.
        matrix.setScale(scale, scale, cx, cy);
        circleShader.setLocalMatrix(matrix);
        p.setShader(circleShader);
        p.setAlpha((int) circleAlpha);
        canvas.drawCircle(cx, cy, radius * scale, p);
    }

    /**
     * Creates each spring only once. Its start value is the current alpha, so the first animation
     * continues from the value already on screen.
     */
    public final void ensureAnimations() {
        if (circleAnimation == null) {
            COUISpringForce sc1 = new COUISpringForce();
            sc1.setBounce(0);
            sc1.setResponse(0.3f);
            FloatValueHolder fv1 = new FloatValueHolder(circleAlpha);
            circleAnimation = new COUISpringAnimation(fv1);
            circleAnimation.setSpring(sc1);
            circleAnimation.addUpdateListener(this::onCircleAnimationUpdate);
        }

        if (highlightAnimation == null) {
            COUISpringForce sc2 = new COUISpringForce();
            sc2.setBounce(0);
            sc2.setResponse(0.3f);
            FloatValueHolder fv2 = new FloatValueHolder(highlightAlpha);
            highlightAnimation = new COUISpringAnimation(fv2);
            highlightAnimation.setSpring(sc2);
            highlightAnimation.addUpdateListener(this::onHighlightAnimationUpdate);
        }
    }

    /**
     * True drives both alphas to 255 and false drives them to 0. The highlight spring object
     * persists, so its response is rewritten on every call: 0.6 when fading out and 0.3 when
     * fading in. The circle keeps 0.3 throughout.
     */
    public void animateTo(boolean onUp) {
        ensureAnimations();
        circleAnimation.animateToFinalPosition(onUp ? 255f : 0f);
        highlightAnimation.getSpring().setResponse(onUp ? 0.3f : 0.6f);
        highlightAnimation.animateToFinalPosition(onUp ? 255f : 0f);
    }

    /**
     * The listener receives the value on the same 0–255 scale as circleAlpha, not a 0–1 fraction.
     */
    public final void onCircleAnimationUpdate(COUIDynamicAnimation animation, float alpha, float approximateVelocity) {
        circleAlpha = alpha;
        if (progressListener != null) {
            progressListener.onProgress(alpha);
        }
        if (hostView != null) {
            hostView.invalidate();
        }
    }

    public final void onHighlightAnimationUpdate(COUIDynamicAnimation animation, float alpha, float approximateVelocity) {
        highlightAlpha = alpha;
        if (hostView != null) {
            hostView.invalidate();
        }
    }

    public void setProgressListener(OnProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Takes effect on the next draw. As in the constructor, minSize is recomputed as 60% of
     * maxSize.
     */
    public void setConfig(float radius, float maxSize, RadialGradient circleShader, RadialGradient highlightShader) {
        this.radius = radius;
        this.minSize = maxSize * 0.6f;
        this.maxSize = maxSize;
        this.circleShader = circleShader;
        this.highlightShader = highlightShader;
    }
}
