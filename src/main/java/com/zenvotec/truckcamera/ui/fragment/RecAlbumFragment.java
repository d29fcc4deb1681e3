/*
 * Fragment that only inflates fragment_rec_album; its UI and data hooks are empty, so it shows the
 * static layout.
 */
package com.zenvotec.truckcamera.ui.fragment;

import android.os.Bundle;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseFragment;

public class RecAlbumFragment extends BaseFragment {
    /**
     * Returns a new instance with an empty arguments bundle.
     */
    public static RecAlbumFragment newInstance() {
        Bundle args = new Bundle();
        RecAlbumFragment fragment = new RecAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_rec_album;
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
