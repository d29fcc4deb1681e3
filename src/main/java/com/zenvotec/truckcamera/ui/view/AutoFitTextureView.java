/*
 * Camera preview surface that keeps the ratio given to setAspectRatio by growing one side past the
 * space offered, so the preview covers the area instead of leaving bars.
 */
package com.zenvotec.truckcamera.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 相机预览用的 TextureView，按 setAspectRatio 给出的宽高比铺满所在区域
 */
public class AutoFitTextureView extends TextureView {

    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    public AutoFitTextureView(Context context) {
        super(context);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 预览尺寸（相机的宽高，横向），竖屏时按高/宽使用
     */
    public void setAspectRatio(int width, int height) {
        mRatioWidth = width;
        mRatioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With no ratio set, or a zero side, the view takes the offered size, which also avoids
        // dividing by zero below.
        if (mRatioWidth == 0 || mRatioHeight == 0) {
            setMeasuredDimension(width, height);
            return;
        }
        // For setAspectRatio(4, 3) in a 1080x1920 area, the area is taller than wide, so ratio is
        // 3/4 = 0.75; 1080 < 1920 * 0.75 = 1440, so the view measures 1440x1920 and overflows
        // sideways to fill the height.
        float ratio = width > height ? (float) mRatioWidth / mRatioHeight : (float) mRatioHeight / mRatioWidth;
        if (width < height * ratio) {
            setMeasuredDimension((int) (height * ratio), height);
        } else {
            setMeasuredDimension(width, (int) (width / ratio));
        }
    }
}
