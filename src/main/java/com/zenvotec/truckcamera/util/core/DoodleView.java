package com.zenvotec.truckcamera.util.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a picture fitted into the view and lets the user paint on it with the current pen.
 * Touches go to the default touch detector: in draw mode they paint strokes, in edit mode they
 * select and move items. Finished items can be taken back (undo) and put back (redo).
 */
public class DoodleView extends View implements IDoodle {
    /** Default pen size in dp of the screen. */
    private static final float DEFAULT_SIZE = 6;

    /**
     * Never replaced; item coordinates and pen sizes are in this bitmap's pixels.
     */
    private final Bitmap mBitmap;
    private final boolean mOptimizeDrawing;
    private final IDoodleListener mListener;
    /**
     * Items in drawing order: the last one is drawn on top and is the one undo takes back.
     */
    private final List<IDoodleItem> mItems = new ArrayList<>();
    /**
     * Taken-back items; the last one added is the first to be put back. Any new item empties it.
     */
    private final List<IDoodleItem> mRedoItems = new ArrayList<>();
    /** The picture with every finished item, when drawing is optimized. */
    private Bitmap mDoodleBitmap;
    /** The stroke being painted. */
    private IDoodleItem mDrawingItem;
    private float mTouchX, mTouchY;

    private IDoodlePen mPen = DoodlePen.BRUSH;
    private DoodleShape mShape = DoodleShape.HAND_WRITE;
    private IDoodleColor mColor = new DoodleColor(Color.RED);
    /**
     * -1 means unset. The first layout with a non-zero size replaces it with the default; a size
     * set before then is kept.
     */
    private float mSize = -1;
    private float mZoomerScale;
    private boolean mIsDrawableOutside;
    private boolean mEditMode;
    private boolean mReady;
    private DoodleTouchDetector mDefaultTouchDetector;

    /** How the picture is fitted into the view: view = picture * scale + translation. */
    private float mCentreScale = 1, mCentreTranX, mCentreTranY;
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public DoodleView(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener) {
        super(context);
        mBitmap = bitmap;
        mOptimizeDrawing = optimizeDrawing;
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Fit without cropping, then centre. A 1080x1920 view with a 2000x1000 picture gives scale
        // min(0.54, 1.92) = 0.54, tranX (1080 - 1080) / 2 = 0 and tranY (1920 - 540) / 2 = 690.
        mCentreScale = Math.min(w * 1f / mBitmap.getWidth(), h * 1f / mBitmap.getHeight());
        mCentreTranX = (w - mBitmap.getWidth() * mCentreScale) / 2;
        mCentreTranY = (h - mBitmap.getHeight() * mCentreScale) / 2;
        // Runs only on the first non-empty size. A later resize refits the picture but keeps mSize
        // and does not call onReady again.
        if (!mReady && w > 0 && h > 0) {
            mReady = true;
            if (mSize <= 0) {
                // getUnitSize reads mCentreScale, so this must come after the fit above. With
                // density 3 and scale 0.54, one dp is about 5.56 picture pixels and the pen is
                // about 33 of them.
                mSize = DEFAULT_SIZE * getUnitSize();
            }
            // after the layout pass, so the listener may change other views
            post(new Runnable() {
                @Override
                public void run() {
                    mListener.onReady(DoodleView.this);
                }
            });
        }
    }

    /** View x to picture x. */
    float toX(float touchX) {
        return (touchX - mCentreTranX) / mCentreScale;
    }

    float toY(float touchY) {
        return (touchY - mCentreTranY) / mCentreScale;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDefaultTouchDetector != null) {
            return mDefaultTouchDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public void setDefaultTouchDetector(DoodleTouchDetector touchDetector) {
        mDefaultTouchDetector = touchDetector;
    }

    /** The stroke in progress (null when the finger is lifted) and the finger's view position. */
    void setDrawingItem(IDoodleItem item, float touchX, float touchY) {
        mDrawingItem = item;
        mTouchX = touchX;
        mTouchY = touchY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawPicture(canvas);
        // The magnifier shows only while a stroke is being painted and its scale is positive.
        if (mZoomerScale > 0 && mDrawingItem != null) {
            drawZoomer(canvas);
        }
    }

    private void drawPicture(Canvas canvas) {
        canvas.save();
        canvas.translate(mCentreTranX, mCentreTranY);
        canvas.scale(mCentreScale, mCentreScale);
        if (!mIsDrawableOutside) {
            canvas.clipRect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        }
        // The cached bitmap already holds every finished item, so they are not drawn one by one
        // again.
        if (mOptimizeDrawing) {
            canvas.drawBitmap(doodleBitmap(), 0, 0, mBitmapPaint);
        } else {
            canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
            for (IDoodleItem item : mItems) {
                item.draw(canvas);
            }
        }
        // The stroke in progress is not in mItems yet, so it is drawn on top of the cache on every
        // frame.
        if (mDrawingItem != null) {
            mDrawingItem.draw(canvas);
        }
        Paint border = new Paint();
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        // The canvas is scaled by mCentreScale, so this gives a border 2 view pixels wide at any
        // fit.
        border.setStrokeWidth(2 / mCentreScale);
        for (IDoodleItem item : mItems) {
            if (item instanceof IDoodleSelectableItem && ((IDoodleSelectableItem) item).isSelected()) {
                canvas.drawRect(((IDoodleSelectableItem) item).getBounds(), border);
            }
        }
        canvas.restore();
    }

    /** A round magnifier of the place under the finger, in the corner away from it. */
    private void drawZoomer(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 6f;
        float cx = radius;
        // The magnifier sits top-left, unless the finger is inside the 3-radius square there. On a
        // 1080x1920 view the radius is 180, so a finger at (300, 400) moves it to cx = 900.
        if (mTouchX < radius * 3 && mTouchY < radius * 3) {
            cx = getWidth() - radius;
        }
        Path circle = new Path();
        circle.addCircle(cx, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        canvas.drawColor(Color.BLACK);
        // Order matters: centre on the circle, magnify, then move the touch point to the origin.
        // The point under the finger then shows magnified in the circle's middle.
        canvas.translate(cx, radius);
        canvas.scale(mZoomerScale, mZoomerScale);
        canvas.translate(-mTouchX, -mTouchY);
        // mTouchX and mTouchY are view coordinates, the same space drawPicture starts from, so its
        // own fit transform stacks on the magnification.
        drawPicture(canvas);
        canvas.restore();
    }

    /**
     * Built lazily from all items; refresh drops it so that the next draw rebuilds it.
     */
    private Bitmap doodleBitmap() {
        if (mDoodleBitmap == null) {
            mDoodleBitmap = render();
        }
        return mDoodleBitmap;
    }

    private Bitmap render() {
        // A mutable ARGB_8888 copy, so the items are drawn on it and mBitmap stays as it was.
        Bitmap bitmap = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        for (IDoodleItem item : mItems) {
            item.draw(canvas);
        }
        return bitmap;
    }

    @Override
    public void refresh() {
        mDoodleBitmap = null;
        invalidate();
    }

    @Override
    public Bitmap getDoodleBitmap() {
        // A fresh render on every call, never the on-screen cache, so the caller gets a bitmap of
        // its own.
        return render();
    }

    @Override
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /** Adds a finished item on top; it can be undone. */
    public void addItem(IDoodleItem item) {
        mItems.add(item);
        mRedoItems.clear();
        // An existing cache only gains the new item on top. A missing one is built later with the
        // item already in mItems.
        if (mDoodleBitmap != null) {
            item.draw(new Canvas(mDoodleBitmap));
        }
        invalidate();
    }

    @Override
    public boolean undo() {
        if (mItems.isEmpty()) {
            return false;
        }
        mRedoItems.add(mItems.remove(mItems.size() - 1));
        // An item cannot be erased from the cached bitmap, so the cache is dropped and rebuilt
        // from the remaining items.
        refresh();
        return true;
    }

    @Override
    public boolean redo(int stepCount) {
        if (mRedoItems.isEmpty()) {
            return false;
        }
        // Returns true whenever something was there to redo, even when stepCount is 0 or less and
        // nothing moves.
        for (int i = 0; i < stepCount && !mRedoItems.isEmpty(); i++) {
            mItems.add(mRedoItems.remove(mRedoItems.size() - 1));
        }
        refresh();
        return true;
    }

    /** Removes every item; nothing is left to redo. */
    public void clear() {
        mItems.clear();
        mRedoItems.clear();
        refresh();
    }

    public int getItemCount() {
        return mItems.size();
    }

    public int getRedoItemCount() {
        return mRedoItems.size();
    }

    /** The topmost selectable item at picture point (x, y), or null. */
    IDoodleSelectableItem findSelectableItem(float x, float y) {
        // From the end, so the topmost of overlapping items wins.
        for (int i = mItems.size() - 1; i >= 0; i--) {
            IDoodleItem item = mItems.get(i);
            if (item instanceof IDoodleSelectableItem && ((IDoodleSelectableItem) item).contains(x, y)) {
                return (IDoodleSelectableItem) item;
            }
        }
        return null;
    }

    @Override
    public float getUnitSize() {
        // Picture pixels per dp: with density 3 and a fit scale of 0.5, one dp covers 6 picture
        // pixels.
        return getResources().getDisplayMetrics().density / mCentreScale;
    }

    @Override
    public float getSize() {
        return mSize;
    }

    @Override
    public void setSize(float size) {
        mSize = size;
    }

    @Override
    public IDoodlePen getPen() {
        return mPen;
    }

    @Override
    public void setPen(IDoodlePen pen) {
        mPen = pen;
    }

    /** The shape of the strokes to come (HAND_WRITE: they follow the finger). */
    @Override
    public void setShape(DoodleShape shape) {
        mShape = shape;
    }

    @Override
    public IDoodleColor getColor() {
        return mColor;
    }

    @Override
    public void setColor(IDoodleColor color) {
        mColor = color;
    }

    @Override
    public void setZoomerScale(float scale) {
        // Takes effect on the next draw; it does not trigger one.
        mZoomerScale = scale;
    }

    @Override
    public void setIsDrawableOutside(boolean isDrawableOutside) {
        mIsDrawableOutside = isDrawableOutside;
        invalidate();
    }

    /** In edit mode touches select and move items; otherwise they paint. */
    public void setEditMode(boolean editMode) {
        // Only stored here; the touch detector reads it through isEditMode.
        mEditMode = editMode;
    }

    public boolean isEditMode() {
        return mEditMode;
    }
}
