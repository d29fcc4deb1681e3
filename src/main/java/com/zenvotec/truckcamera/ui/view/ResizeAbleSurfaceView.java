/*
 * Sizes a SurfaceView so its measured box keeps a set width-to-height ratio, growing one side
 * beyond the offered space rather than shrinking the other. setAspectRatio stores the ratio, fixes
 * the surface buffer to the given size and asks for a new measure pass, which onMeasure then uses.
 */
package com.zenvotec.truckcamera.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * des:SurfaceView setAspectRatio
 */

public class ResizeAbleSurfaceView extends SurfaceView {

    /**
     * Width divided by height. It stays 0 until setAspectRatio runs, and while it is 0 onMeasure
     * simply takes the offered size.
     */
    private float mAspectRatio;


    public ResizeAbleSurfaceView(Context context) {
        super(context);
    }

    public ResizeAbleSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeAbleSurfaceView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspectRatio(int width, int height) {
        mAspectRatio = (float) width / (float) height;
        SurfaceHolder holder = getHolder();
        holder.setFixedSize(width, height);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wMS = MeasureSpec.getSize(widthMeasureSpec);
        int hMS = MeasureSpec.getSize(heightMeasureSpec);
        if (mAspectRatio == 0) {
            setMeasuredDimension(wMS, hMS);
        } else {
            int newW, newH;
            // The ratio is inverted when the offered space is portrait, e.g. 4:3 (1.333) in
            // 1080x1920 becomes 0.75.
            float actualRatio = wMS > hMS ? mAspectRatio : 1f / mAspectRatio;
            // Example: 1080 < 1920*0.75 = 1440, so height stays 1920 and width becomes 1440, wider
            // than the offered 1080.
            if (wMS < hMS * actualRatio) {
                newH = hMS;
                newW = (int) (hMS * actualRatio);
            } else {
                newW = wMS;
                newH = (int) (wMS / actualRatio);
            }
            setMeasuredDimension(newW, newH);
        }
    }
}
