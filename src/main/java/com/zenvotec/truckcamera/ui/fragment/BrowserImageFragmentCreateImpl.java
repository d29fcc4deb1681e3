/*
 * Factory for the image-viewer library: each createLayerFragment call returns a new
 * BrowseImageFragment as the upper layer.
 */
package com.zenvotec.truckcamera.ui.fragment;

import com.flyjingfish.openimagelib.BaseInnerFragment;
import com.flyjingfish.openimagelib.listener.UpperLayerFragmentCreate;

public class BrowserImageFragmentCreateImpl implements UpperLayerFragmentCreate {
    @Override
    public BaseInnerFragment createLayerFragment() {
        return new BrowseImageFragment();
    }
}
