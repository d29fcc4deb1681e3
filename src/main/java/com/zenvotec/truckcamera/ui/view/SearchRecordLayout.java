/*
 * Lays out child views left to right in rows and wraps to a new row when the next child, with its
 * margins, would pass the inner width, like a flow of word chips. onMeasure and onLayout each walk
 * the children with a similar wrap test, and onLayout relies on the measured sizes that onMeasure
 * sets. addWord and addWords create styled TextViews, and addWords also gives each one a click
 * handler that passes the chip's text to the listener. Children need MarginLayoutParams, which the
 * generateLayoutParams overrides supply.
 */
package com.zenvotec.truckcamera.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.bean.SearchRecordBean;

import java.util.List;

public class SearchRecordLayout extends ViewGroup {

    /**
     * Plain pixels, not dp. Horizontal spacing is applied in both onMeasure and onLayout.
     */
    private int mHorizontalSpacing = 16;
    /**
     * Gap between rows, in plain pixels.
     */
    private int mVerticalSpacing = 16;
    /**
     * Set this before calling addWords, because addWords reads the listener into each click
     * handler as it creates it.
     */
    private OnItemClickListener onItemClickListener;

    public SearchRecordLayout(Context context) {
        super(context);
    }

    public SearchRecordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchRecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = 0;
        // currentWidth is the running row width and includes one horizontal spacing after each
        // child. currentHeight is the tallest child in the current row.
        int currentWidth = 0;
        int currentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Example: inner width 300, spacing 16, children 100 wide. After two children
            // currentWidth is 232, and 232+100 > 300, so the row closes with width 216 and a new
            // row starts at 116.
            if (currentWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                // Subtracting the spacing removes the trailing gap after the row's last child.
                width = Math.max(width, currentWidth - mHorizontalSpacing);
                height += currentHeight + mVerticalSpacing;
                currentWidth = childWidth + mHorizontalSpacing;
                currentHeight = childHeight;
            } else {
                currentWidth += childWidth + mHorizontalSpacing;
                currentHeight = Math.max(currentHeight, childHeight);
            }

            // The last child closes the final row, with no vertical spacing added below it. With
            // no children, width and height stay 0.
            if (i == getChildCount() - 1) {
                width = Math.max(width, currentWidth - mHorizontalSpacing);
                height += currentHeight;
            }
        }

        // Under EXACTLY the given size is kept; otherwise the content size plus padding is
        // reported.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight(),
                heightMode == MeasureSpec.EXACTLY ? heightSize : height + getPaddingTop() + getPaddingBottom()
        );
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed at positions that start at 0 and advance by child width plus
        // spacing.
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int currentX = 0;
        int currentY = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // On a wrap, x returns to 0 and y moves down by this child's height plus the vertical
            // spacing.
            if (currentX + childWidth > maxWidth) {
                currentX = 0;
                currentY += childHeight + mVerticalSpacing;
            }

            // Margins inset the child inside the slot it occupies.
            childView.layout(
                    currentX + lp.leftMargin,
                    currentY + lp.topMargin,
                    currentX + childWidth - lp.rightMargin,
                    currentY + childHeight - lp.bottomMargin
            );

            currentX += childWidth + mHorizontalSpacing;
        }
    }

    /**
     * Child views inflated from XML get margin-aware params, which the casts in onMeasure and
     * onLayout require.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Creates one chip with 14sp text and pixel padding of 24/12/24/14; it gets no click handler.
     */
    public void addWord(String word) {
        TextView textView = new TextView(getContext());
        textView.setText(word);
        textView.setTextSize(14f);
        textView.setBackgroundResource(R.drawable.bg_white_corners);
        textView.setPadding(24, 12, 24, 14);
        textView.setTextColor(getResources().getColor(R.color.text_sec));
        addView(textView);
    }

    public void addWords(List<SearchRecordBean> list) {
        for (SearchRecordBean record : list) {
            TextView textView = new TextView(getContext());
            textView.setText(record.getWord());
            textView.setTextSize(14f);
            textView.setBackgroundResource(R.drawable.bg_white_corners);
            textView.setPadding(24, 12, 24, 14);
            textView.setTextColor(getResources().getColor(R.color.text_sec));
            addView(textView);

            // the listener is captured at the time the word is added
            OnItemClickListener listener = onItemClickListener;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chip's text is read when the click happens, not when the handler is
                    // created.
                    listener.OnItemClick(textView.getText().toString());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(String keyword);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Removing the views also discards their click handlers.
     */
    public void clearWords() {
        removeAllViews();
    }
}
