/*
 * Connects WechatAlbumActivity's annotated fields and click handler to its layout. The constructor
 * looks up the RecyclerView, the keyword EditText and the two clickable views, and routes both
 * clicks to onViewClicked. unbind reverses all of it, and the clickable views are kept in fields
 * only so their listeners can be detached there.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class WechatAlbumActivity_ViewBinding implements Unbinder {
    private WechatAlbumActivity target;

    private View view7f0800be;
    private View view7f080265;

    public WechatAlbumActivity_ViewBinding(WechatAlbumActivity target) {
        // With no explicit root, views are searched under the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WechatAlbumActivity_ViewBinding(final WechatAlbumActivity target, View source) {
        this.target = target;

        View view;
        target.mRcyAlbum = Utils.findRequiredViewAsType(source, R.id.rcy_album, "field 'mRcyAlbum'", RecyclerView.class);
        target.mEdKeyword = Utils.findRequiredViewAsType(source, R.id.ed_keyword, "field 'mEdKeyword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
        view7f0800be = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread's next
        // pass, so a rapid double tap triggers one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_wechat, "method 'onViewClicked'");
        view7f080265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WechatAlbumActivity target = this.target;
        // target is nulled just below, so a second unbind fails here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcyAlbum = null;
        target.mEdKeyword = null;

        view7f0800be.setOnClickListener(null);
        view7f0800be = null;
        view7f080265.setOnClickListener(null);
        view7f080265 = null;
    }
}
