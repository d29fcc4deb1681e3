package com.zenvotec.truckcamera.util.core;

/**
 * Settings a screen opens a doodle with.
 */
public class DoodleParams {
    /** Where onSaved writes: a file, or a folder when mSavePathIsDir; empty for the default. */
    public String mSavePath;
    /**
     * Defaults to false, so mSavePath is taken as a file.
     */
    public boolean mSavePathIsDir;
    /** Pen size in units of IDoodle.getUnitSize(); 0 or less: not set. */
    public float mPaintUnitSize = -1;
    /** Pen size in pixels of the picture; 0 or less: not set. */
    public float mPaintPixelSize = -1;
    /** Magnifier scale while painting; 0 or less: no magnifier. */
    public float mZoomerScale = 2.5f;
    /** Whether a pinch resizes the selected item. */
    public boolean mSupportScaleItem = true;
    /** Whether strokes may show beyond the picture's edges. */
    public boolean mIsDrawableOutside;
    /** Keep finished items in a cached bitmap instead of redrawing each of them every frame. */
    public boolean mOptimizeDrawing = true;
}
