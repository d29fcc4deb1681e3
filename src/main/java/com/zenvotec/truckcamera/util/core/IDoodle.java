package com.zenvotec.truckcamera.util.core;

import android.graphics.Bitmap;

/**
 * A picture the user paints on. Sizes and item coordinates are in the picture's own pixels.
 */
public interface IDoodle {

    /** The picture being painted on, without any item. */
    Bitmap getBitmap();

    /** Pixels of the picture that one dp of the screen covers as the picture is shown. */
    float getUnitSize();

    /**
     * The pen size for the next item, in picture pixels; 0 or less until DoodleView is first laid
     * out.
     */
    float getSize();

    void setSize(float size);

    IDoodlePen getPen();

    void setPen(IDoodlePen pen);

    /**
     * The shape for items painted from now on; items already painted keep theirs.
     */
    void setShape(DoodleShape shape);

    IDoodleColor getColor();

    void setColor(IDoodleColor color);

    /** Scale of the magnifier shown while a stroke is painted; 0 or less shows none. */
    void setZoomerScale(float scale);

    /** Whether strokes may show beyond the picture's edges on the screen. */
    void setIsDrawableOutside(boolean isDrawableOutside);

    /** Redraws the picture and its items, e.g. after an item changed. */
    void refresh();

    /** A new bitmap: the picture with every item drawn on it. */
    Bitmap getDoodleBitmap();

    /** Takes back the last item; false when there was none. */
    boolean undo();

    /** Puts back up to stepCount taken-back items; false when there was none. */
    boolean redo(int stepCount);
}
