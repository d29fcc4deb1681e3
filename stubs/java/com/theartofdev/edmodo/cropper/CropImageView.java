// Stand-in for com.theartofdev.edmodo.cropper.CropImageView of Android-Image-Cropper (not served): a view that shows
// a bitmap with a crop rectangle (in bitmap pixels) that a drag on a corner resizes and a drag inside moves;
// getCroppedImage cuts the bitmap to it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Unlike the library, only the four corners resize, not the edges, no guidelines or corner marks
 * are drawn, and a drag that would leave the bitmap or shrink a side below 20 pixels is dropped
 * whole rather than stopped at the limit.
 */
public class CropImageView extends ImageView {
    private static final int MIN_SIZE = 20;
    private Bitmap mBitmap;
    private final Rect mCropRect = new Rect();
    private int mAspectX, mAspectY;
    private final Paint mFramePaint = new Paint();
    private final Paint mShadePaint = new Paint();
    // 0: no drag, 1: move, 2..5: corner left-top, right-top, left-bottom, right-bottom
    private int mDrag;
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(3);
        mShadePaint.setColor(0x88000000);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mBitmap = bm;
        if (bm != null) {
            setCropRect(new Rect(0, 0, bm.getWidth(), bm.getHeight()));
        }
    }

    public void setCropRect(Rect rect) {
        mCropRect.set(rect);
        if (mBitmap != null && !mCropRect.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight())) {
            mCropRect.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        }
        fitAspect();
        invalidate();
    }

    /** Keeps the crop rectangle at aspectX:aspectY (the largest such one, centred in the current one). */
    public void setAspectRatio(int aspectX, int aspectY) {
        mAspectX = aspectX;
        mAspectY = aspectY;
        fitAspect();
        invalidate();
    }

    private void fitAspect() {
        if (mAspectX <= 0 || mAspectY <= 0 || mCropRect.isEmpty()) {
            return;
        }
        int w = mCropRect.width();
        int h = w * mAspectY / mAspectX;
        if (h > mCropRect.height()) {
            h = mCropRect.height();
            w = h * mAspectX / mAspectY;
        }
        int left = mCropRect.centerX() - w / 2;
        int top = mCropRect.centerY() - h / 2;
        mCropRect.set(left, top, left + w, top + h);
    }

    public Bitmap getCroppedImage() {
        if (mBitmap == null) {
            return null;
        }
        // The cut is taken from the bitmap as shown, with no rotation, flip or resampling to a
        // requested size, which the library's cropping offers.
        return Bitmap.createBitmap(mBitmap, mCropRect.left, mCropRect.top, mCropRect.width(), mCropRect.height());
    }

    private RectF cropRectOnView() {
        RectF r = new RectF(mCropRect);
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        RectF r = cropRectOnView();
        canvas.drawRect(0, 0, getWidth(), r.top, mShadePaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), mShadePaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, mShadePaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, mShadePaint);
        canvas.drawRect(r, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mBitmap == null) {
            return super.onTouchEvent(ev);
        }
        // touch point in bitmap pixels
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] p = {ev.getX() - getPaddingLeft(), ev.getY() - getPaddingTop()};
        inverse.mapPoints(p);
        float x = p[0], y = p[1];
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float radius = 48 * getResources().getDisplayMetrics().density * inverse.mapRadius(1f);
                boolean nearLeft = Math.abs(x - mCropRect.left) < radius, nearRight = Math.abs(x - mCropRect.right) < radius;
                boolean nearTop = Math.abs(y - mCropRect.top) < radius, nearBottom = Math.abs(y - mCropRect.bottom) < radius;
                mDrag = nearLeft && nearTop ? 2 : nearRight && nearTop ? 3 : nearLeft && nearBottom ? 4
                        : nearRight && nearBottom ? 5 : mCropRect.contains((int) x, (int) y) ? 1 : 0;
                mLastX = x;
                mLastY = y;
                return mDrag != 0;
            case MotionEvent.ACTION_MOVE:
                drag(Math.round(x - mLastX), Math.round(y - mLastY));
                mLastX = x;
                mLastY = y;
                return true;
            default:
                mDrag = 0;
                return true;
        }
    }

    private void drag(int dx, int dy) {
        int bw = mBitmap.getWidth(), bh = mBitmap.getHeight();
        Rect r = new Rect(mCropRect);
        if (mDrag == 1) {
            dx = Math.max(-r.left, Math.min(dx, bw - r.right));
            dy = Math.max(-r.top, Math.min(dy, bh - r.bottom));
            r.offset(dx, dy);
        } else {
            boolean left = mDrag == 2 || mDrag == 4, top = mDrag == 2 || mDrag == 3;
            if (left) r.left += dx; else r.right += dx;
            if (mAspectX > 0 && mAspectY > 0) {
                int h = r.width() * mAspectY / mAspectX;
                if (top) r.top = r.bottom - h; else r.bottom = r.top + h;
            } else if (top) {
                r.top += dy;
            } else {
                r.bottom += dy;
            }
            if (r.width() < MIN_SIZE || r.height() < MIN_SIZE || r.left < 0 || r.top < 0 || r.right > bw || r.bottom > bh) {
                return;
            }
        }
        mCropRect.set(r);
        invalidate();
    }
}
