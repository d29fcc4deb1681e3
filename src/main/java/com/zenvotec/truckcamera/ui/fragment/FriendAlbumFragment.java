/*
 * Placeholder album screen fragment: it only supplies fragment_friend_album as its layout to
 * BaseFragment, and both initialization hooks are empty.
 */
package com.zenvotec.truckcamera.ui.fragment;

import android.os.Bundle;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseFragment;

/**
 * 好友相册
 */
public class FriendAlbumFragment extends BaseFragment {


    /**
     * Attaches an empty argument bundle, so getArguments returns non-null.
     */
    public static FriendAlbumFragment newInstance() {
        Bundle args = new Bundle();
        FriendAlbumFragment fragment = new FriendAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_friend_album;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initUI() {

    }
}
