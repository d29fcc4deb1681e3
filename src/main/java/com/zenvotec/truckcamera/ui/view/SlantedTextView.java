/*
 * Shows a TextView that can draw its text rotated by -45 degrees, repeat a string on a timer until
 * it overflows the view height, and render itself into a Bitmap. The setter overrides copy color,
 * size, width and height into fields and also pass them to the base view. setTextAngle turns
 * rotation on, and onDraw applies it about the view centre. setLoopText runs a Runnable that
 * reposts itself on a Handler and calls OnLoopTextFinishedListener when it stops.
 */
package com.zenvotec.truckcamera.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SlantedTextView extends AppCompatTextView {

    private int textColor = Color.BLACK;// 字体颜色
    private float textSize = 12.0f;// 字体大小
    private int width = 0;// 宽度
    private int height = 0;// 高度
    /**
     * At 0 the text is drawn unrotated; only setTextAngle changes it, to -45.
     */
    private float textAngle = 0.0f;// 字体旋转角度
    private OnLoopTextFinishedListener mOnLoopTextFinishedListener;

    public SlantedTextView(Context context) {
        super(context);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 获取循环走马灯播放完成后监听器
     */
    public OnLoopTextFinishedListener getmOnLoopTextFinishedListener() {
        return mOnLoopTextFinishedListener;
    }

    public void setmOnLoopTextFinishedListener(OnLoopTextFinishedListener mOnLoopTextFinishedListener) {
        this.mOnLoopTextFinishedListener = mOnLoopTextFinishedListener;
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        this.textColor = color;
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        this.textSize = size;
    }

    @Override
    public void setWidth(int width) {
        super.setWidth(width);
        this.width = width;
    }

    @Override
    public void setHeight(int height) {
        super.setHeight(height);
        this.height = height;
    }

    public void setTextAngle() {
        this.textAngle = -45f;
        this.requestLayout();
    }

    /**
     * 循环播放走马灯字幕，文本超出控件高度时停止
     */
    public void setLoopText(final String text, final long displayInterval) {
        // A Handler built with no arguments binds to the calling thread's Looper, so this must be
        // called on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        // 延迟启动
        handler.postDelayed(new Runnable() {
            // These fields live on the Runnable, so they keep their values between timed runs.
            String displayText = text;// 当前显示的文本
            int lineHeight = 0;

            @Override
            public void run() {
                initText();
                // 文本未超出控件高度时继续追加，超出则回退最后一段并结束
                if (getLayout() == null || getLayout().getHeight() <= getHeight()) {
                    // Each copy is preceded by eight spaces, e.g. "ab" becomes "ab        ab"
                    // after the first pass.
                    displayText += "        " + text;
                    // The Runnable reposts itself every displayInterval for as long as the
                    // laid-out text fits.
                    handler.postDelayed(this, displayInterval);
                } else {
                    // The stripped text is passed to setText, so the view no longer shows the
                    // overflowing text.
                    displayText = displayText.substring(0, displayText.length() - text.length());
                    // The substring above drops only the last copy and keeps its eight-space
                    // separator: "ab        ab" becomes "ab        ".
                    setText(displayText);
                    handler.removeCallbacks(this::run);
                    // This branch posts nothing, so the listener is called once and no further
                    // runs follow.
                    if (mOnLoopTextFinishedListener != null) {
                        mOnLoopTextFinishedListener.onLoopTextFinished();
                    }
                }
            }

            private void initText() {
                setText(displayText);
                // 记录行高
                if (lineHeight == 0) {
                    lineHeight = getLineHeight();
                }
            }
        }, displayInterval);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas is shifted by the text padding and rotated about the view centre before the
        // base draw, and save/restore keeps that transform out of later drawing.
        if (this.textAngle != 0.0f) {
            canvas.save();
            canvas.translate(this.getCompoundPaddingLeft(),
                    this.getExtendedPaddingTop());
            canvas.rotate(this.textAngle, this.getWidth() / 2.0f,
                    this.getHeight() / 2.0f);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    /**   将一个已经存在的Textview转化成Bitmap
     */
    public Bitmap convertTextViewToBitmap() {
        // The bitmap matches the view's current size. The view is laid out again at its current
        // position and draws its background and text into the bitmap.
        int width = getWidth();
        int height = getHeight();
        Bitmap viewBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // 宽高与控件一致
        Canvas canvas = new Canvas(viewBmp);
        // 按控件尺寸布局
        layout(getLeft(), getTop(), getLeft() + width, getTop() + height);
        draw(canvas);
        return viewBmp;
    }

    public interface OnLoopTextFinishedListener {
        void onLoopTextFinished();
    }
}
