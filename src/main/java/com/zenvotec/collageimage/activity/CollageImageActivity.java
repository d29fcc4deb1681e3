/*
 * Builds one JPEG from the image paths in the "selected_paths" extra and returns its absolute path
 * as "result". The activity never shows a screen and finishes inside onCreate. createCollage picks
 * a grid from the number of paths. It decodes each file through decode, which shrinks it by a
 * power of two, crops it to a centred square and scales it into a CELL-sized cell with GAP
 * borders, then writes the image to the cache dir. A null or empty list, or a failed write, ends
 * with RESULT_CANCELED.
 */
package com.zenvotec.collageimage.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 拼图：把传入的照片（"selected_paths"）按宫格拼成一张图片，保存后把路径作为 "result" 返回
 */
public class CollageImageActivity extends Activity {

    /**
     * Side of each square cell in output pixels; decode also keeps the decoded short side at or
     * above it.
     */
    private static final int CELL = 480;
    private static final int GAP = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = getIntent().getStringArrayListExtra("selected_paths");
        // Both null and empty lists skip createCollage, so createCollage never sees an empty list.
        String result = paths == null || paths.isEmpty() ? null : createCollage(paths);
        if (result == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("result", result));
        }
        finish();
    }

    /**
     * 1 张一列，2-4 张两列，5-9 张三列；每张照片居中裁成正方形放进一格
     */
    private String createCollage(ArrayList<String> paths) {
        // Example: 5 paths give 3 columns; rows is a ceiling division, (5 + 3 - 1) / 3 = 2.
        int columns = paths.size() == 1 ? 1 : paths.size() <= 4 ? 2 : 3;
        int rows = (paths.size() + columns - 1) / columns;
        // For 3 columns and 2 rows: width 3*480 + 4*6 = 1464, height 2*480 + 3*6 = 978.
        Bitmap collage = Bitmap.createBitmap(columns * CELL + (columns + 1) * GAP, rows * CELL + (rows + 1) * GAP,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(collage);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < paths.size(); i++) {
            Bitmap photo = decode(paths.get(i));
            // A file that cannot be decoded leaves its cell white; index i still counts it, so
            // later photos keep their places.
            if (photo == null) {
                continue;
            }
            int side = Math.min(photo.getWidth(), photo.getHeight());
            int left = (photo.getWidth() - side) / 2;
            int top = (photo.getHeight() - side) / 2;
            // Cells fill row by row: with 3 columns, i = 4 lands in column 1, row 1, at x = 6 +
            // 486 = 492, y = 492.
            int x = GAP + (i % columns) * (CELL + GAP);
            int y = GAP + (i / columns) * (CELL + GAP);
            canvas.drawBitmap(photo, new Rect(left, top, left + side, top + side), new Rect(x, y, x + CELL, y + CELL), null);
            photo.recycle();
        }
        File file = new File(getCacheDir(), "collage_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            collage.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            // Null makes onCreate return RESULT_CANCELED; the finally block still frees the
            // collage bitmap.
            return null;
        } finally {
            collage.recycle();
        }
        return file.getAbsolutePath();
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles inSampleSize while a further halving still keeps the short side at least CELL.
        // For 4000x3000: 3000/2 = 1500 gives 2, 3000/4 = 750 gives 4, 3000/8 = 375 stops, so the
        // photo decodes at about 1000x750.
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= CELL) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
