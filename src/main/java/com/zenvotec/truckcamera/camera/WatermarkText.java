/*
 * Process-wide singleton that holds the watermark settings; each setter returns the same instance,
 * so calls can be chained. Text colour and rotation have no setters and keep their starting
 * values.
 */
package com.zenvotec.truckcamera.camera;

import android.graphics.Color;

/**
 * 防盗水印文字的设置（文字、大小、颜色、透明度、倾斜角度），拍照预览、图片预览和批量编辑共用一份
 */
public class WatermarkText {
    /**
     * Created eagerly; the private constructor makes it the only instance.
     */
    private static final WatermarkText INSTANCE = new WatermarkText();

    /**
     * Starts empty until setText is called.
     */
    private String mText = "";
    private float mTextSize = 16;
    private int mTextColor = Color.WHITE;
    /**
     * 128 of 255, about half opaque.
     */
    private int mTextAlpha = 128;
    /**
     * Fixed at -30 because there is no setter.
     */
    private float mRotation = -30;
    /**
     * Stored only; this class has no getter for it or for mPictureWidth.
     */
    private int mCameraPreviewWidth;
    private int mPictureWidth;

    private WatermarkText() {
    }

    public static WatermarkText getInstance() {
        return INSTANCE;
    }

    public WatermarkText setText(String text) {
        mText = text;
        return this;
    }

    public String getText() {
        return mText;
    }

    /**
     * 文字大小，单位 sp
     */
    public WatermarkText setTextSize(float textSize) {
        mTextSize = textSize;
        return this;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /**
     * 透明度 0-255
     */
    public WatermarkText setTextAlpha(int textAlpha) {
        mTextAlpha = textAlpha;
        return this;
    }

    public int getTextAlpha() {
        return mTextAlpha;
    }

    public float getRotation() {
        return mRotation;
    }

    public WatermarkText setCameraPreviewWidth(int cameraPreviewWidth) {
        mCameraPreviewWidth = cameraPreviewWidth;
        return this;
    }

    public WatermarkText setPictureWidth(int pictureWidth) {
        mPictureWidth = pictureWidth;
        return this;
    }
}
