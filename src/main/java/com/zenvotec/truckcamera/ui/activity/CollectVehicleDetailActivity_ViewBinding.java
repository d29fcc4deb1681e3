/*
 * Connects the activity's annotated view fields to views found under a root view and sends the
 * three clickable ids to onViewClicked. The constructors do all the lookups and attach the
 * listeners. unbind clears the fields and detaches the listeners. The three click views are held
 * here so unbind can reach them after the fields are cleared.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.util.photoView.PhotoView;

public class CollectVehicleDetailActivity_ViewBinding implements Unbinder {
    private CollectVehicleDetailActivity target;

    private View ivDeleteView;
    private View ivTitleCloseView;
    private View tvEditView;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * layout.
     */
    public CollectVehicleDetailActivity_ViewBinding(CollectVehicleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws when the view is missing or has the wrong type, and names the
     * field or method in the message.
     */
    public CollectVehicleDetailActivity_ViewBinding(final CollectVehicleDetailActivity target, View source) {
        this.target = target;

        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mRcvSelected = Utils.findRequiredViewAsType(source, R.id.rcv_selected, "field 'mRcvSelected'", RecyclerView.class);
        View view;
        // One lookup serves as both the mIvDelete field and the delete click target, and
        // ivDeleteView keeps it so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
        target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        ivDeleteView = view;
        // The debouncing listener filters rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mIvExample = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'mIvExample'", ImageView.class);
        // The close and edit views are bound only for clicks and are not stored on any activity
        // field.
        view = Utils.findRequiredView(source, R.id.iv_title_close, "method 'onViewClicked'");
        ivTitleCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * A second call throws because target is already null. After unbind the activity's view fields
     * are null, so later code in the activity that uses them will fail.
     */
    @Override
    public void unbind() {
        CollectVehicleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCount = null;
        target.mTvIndex = null;
        target.mPhotoView = null;
        target.mTvDes = null;
        target.mRcvSelected = null;
        target.mIvDelete = null;
        target.mIvExample = null;

        // Detaching the listeners stops clicks from reaching the activity after unbinding.
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        ivTitleCloseView.setOnClickListener(null);
        ivTitleCloseView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
    }
}
