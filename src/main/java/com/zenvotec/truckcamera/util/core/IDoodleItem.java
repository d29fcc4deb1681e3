package com.zenvotec.truckcamera.util.core;

import android.graphics.Canvas;

/**
 * Something painted on the picture: a stroke or a text. Drawn in the picture's coordinates.
 */
public interface IDoodleItem {

    IDoodlePen getPen();

    IDoodleColor getColor();

    /**
     * In picture pixels, like the doodle's pen size.
     */
    float getSize();

    void draw(Canvas canvas);
}
