package com.zenvotec.truckcamera.util.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

/**
 * A stroke: the pen, colour and size the doodle had when it began, and the finger's path.
 */
public class DoodlePath implements IDoodleItem {

    private final IDoodle mDoodle;
    private final IDoodlePen mPen;
    private final IDoodleColor mColor;
    private final float mSize;
    private final Path mPath = new Path();
    private float mLastX, mLastY;

    DoodlePath(IDoodle doodle, float x, float y) {
        mDoodle = doodle;
        mPen = doodle.getPen();
        // Colour, pen and size are captured now, so later changes to the doodle leave this stroke
        // as drawn.
        mColor = doodle.getColor().copy();
        mSize = doodle.getSize();
        mPath.moveTo(x, y);
        mLastX = x;
        mLastY = y;
    }

    /** Continues the stroke to (x, y), smoothed through the midpoint of each step. */
    void lineTo(float x, float y) {
        if (x == mLastX && y == mLastY) {
            // a dot: a tiny segment, so the round cap is painted
            mPath.lineTo(x + 0.01f, y);
            return;
        }
        // Each curve ends at the midpoint of the last two points, with the older one as control.
        // For points (0,0), (10,0), (20,0) the path reaches (5,0), then (15,0), and draw adds the
        // final half to (20,0).
        mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
        mLastX = x;
        mLastY = y;
    }

    @Override
    public IDoodlePen getPen() {
        return mPen;
    }

    @Override
    public IDoodleColor getColor() {
        return mColor;
    }

    @Override
    public float getSize() {
        return mSize;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(mSize);
        if (mPen == DoodlePen.ERASER) {
            // The unscaled shader lines up only because the path is in the picture's own
            // coordinates.
            paint.setShader(new BitmapShader(mDoodle.getBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        } else {
            mColor.config(paint);
        }
        // Draws a copy so the closing segment is not appended to mPath on every frame.
        Path path = new Path(mPath);
        path.lineTo(mLastX, mLastY);
        canvas.drawPath(path, paint);
    }

    /**
     * A mosaic "colour": the doodle's picture in blocks of level x level pixels, each block one
     * colour of the picture under it.
     */
    public static IDoodleColor getMosaicColor(IDoodle doodle, int level) {
        Bitmap bitmap = doodle.getBitmap();
        // Rounds up so a part block at the right or bottom edge still gets a pixel: width 1001 at
        // level 10 gives 101. level must be positive.
        int w = Math.max(1, (bitmap.getWidth() + level - 1) / level);
        int h = Math.max(1, (bitmap.getHeight() + level - 1) / level);
        // Filtering averages the pixels under each block instead of picking one.
        Bitmap blocks = Bitmap.createScaledBitmap(bitmap, w, h, true);
        Matrix matrix = new Matrix();
        matrix.setScale(level, level);
        return new DoodleColor(blocks, matrix);
    }
}
