/*
 * Draws a 270-degree arc with a round-capped stroke and spins it by moving the arc's start angle.
 * A ValueAnimator runs the angle from 0 to 360 in 1000 ms, linearly and without end. Each update
 * stores the angle and calls invalidateSelf, so draw repaints at the new angle. start and stop
 * only start or cancel that animator.
 */
package com.yy.base.dialog;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * An arc in one colour that turns while running.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final float strokeWidth;
    private final ValueAnimator animator;
    private float startAngle;

    public CircularProgressDrawable(int color, float strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            startAngle = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    protected void onBoundsChange(Rect b) {
        super.onBoundsChange(b);
        // Half the stroke lies outside the path, so the oval is inset by half the width; bounds
        // 0..100 with a stroke of 8 give an oval from 4 to 96.
        float inset = strokeWidth / 2;
        bounds.set(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset);
    }

    @Override
    public void draw(Canvas canvas) {
        // useCenter false draws only the curve, not a wedge to the centre.
        canvas.drawArc(bounds, startAngle, SWEEP_ANGLE, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the pixels around the arc stay transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
