/*
 * Wires ImageSelectorActivity's annotated fields to views found by id and routes clicks on the
 * commit button, guide overlay and back area to its onViewClicked. The constructor looks views up
 * under a root view and fails if any required one is missing. unbind clears the fields and
 * detaches the three click listeners, and may run only once.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class ImageSelectorActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and used to detect a second call.
     */
    private ImageSelectorActivity target;

    /**
     * Kept only so unbind can remove the listeners from the three clickable views.
     */
    private View view2131230875;
    private View view2131231274;
    private View view2131231458;

    public ImageSelectorActivity_ViewBinding(ImageSelectorActivity target) {
        // Uses the window's decor view as the search root, so every id must be in the activity's
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    public ImageSelectorActivity_ViewBinding(final ImageSelectorActivity target, View source) {
        this.target = target;

        View view;
        // The description string becomes part of the error raised when the view is missing or of
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
        target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        view2131230875 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRcvPhoto = Utils.findRequiredViewAsType(source, R.id.rcv_photo, "field 'mRcvPhoto'", RecyclerView.class);
        target.mRcvSelected = Utils.findRequiredViewAsType(source, R.id.rcv_selected, "field 'mRcvSelected'", RecyclerView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mLyRemain = Utils.findRequiredViewAsType(source, R.id.ly_remain, "field 'mLyRemain'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_guide3, "field 'mRlGuide3' and method 'onViewClicked'");
        target.mRlGuide3 = Utils.castView(view, R.id.rl_guide3, "field 'mRlGuide3'", RelativeLayout.class);
        view2131231458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back area has no field, so only its listener is bound.
        view = Utils.findRequiredView(source, R.id.ly_back, "method 'onViewClicked'");
        view2131231274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ImageSelectorActivity target = this.target;
        // A second unbind throws, since the target reference is already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBtnCommit = null;
        target.mRcvPhoto = null;
        target.mRcvSelected = null;
        target.mTvCount = null;
        target.mLyRemain = null;
        target.mRlGuide3 = null;

        // Removing the listeners drops their references to the activity.
        view2131230875.setOnClickListener(null);
        view2131230875 = null;
        view2131231458.setOnClickListener(null);
        view2131231458 = null;
        view2131231274.setOnClickListener(null);
        view2131231274 = null;
    }
}
