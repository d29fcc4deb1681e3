/*
 * A TextView that shows itself only while it has text, setting its visibility on every setText.
 */
package com.zenvotec.truckcamera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that hides itself while it has no text.
 */
public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // GONE, so an empty view takes no layout space. setText(CharSequence) also passes through
        // this method.
        setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
