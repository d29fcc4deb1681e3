/*
 * Adds no drawing or logic to View; the two-argument constructor lets layout XML create it.
 */
package com.zenvotec.truckcamera.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 对焦框（拍照、录像页面布局中的 fv_focus）
 */
public class FocusView extends View {

    public FocusView(Context context) {
        super(context);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
