/*
 * Stores one text item whose bounds, in the picture's coordinates, are the text's box. Left and
 * top set its position; measure recomputes right and bottom from the font whenever size or
 * boldness changes. Every property change passes through changed, which notifies the item's
 * listeners and then refreshes the doodle.
 */
package com.zenvotec.truckcamera.util.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * A line of text on the picture, created by the screen when the text pen is tapped. It can be
 * selected, moved, recoloured, resized and set bold.
 */
public class DoodleText implements IDoodleSelectableItem {

    private final IDoodle mDoodle;
    private final String mText;
    private float mSize;
    private IDoodleColor mColor;
    private boolean mBold;
    private boolean mSelected;
    private final Rect mBounds = new Rect();
    private final List<IDoodleItemListener> mListeners = new ArrayList<>();

    /** The text's top-left corner at (x, y) in the picture. */
    public DoodleText(IDoodle doodle, String text, float size, IDoodleColor color, float x, float y) {
        mDoodle = doodle;
        mText = text;
        mSize = size;
        mColor = color;
        // offsetTo keeps the empty rect's zero size, so measure fills in right and bottom from
        // this corner.
        mBounds.offsetTo((int) x, (int) y);
        measure();
    }

    private Paint paint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(mSize);
        paint.setFakeBoldText(mBold);
        // A mosaic colour puts a shader on this paint, so the text shows the picture's blocks.
        mColor.config(paint);
        return paint;
    }

    private void measure() {
        Paint paint = paint();
        Paint.FontMetrics fm = paint.getFontMetrics();
        mBounds.right = mBounds.left + (int) Math.ceil(paint.measureText(mText));
        // ascent is negative, so the height is the full line height; for example, ascent -28.5 and
        // descent 7.2 give 36.
        mBounds.bottom = mBounds.top + (int) Math.ceil(fm.descent - fm.ascent);
    }

    private void changed(int property) {
        // Iterates over a copy, so a listener may add or remove listeners inside its callback.
        for (IDoodleItemListener listener : new ArrayList<>(mListeners)) {
            listener.onPropertyChanged(property);
        }
        mDoodle.refresh();
    }

    /** Takes new bounds (e.g. after a pinch); the text size follows their height. */
    public void resetBounds(Rect bounds) {
        if (mBounds.height() > 0) {
            // The size follows the height ratio: size 40 with height 50 resized to 75 gives 60. A
            // zero height is skipped to avoid dividing by zero. The new bounds are kept as given
            // and not re-measured.
            mSize = mSize * bounds.height() / mBounds.height();
        }
        mBounds.set(bounds);
        changed(IDoodleItemListener.PROPERTY_SIZE);
    }

    @Override
    public void setSize(float size) {
        mSize = size;
        measure();
        changed(IDoodleItemListener.PROPERTY_SIZE);
    }

    @Override
    public float getSize() {
        return mSize;
    }

    @Override
    public void setColor(IDoodleColor color) {
        mColor = color;
        changed(IDoodleItemListener.PROPERTY_COLOR);
    }

    @Override
    public IDoodleColor getColor() {
        return mColor;
    }

    @Override
    public IDoodlePen getPen() {
        return DoodlePen.TEXT;
    }

    @Override
    public void setTextBold(boolean bold) {
        mBold = bold;
        measure();
        changed(IDoodleItemListener.PROPERTY_BOLD);
    }

    @Override
    public void addItemListener(IDoodleItemListener listener) {
        // Adding a listener twice has no effect, so each change reaches it once.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeItemListener(IDoodleItemListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Override
    public boolean contains(float x, float y) {
        // Coordinates are truncated, and Rect.contains leaves out the right and bottom edges.
        return mBounds.contains((int) x, (int) y);
    }

    @Override
    public void translate(float dx, float dy) {
        // Deltas are rounded because the bounds are whole pixels.
        mBounds.offset(Math.round(dx), Math.round(dy));
        changed(IDoodleItemListener.PROPERTY_LOCATION);
    }

    @Override
    public void setSelected(boolean selected) {
        // Sends no notice and no refresh; DoodleOnTouchGestureListener.setSelectedItem refreshes
        // after changing selection.
        mSelected = selected;
    }

    @Override
    public boolean isSelected() {
        return mSelected;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = paint();
        // drawText takes a baseline, so top minus ascent puts the text's top at the bounds' top.
        canvas.drawText(mText, mBounds.left, mBounds.top - paint.getFontMetrics().ascent, paint);
    }
}
