/*
 * Paints a rotated, repeating text watermark, described by a WatermarkText, on a transparent
 * SurfaceView placed above other views. loadWatermarkText must be called before setShow, which
 * either paints the tiled text or clears the surface. Drawing happens only while the surface
 * exists. surfaceCreated records that and repaints if the watermark was set to show, and
 * surfaceDestroyed clears the flag so open and close return early.
 */
package com.zenvotec.truckcamera.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zenvotec.truckcamera.camera.WatermarkText;
import com.zenvotec.truckcamera.util.ConvertUtils;

/**
 * @Description 绘制水印View
 */

public class WatermarkView extends SurfaceView implements SurfaceHolder.Callback {
    protected SurfaceHolder mSurfaceHolder;
    private Paint mPaint;
    private WatermarkText mWatermarkText;
    private boolean mIsCreated;
    private boolean mIsShow = false;
    /**
     * This fixed area is used for the text grid; it is not the view's size.
     */
    private int width = 1440, height = 1080; //画纸宽高

    public WatermarkView(Context context) {
        super(context);
        initView();
    }

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // 获取SurfaceHolder，通过getHolder()方法直接获得
        mSurfaceHolder = this.getHolder();
        // 给mSurfaceHolder添加Callback接口
        mSurfaceHolder.addCallback(this);
        // A transparent format combined with drawing on top means only the text covers the views
        // beneath.
        mSurfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        setZOrderOnTop(true);
        mPaint = new Paint();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mIsCreated = true;
        if (mIsShow) {
            open();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mIsCreated = false;
    }

    public WatermarkView loadWatermarkText(WatermarkText watermarkText) {
        this.mWatermarkText = watermarkText;
        return this;
    }

    public void setShow(boolean show) {
        this.mIsShow = show;
        // Empty or whitespace-only text is treated as hidden, and the surface is cleared.
        if (show && mWatermarkText.getText().trim().length() > 0) {
            open();
        } else {
            close();
        }
    }

    private void close() {
        if (!mIsCreated) {
            return;
        }

        Canvas canvas = this.mSurfaceHolder.lockCanvas();
        // CLEAR mode wipes the previous frame's pixels to full transparency.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawColor(0x00000000);
        this.mSurfaceHolder.unlockCanvasAndPost(canvas);
    }

    private void open() {
        if (!mIsCreated) {
            return;
        }
        // 绘制文字
        Canvas canvas = this.mSurfaceHolder.lockCanvas();
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawColor(0x00000000);

        // 文字大小
        float textSize = mWatermarkText.getTextSize();
        // 文字颜色
        mPaint.setColor(mWatermarkText.getTextColor());
        // 设置文字大小 SP转像素
        mPaint.setTextSize(ConvertUtils.spToPx(textSize));
        // 文字透明度
        mPaint.setAlpha(mWatermarkText.getTextAlpha());
        mPaint.setAntiAlias(true);
        // 居中为中点绘制
        mPaint.setTextAlign(Paint.Align.CENTER);

        // 绘制透明底色
        canvas.drawColor(0x00000000);
        // 画布按水印角度旋转
        canvas.rotate(mWatermarkText.getRotation());

        String text = mWatermarkText.getText();

        float len = mPaint.measureText(text);
        // For 1440x1080 the diagonal is 1800 and the interval is 180, so rows are drawn at y =
        // 180, 360 … 1800, ten in total.
        int diag = (int) Math.sqrt((width * width) + (height * height));
        int interval = diag/10;

        // 奇数行错开一个文字宽度
        int row = 0;
        for(int j = interval; j <=diag; j+=interval, row++){

            float x = -width;
            // Odd rows start one text width further right, so copies are staggered between rows.
            int starti = row%2;

            // Each row starts at x = -1440 and places copies 2*len apart up to 1440; the len > 0
            // check stops an endless loop when the text measures zero.
            for(x += starti*len; len > 0 && x < width; x += 2 * len){
                canvas.drawText(text, x, j, mPaint);
            }
        }

        canvas.save();
        canvas.restore();
        // Posting the canvas shows the frame and releases the lock taken by lockCanvas.
        this.mSurfaceHolder.unlockCanvasAndPost(canvas);
    }
}
