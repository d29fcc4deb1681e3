package com.zenvotec.truckcamera.util.core;

import android.graphics.Paint;

/**
 * What an item is painted with: a plain colour or a picture (mosaic).
 */
public interface IDoodleColor {

    /** Sets the paint up to paint with this colour. */
    void config(Paint paint);

    /**
     * Another colour like this one, for an item to hold as its own.
     */
    IDoodleColor copy();
}
