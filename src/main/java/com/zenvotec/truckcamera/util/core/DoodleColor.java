/*
 * Sets up a Paint for doodle items, either as a solid colour or as a bitmap shader placed by a
 * matrix. DoodlePath.getMosaicColor builds the bitmap form from a shrunken picture scaled back up.
 * Strokes copy the colour they start with.
 */
package com.zenvotec.truckcamera.util.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * A plain argb colour, or a bitmap laid over the picture through a matrix (used for mosaic).
 */
public class DoodleColor implements IDoodleColor {

    private final int mColor;
    private final Bitmap mBitmap;
    private final Matrix mMatrix;

    public DoodleColor(int color) {
        mColor = color;
        mBitmap = null;
        mMatrix = null;
    }

    DoodleColor(Bitmap bitmap, Matrix matrix) {
        mColor = Color.BLACK;
        mBitmap = bitmap;
        mMatrix = matrix;
    }

    @Override
    public void config(Paint paint) {
        paint.setColor(mColor);
        if (mBitmap == null) {
            // Clears any shader a previous mosaic colour left on a reused paint.
            paint.setShader(null);
            return;
        }
        BitmapShader shader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(mMatrix);
        // blocks keep hard edges
        paint.setFilterBitmap(false);
        paint.setShader(shader);
    }

    @Override
    public IDoodleColor copy() {
        // The copy gets its own matrix but shares the same bitmap.
        return mBitmap == null ? new DoodleColor(mColor) : new DoodleColor(mBitmap, new Matrix(mMatrix));
    }
}
