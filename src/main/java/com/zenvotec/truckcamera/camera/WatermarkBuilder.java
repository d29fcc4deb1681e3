/*
 * Tiles a rotated text watermark across a bitmap. A caller creates the builder with a bitmap,
 * attaches a WatermarkText, then calls getWatermark or getWatermarkByPic. Both draw onto that same
 * bitmap and return it; the first also scales the text size by the bitmap height relative to 1440.
 */
package com.zenvotec.truckcamera.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.zenvotec.truckcamera.util.ConvertUtils;

/**
 * 图片水印工具类
 */
public class WatermarkBuilder {
    private Bitmap mBackgroundImg;
    private WatermarkText mWatermarkText;

    private WatermarkBuilder(Bitmap backgroundImg) {
        mBackgroundImg = backgroundImg;
    }

    /**
     * 原始图片
     */
    public static WatermarkBuilder create(Bitmap backgroundImg) {
        return new WatermarkBuilder(backgroundImg);
    }

    /**
     * 文字水印
     */
    public WatermarkBuilder loadWatermarkText(WatermarkText watermarkText) {
        this.mWatermarkText = watermarkText;
        return this;
    }


    private Bitmap setWatermark(boolean isCamera) {
        // Returns the input untouched when the bitmap or text is missing, or when the text is only
        // whitespace.
        if (mBackgroundImg == null || mWatermarkText == null ||
                mWatermarkText.getText().trim().length() == 0) {
            return mBackgroundImg;
        }
        // w holds the bitmap height and h its width; both feed the diagonal, and w bounds each row
        // horizontally.
        int w = mBackgroundImg.getHeight();
        int h = mBackgroundImg.getWidth();
        float rate = 1f;

        if (isCamera) {
            // Example: a bitmap 2880 tall gives rate 2, so a text size of 12 becomes 24 sp before
            // conversion to pixels.
            rate = w * 1f / 1440;
        }
        float textzie = mWatermarkText.getTextSize() * rate;

        // Drawing happens in place on the source bitmap, which must be mutable.
        Canvas canvas = new Canvas(mBackgroundImg);
        Paint paint = new Paint();
        paint.setTextSize(ConvertUtils.spToPx(textzie));
        paint.setColor(mWatermarkText.getTextColor());
        paint.setAlpha(mWatermarkText.getTextAlpha());
        paint.setAntiAlias(true);

        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.rotate(mWatermarkText.getRotation());

        //水印文字
        String message = mWatermarkText.getText();
        float length = paint.measureText(message);
        //对角线长度
        int yAry = (int) Math.sqrt((w * w) + (h * h));
        //y轴坐标
        int offY = yAry / 10;
        //y轴增加量
        int offYAdd = yAry / 10;
        int posIndex = 0;
        // Rows are spaced one tenth of the diagonal apart, from that first offset up to the
        // diagonal length.
        while (offY <= yAry) {
            // 奇数行错开一个文字宽度
            float offX = (float) -1 * w + posIndex++ % 2 * length;
            while (offX < w) {
                canvas.drawText(message, offX, offY, paint);
                // Stepping two text widths leaves a one-word gap, which the shifted next row
                // fills.
                offX += 2 * length;
            }
            offY += offYAdd;
        }
        return mBackgroundImg;
    }

    public Bitmap getWatermark() {
        return setWatermark(true);
    }

    public Bitmap getWatermarkByPic() {
        return setWatermark(false);
    }
}
