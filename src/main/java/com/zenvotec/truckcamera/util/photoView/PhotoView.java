/*
 * Zoomable ImageView built on three matrices. The base matrix fits the drawable, centred, into the
 * view. The supp matrix holds the user's zoom and pan. The draw matrix is base followed by supp,
 * and it is handed to setImageMatrix. Touches go to the scale detector, and to the gesture
 * detector only while no pinch is running. Each gesture edits mSuppMatrix and then calls apply(),
 * which rebuilds the draw matrix and shifts both matrices so the picture leaves no gap at an edge.
 * A new drawable resets the zoom and refits the picture. Single taps reach onTap, which subclasses
 * override.
 */
package com.zenvotec.truckcamera.util.photoView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its picture fitted and centred, and lets the user zoom it: pinch, or a
 * double tap to 2x and back; a drag moves the zoomed picture.
 */
public class PhotoView extends AppCompatImageView {
    /**
     * Top limit for getScale() during a pinch. A double tap zooms 2x, starting from a scale of 1
     * or less.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type, so the matrix given to setImageMatrix alone decides where the picture
        // is drawn.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // The step is clamped so the new scale stays within 1 to MAX_SCALE. At scale 3, a
                // pinch factor of 2 is cut to 4/3, ending at 4. At scale 1.2, a factor of 0.5
                // becomes 1/1.2, ending at 1.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning only while zoomed. distanceX is the previous position minus the current
                // one, so negating it moves the picture with the finger.
                if (getScale() > 1f) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles: a zoomed picture goes back to fitted, while a fitted one
                // (scale exactly 1 included) zooms 2x about the tapped point.
                if (getScale() > 1f) {
                    mSuppMatrix.reset();
                } else {
                    mSuppMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The tap is tested against the picture as drawn now, with zoom and pan included.
                onTap(getDisplayRect().contains(e.getX(), e.getY()));
                return performClick();
            }
        });
    }

    /** A single tap, on the picture or beside it. */
    protected void onTap(boolean onPhoto) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // While a pinch is running, its moves are not also fed to the gesture detector, so they
        // don't pan or count as taps.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        // a zoomed picture keeps the drag from the pager
        if (getScale() > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Always true: the view keeps every gesture, even when it has no drawable.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // the super constructor sets a drawable before the matrices exist
        if (mSuppMatrix != null) {
            mSuppMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // A picture loaded from a URI also starts fitted and unzoomed.
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size refits the base but keeps the user's zoom; apply() then re-centres the
        // picture.
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        mBaseMatrix.reset();
        // With no drawable, an unlaid view or a drawable without intrinsic size, the base stays
        // the identity.
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // CENTER scales evenly so the whole drawable fits, then centres it. For example,
            // 2000x1000 into a 1000x1000 view gives scale 0.5, a 1000x500 picture, and a top
            // offset of 250.
            mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /** The zoom over the fitted picture (1 = fitted). */
    private float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        // Only the x scale is read. Supp changes come from reset, equal-factor postScale and
        // translations, so x and y scale agree.
        return values[Matrix.MSCALE_X];
    }

    /** Where the picture is drawn in the view. */
    private RectF getDisplayRect() {
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDrawMatrix.mapRect(rect);
        }
        // With no drawable the rect stays empty, so every tap counts as beside the picture.
        return rect;
    }

    /** Keeps the zoomed picture over the view (centred along a side where it is smaller). */
    private void apply() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        RectF rect = getDisplayRect();
        float dx = 0, dy = 0;
        // Each axis is handled alone. A picture no wider than the view is centred. A wider one is
        // pulled to close a gap: at view width 1000, a picture spanning 100..1600 gets dx -100.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        // The shift goes into mSuppMatrix as well, so the next gesture starts from the corrected
        // position.
        mSuppMatrix.postTranslate(dx, dy);
        mDrawMatrix.postTranslate(dx, dy);
        setImageMatrix(mDrawMatrix);
    }
}
