package com.zenvotec.truckcamera.util.core;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * What the doodle's gestures do. Draw mode: a drag paints a stroke with the current pen, a tap a
 * dot; with the text or picture pen a tap asks the screen to create an item. Edit mode: a tap
 * selects the item under it, a drag moves the selected item, a pinch resizes it.
 */
public class DoodleOnTouchGestureListener extends GestureDetector.SimpleOnGestureListener
        implements ScaleGestureDetector.OnScaleGestureListener {

    private final DoodleView mDoodle;
    private final ISelectionListener mSelectionListener;
    private IDoodleSelectableItem mSelectedItem;
    private boolean mSupportScaleItem = true;
    private DoodlePath mCurrentPath;
    /** Last touch in the picture's coordinates. */
    private float mLastX, mLastY;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener listener) {
        mDoodle = doodle;
        mSelectionListener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        mLastX = mDoodle.toX(e.getX());
        mLastY = mDoodle.toY(e.getY());
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float x = mDoodle.toX(e2.getX());
        float y = mDoodle.toY(e2.getY());
        if (mDoodle.isEditMode()) {
            if (mSelectedItem != null) {
                // Steps are rounded to whole pixels, and mLastX moves only by the rounded step, so
                // the remainder carries over: at 0.4 px per event the item stays put, then moves 1
                // px once the gap reaches 0.8.
                int dx = Math.round(x - mLastX);
                int dy = Math.round(y - mLastY);
                mSelectedItem.translate(dx, dy);
                mLastX += dx;
                mLastY += dy;
            }
            return true;
        }
        // The text and picture pens draw nothing on a drag.
        if (mDoodle.getPen().isSelectable()) {
            return true;
        }
        if (mCurrentPath == null) {
            // The stroke begins at the onDown point, so the distance covered before the first
            // scroll event is still drawn.
            mCurrentPath = new DoodlePath(mDoodle, mLastX, mLastY);
        }
        mCurrentPath.lineTo(x, y);
        // The preview gets view coordinates, while the path itself is kept in the picture's
        // coordinates.
        mDoodle.setDrawingItem(mCurrentPath, e2.getX(), e2.getY());
        mLastX = x;
        mLastY = y;
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        float x = mDoodle.toX(e.getX());
        float y = mDoodle.toY(e.getY());
        if (mDoodle.isEditMode()) {
            IDoodleSelectableItem item = mDoodle.findSelectableItem(x, y);
            setSelectedItem(item);
            // A tap on empty space first clears the selection; only then is creation offered.
            if (item == null && mDoodle.getPen().isSelectable()) {
                mSelectionListener.onCreateSelectableItem(mDoodle, x, y);
            }
        } else if (mDoodle.getPen().isSelectable()) {
            mSelectionListener.onCreateSelectableItem(mDoodle, x, y);
        } else {
            DoodlePath dot = new DoodlePath(mDoodle, x, y);
            // The same point twice makes DoodlePath draw a dot.
            dot.lineTo(x, y);
            mDoodle.addItem(dot);
        }
        return true;
    }

    /** The finger is lifted: a stroke in progress becomes an item. */
    void onUpOrCancel() {
        if (mCurrentPath != null) {
            // The field is cleared and the preview removed before the item is added, so the stroke
            // is not added twice or drawn both as a preview and as an item.
            DoodlePath path = mCurrentPath;
            mCurrentPath = null;
            mDoodle.setDrawingItem(null, 0, 0);
            mDoodle.addItem(path);
        }
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning false ignores the rest of the pinch, so onScale only runs with a selected item
        // in edit mode.
        return mDoodle.isEditMode() && mSelectedItem != null && mSupportScaleItem;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Rect bounds = mSelectedItem.getBounds();
        float factor = detector.getScaleFactor();
        // The new size is taken about the item's centre: 100x40 bounds and a factor of 1.5 give
        // 150x60 with the same centre.
        float halfW = bounds.width() * factor / 2;
        float halfH = bounds.height() * factor / 2;
        // Refuses sizes under 2 px. Returning false keeps the detector measuring from the last
        // accepted span, so the pinch can still grow back.
        if (halfW < 1 || halfH < 1) {
            return false;
        }
        // Only the listener applies the bounds; its default does nothing, so without an override a
        // pinch has no effect.
        mSelectionListener.resetReact(new Rect(Math.round(bounds.exactCenterX() - halfW), Math.round(bounds.exactCenterY() - halfH),
                Math.round(bounds.exactCenterX() + halfW), Math.round(bounds.exactCenterY() + halfH)));
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    public IDoodleSelectableItem getSelectedItem() {
        return mSelectedItem;
    }

    public void setSelectedItem(IDoodleSelectableItem item) {
        IDoodleSelectableItem old = mSelectedItem;
        // Reselecting the same item sends no callbacks and no refresh.
        if (old == item) {
            return;
        }
        mSelectedItem = item;
        // The old item is deselected before the new one is selected, and the listener hears of
        // them in that order.
        if (old != null) {
            old.setSelected(false);
            mSelectionListener.onSelectedItem(mDoodle, old, false);
        }
        if (item != null) {
            item.setSelected(true);
            mSelectionListener.onSelectedItem(mDoodle, item, true);
        }
        mDoodle.refresh();
    }

    /** Whether a pinch resizes the selected item. */
    public void setSupportScaleItem(boolean support) {
        mSupportScaleItem = support;
    }

    public interface ISelectionListener {

        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        /** A tap with the text or picture pen where no item is: the screen may add one there. */
        void onCreateSelectableItem(IDoodle doodle, float x, float y);

        /** A pinch gives the selected item these new bounds. */
        default void resetReact(Rect bounds) {
        }
    }
}
