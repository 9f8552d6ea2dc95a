/*
 * Draws a grey full ring with a gold arc over it whose sweep follows progress out of MAX, plus an
 * optional "+n" gold label. Progress comes either from setProgress or from a ValueAnimator that
 * start() builds; start() runs 0 to MAX once per round, pause() and resume() control it, and each
 * animated value goes through setProgress, which redraws the view.
 */
package com.belvoro.sound.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The reward ring: an arc filled from 0 to 100 for each round, with the gold last earned shown in
 * its middle. It is driven by setProgress, or runs on its own between start() and pause().
 */
public class RoundProgressBar extends View {
    static final int MAX = 100;
    /** How long one self-running round lasts. */
    static final long ROUND_MILLIS = 30_000;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private int circleCount = 1;
    private int addGoldNum;
    private boolean textIsDisplayable;
    private ValueAnimator animator;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths and text size are given in dp and turned into pixels with the screen
        // density, e.g. 4dp is 12px at density 3.
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(0x66FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setColor(0xFFFFD76A);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setProgress(int progress) {
        // Clamps to 0..MAX, so 130 draws a full ring and -5 draws none.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    /** How many rounds the ring is to run for the next reward. */
    public void setCircleCount(int circleCount) {
        // Read only by start(), so a change affects the next start and not a round already
        // running.
        this.circleCount = circleCount;
    }

    public void setAddGoldNum(int addGoldNum) {
        this.addGoldNum = addGoldNum;
        invalidate();
    }

    public void setTextIsDisplayable(boolean textIsDisplayable) {
        this.textIsDisplayable = textIsDisplayable;
        invalidate();
    }

    /** Runs the set number of rounds from the start. */
    public void start() {
        // Cancelling the old animator keeps a single animator driving progress.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, MAX);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(ROUND_MILLIS);
        // The first run is not a repeat, so 3 circles give 2 repeats and 3 rounds of 30 s each, 90
        // s in total; a count of 0 or below still runs one round.
        animator.setRepeatCount(Math.max(0, circleCount - 1));
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    public void pause() {
        // Only a running animator is paused and only a paused one resumed, so calling either one
        // when the other state holds does nothing.
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the oval by the stroke width keeps the stroke, which is centred on the oval's
        // edge, inside the view's bounds.
        float inset = ringPaint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 gives 360*25/100 = 90
        // degrees.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, progressPaint);
        if (textIsDisplayable && addGoldNum > 0) {
            // ascent is negative and descent positive, so moving the baseline down by minus their
            // average centres the text vertically.
            canvas.drawText("+" + addGoldNum, getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }
}
