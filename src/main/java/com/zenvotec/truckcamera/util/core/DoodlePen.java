package com.zenvotec.truckcamera.util.core;

public enum DoodlePen implements IDoodlePen {
    /** Strokes in the current colour. */
    BRUSH,
    /** Strokes in a mosaic colour (DoodlePath.getMosaicColor). */
    MOSAIC,
    /** Strokes in the current colour. */
    COPY,
    /** Strokes that paint the untouched picture back. */
    ERASER,
    /** A tap asks the screen to create a text item. */
    TEXT,
    /** A tap asks the screen to create a picture item. */
    BITMAP;

    @Override
    public boolean isSelectable() {
        // Only TEXT and BITMAP ignore drags and send taps to onCreateSelectableItem.
        return this == TEXT || this == BITMAP;
    }
}
