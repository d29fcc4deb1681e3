/*
 * Spinner: draws a white 270° arc and moves its start 10° each frame, asking for the next frame 30
 * ms later while the view is shown. A full turn takes 36 frames, about 1.08 s.
 */
package com.zenvotec.truckcamera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wait dialog's spinner: an arc that turns while the view is shown.
 */
public class ProgressView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mStartAngle;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke width and minimum size are given in dp and scaled by screen density: a 3dp stroke
        // and a 40dp square.
        mPaint.setStrokeWidth(3 * density);
        mPaint.setColor(Color.WHITE);
        setMinimumWidth((int) (40 * density));
        setMinimumHeight((int) (40 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so an inset of the full width keeps the round
        // caps inside the view.
        float inset = mPaint.getStrokeWidth();
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mRect, mStartAngle, 270, false, mPaint);
        // Once hidden, no further frame is scheduled; the arc moves again only when something else
        // redraws the view.
        if (isShown()) {
            mStartAngle = (mStartAngle + 10) % 360;
            postInvalidateDelayed(30);
        }
    }
}
